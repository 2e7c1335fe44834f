/*
 * Resolves the row container with id alert_constraint_view inside an AlertItemView, which bind
 * uses as the target of the whole-row click.
 */
package app.alerts.view;

import android.view.View;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConstraintViewProvider extends Lambda<View> implements Function0<View> {
    public final AlertItemView alertItemView;

    public ConstraintViewProvider(AlertItemView alertItemView) {
        super(0);
        this.alertItemView = alertItemView;
    }

    @Override // kotlin.jvm.functions.Function0
    public View invoke() {
        View findViewById = this.alertItemView.findViewById(R.id.alert_constraint_view);
        // Fails at once when the id is absent, instead of returning null to bind.
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.alert_constraint_view)");
        return findViewById;
    }
}
