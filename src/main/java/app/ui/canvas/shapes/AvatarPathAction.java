/*
 * A single drawing step that builds a polygon path with AvatarImageView.buildPolygonPath and draws
 * it on the owning factory's canvas with the paint passed to invoke. The bounds rectangle starts
 * at the origin and spans the stored width and height. AvatarPathFactory fixes the size and radius
 * when it creates the action, so only the paint changes from call to call.
 */
package app.ui.canvas.shapes;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.mivolor.audacity.views.image.AvatarImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AvatarPathAction extends Lambda<Unit> implements Function1<Paint, Unit> {
    public final float height;
    public final AvatarPathFactory owner;
    public final float radius;
    public final float width;

    public AvatarPathAction(AvatarPathFactory owner, float width, float height, float radius) {
        super(1);
        this.owner = owner;
        this.width = width;
        this.height = height;
        this.radius = radius;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Paint paint) {
        Paint drawPaint = paint;
        Intrinsics.checkNotNullParameter(drawPaint, "paint");
        // The path is rebuilt on every invoke from the same view, bounds and radius, so two calls
        // with different paints draw the same shape twice, for example once filled and once
        // outlined.
        Path path = AvatarImageView.buildPolygonPath(this.owner.avatarView, 10, new RectF(0.0f, 0.0f, this.width, this.height), this.radius);
        this.owner.canvas.drawPath(path, drawPaint);
        return Unit.INSTANCE;
    }
}
