/*
 * Finds the no-connection overlay inside AlertsView by id on first use; AlertsView.bind then sets
 * its visibility from placeholderVisibility.
 */
package app.alerts.view;

import com.mivolor.audacity.views.error.NoConnectionOverlayView;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoConnectionViewProvider extends Lambda<NoConnectionOverlayView> implements Function0<NoConnectionOverlayView> {
    public final AlertsView alertsView;

    public NoConnectionViewProvider(AlertsView alertsView) {
        super(0);
        this.alertsView = alertsView;
    }

    @Override // kotlin.jvm.functions.Function0
    public NoConnectionOverlayView invoke() {
        // No null check here; AlertsView checks the result where it uses it.
        return (NoConnectionOverlayView) this.alertsView.findViewById(R.id.no_connection_view);
    }
}
