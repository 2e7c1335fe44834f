/*
 * A four-argument function that holds one canvas and turns a width, height, inset and radius into
 * a RoundRectAction that draws onto that canvas.
 */
package app.ui.canvas.shapes;

import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class RoundRectFactory extends Lambda<Function1<? super Paint, ? extends Unit>> implements Function4<Float, Float, Float, Float, Function1<? super Paint, ? extends Unit>> {
    public final Canvas canvas;

    public RoundRectFactory(Canvas canvas) {
        super(4);
        this.canvas = canvas;
    }

    @Override // kotlin.jvm.functions.Function4
    public Function1<? super Paint, ? extends Unit> invoke(Float width, Float height, Float inset, Float radius) {
        // invoke takes (width, height, inset, radius) but the constructor takes (width, inset,
        // height, radius); this call reorders the values so each one reaches its matching field.
        return new RoundRectAction(this, width.floatValue(), inset.floatValue(), height.floatValue(), radius.floatValue());
    }
}
