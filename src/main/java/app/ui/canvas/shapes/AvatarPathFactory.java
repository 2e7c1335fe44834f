/*
 * A three-argument function that holds an avatar view and a canvas and turns a width, height and
 * radius into an AvatarPathAction. Each action it returns reads the view and canvas back through
 * its owner field, so every shape it makes is drawn onto this one canvas.
 */
package app.ui.canvas.shapes;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.mivolor.audacity.views.image.AvatarImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class AvatarPathFactory extends Lambda<Function1<? super Paint, ? extends Unit>> implements Function3<Float, Float, Float, Function1<? super Paint, ? extends Unit>> {
    public final AvatarImageView avatarView;
    public final Canvas canvas;

    public AvatarPathFactory(AvatarImageView avatarView, Canvas canvas) {
        super(3);
        this.avatarView = avatarView;
        this.canvas = canvas;
    }

    @Override // kotlin.jvm.functions.Function3
    public Function1<? super Paint, ? extends Unit> invoke(Float width, Float height, Float radius) {
        // The Float arguments are unboxed here, so a null width, height or radius throws a
        // NullPointerException before any action exists.
        return new AvatarPathAction(this, width.floatValue(), height.floatValue(), radius.floatValue());
    }
}
