/*
 * Builds one placeholder row for the shimmer adapter: a bare RelativeLayout on the context held by
 * ShimmerAdapterFactory, given the shimmer layout resource through t.N0.
 */
package app.alerts.view;

import android.widget.RelativeLayout;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import w1.u.t;

public final class ShimmerItemFactory extends Lambda<RelativeLayout> implements Function0<RelativeLayout> {
    public final ShimmerAdapterConfigurer this$0;

    public ShimmerItemFactory(ShimmerAdapterConfigurer shimmerAdapterConfigurer) {
        super(0);
        this.this$0 = shimmerAdapterConfigurer;
    }

    @Override // kotlin.jvm.functions.Function0
    public RelativeLayout invoke() {
        // this$0 is the configurer, and its own this$0 is the factory that owns the context.
        RelativeLayout relativeLayout = new RelativeLayout(this.this$0.this$0.$context);
        t.N0(relativeLayout, R.layout.shimmer_alert_item_view);
        return relativeLayout;
    }
}
