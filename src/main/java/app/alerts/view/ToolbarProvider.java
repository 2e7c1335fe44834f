/*
 * Finds the toolbar in AlertsView by id on first use and passes it the toolbar skin layout through
 * t.N0; the AlertsView constructor then sets the title text on it.
 */
package app.alerts.view;

import com.mivolor.audacity.views.toolbars.RukkazToolbar;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import w1.u.t;

public final class ToolbarProvider extends Lambda<RukkazToolbar> implements Function0<RukkazToolbar> {
    public final AlertsView alertsView;

    public ToolbarProvider(AlertsView alertsView) {
        super(0);
        this.alertsView = alertsView;
    }

    @Override // kotlin.jvm.functions.Function0
    public RukkazToolbar invoke() {
        RukkazToolbar rukkazToolbar = (RukkazToolbar) this.alertsView.findViewById(R.id.toolbar);
        t.N0(rukkazToolbar, R.layout.skin_audacity_toolbar);
        return rukkazToolbar;
    }
}
