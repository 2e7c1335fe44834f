/*
 * Setup block for the placeholder DiffListAdapter built by ShimmerAdapterFactory. It sets
 * ShimmerItemFactory as the view factory, so placeholder rows are made as plain RelativeLayouts.
 */
package app.alerts.view;

import android.widget.RelativeLayout;

import app.recycler.DiffListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShimmerAdapterConfigurer extends Lambda<Unit> implements Function1<DiffListAdapter<Integer, RelativeLayout>, Unit> {
    public final ShimmerAdapterFactory this$0;

    public ShimmerAdapterConfigurer(ShimmerAdapterFactory shimmerAdapterFactory) {
        super(1);
        this.this$0 = shimmerAdapterFactory;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(DiffListAdapter<Integer, RelativeLayout> diffListAdapter) {
        DiffListAdapter<Integer, RelativeLayout> diffListAdapter2 = diffListAdapter;
        Intrinsics.checkNotNullParameter(diffListAdapter2, "$receiver");
        // Passing this lets ShimmerItemFactory reach the factory's context through this$0.this$0.
        diffListAdapter2.viewFactory = new ShimmerItemFactory(this);
        return Unit.INSTANCE;
    }
}
