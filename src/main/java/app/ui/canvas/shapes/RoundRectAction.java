/*
 * A single drawing step that draws a rounded rectangle on the owning factory's canvas with a
 * caller-supplied paint. The rectangle is pulled in by the inset on all four sides, and the same
 * radius is used for both corner axes. RoundRectFactory fixes the geometry; only the paint varies
 * per call.
 */
package app.ui.canvas.shapes;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RoundRectAction extends Lambda<Unit> implements Function1<Paint, Unit> {
    public final float height;
    public final float inset;
    public final RoundRectFactory owner;
    public final float radius;
    public final float width;

    public RoundRectAction(RoundRectFactory owner, float width, float inset, float height, float radius) {
        super(1);
        this.owner = owner;
        this.width = width;
        this.inset = inset;
        this.height = height;
        this.radius = radius;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Paint paint) {
        Paint drawPaint = paint;
        Intrinsics.checkNotNullParameter(drawPaint, "paint");
        Canvas canvas = this.owner.canvas;
        // The inset is taken off each edge, so the shape shrinks by twice the inset in each
        // dimension: width 100, height 40, inset 2 gives the rectangle (2, 2, 98, 38). An inset of
        // more than half the width or height gives a rectangle whose right or bottom edge lies
        // before its left or top edge.
        RectF rect = new RectF(this.inset, this.inset, this.width - this.inset, this.height - this.inset);
        float cornerRadius = this.radius;
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, drawPaint);
        return Unit.INSTANCE;
    }
}
