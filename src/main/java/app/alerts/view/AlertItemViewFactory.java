/*
 * Creates one alert row for the alerts adapter, reaching the context and the interactor through
 * the chain of enclosing factories back to AlertsAdapterFactory and AlertsView.
 */
package app.alerts.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import w1.u.t;

import com.evnofen.video.app.R;

public final class AlertItemViewFactory extends Lambda<AlertItemView> implements Function0<AlertItemView> {
    public final AlertsAdapterConfigurer this$0;

    public AlertItemViewFactory(AlertsAdapterConfigurer alertsAdapterConfigurer) {
        super(0);
        this.this$0 = alertsAdapterConfigurer;
    }

    @Override // kotlin.jvm.functions.Function0
    public AlertItemView invoke() {
        AlertItemView alertItemView = new AlertItemView(this.this$0.this$0.$context, null, 2);
        // Read once per row, at creation, so a row made before AlertsView.setInteractor would keep
        // a null interactor.
        alertItemView.setInteractor(this.this$0.this$0.this$0.getInteractor());
        t.N0(alertItemView, R.layout.skin_alert_item_view);
        return alertItemView;
    }
}
