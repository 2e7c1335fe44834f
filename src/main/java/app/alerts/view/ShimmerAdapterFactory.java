/*
 * Supplies the placeholder DiffListAdapter with Integer items and RelativeLayout rows; AlertsView
 * binds skeletonItems into it and lists it first in the composite adapter.
 */
package app.alerts.view;

import android.content.Context;
import android.widget.RelativeLayout;

import app.recycler.DiffListAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import w1.u.t;

public final class ShimmerAdapterFactory extends Lambda<DiffListAdapter<Integer, RelativeLayout>> implements Function0<DiffListAdapter<Integer, RelativeLayout>> {
    /**
     * Read by ShimmerItemFactory to construct each placeholder row.
     */
    public final Context $context;

    public ShimmerAdapterFactory(Context context) {
        super(0);
        this.$context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public DiffListAdapter<Integer, RelativeLayout> invoke() {
        return t.u0(new ShimmerAdapterConfigurer(this));
    }
}
