/*
 * Finds the alerts recycler view inside AlertsView and, on first use, sets the default item
 * animator and a one-column GridLayoutManager.
 */
package app.alerts.view;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AlertsRecyclerViewProvider extends Lambda<RecyclerView> implements Function0<RecyclerView> {
    public final Context $context;
    public final AlertsView this$0;

    public AlertsRecyclerViewProvider(AlertsView alertsView, Context context) {
        super(0);
        this.this$0 = alertsView;
        this.$context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public RecyclerView invoke() {
        // The result is cast without a null check, so this must run after the screen layout is in
        // place.
        RecyclerView recyclerView = (RecyclerView) this.this$0.findViewById(R.id.alerts_recycler_view);
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        // One span plus SingleSpanSizeLookup gives one full-width row per item. The grid type
        // matters because AlertsView passes this manager to LoadMoreScrollListener only when it is
        // a GridLayoutManager.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.$context, 1);
        gridLayoutManager.setSpanSizeLookup(new SingleSpanSizeLookup());
        recyclerView.setLayoutManager(gridLayoutManager);
        return recyclerView;
    }
}
