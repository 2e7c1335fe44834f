/*
 * Screen view for the alert list. The constructor sets up Lazy delegates for adapters and child
 * views and passes the screen layout to t.N0. It then attaches the composite adapter, a load-more
 * scroll listener and the toolbar title. bind spreads one AlertsListViewState over the refresh
 * spinner, the shimmer adapter, the alerts adapter and the no-connection overlay. Swipes and
 * scrolling reach the host through the interactor, which is read at each event and may be null.
 */
package app.alerts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivolor.audacity.views.error.NoConnectionOverlayView;
import com.mivolor.audacity.views.toolbars.RukkazToolbar;
import com.evnofen.video.app.R;

import app.recycler.CompositeAdapter;
import app.recycler.DiffListAdapter;
import app.recycler.LoadMoreScrollListener;
import app.ui.state.AlertsListViewState;
import app.ui.state.ItemViewState;
import app.ui.util.Bindable;
import common.util.ApiUtils;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import w1.u.t;

public final class AlertsView extends RelativeLayout implements Bindable<AlertsListViewState> {
    public final Lazy adapterGroup$delegate;
    public final Lazy alertsAdapter$delegate;
    public final Lazy alertsShimmerAdapter$delegate;
    public AlertsViewInteractor interactor;
    public final Lazy noConnectionView$delegate;
    public final Lazy recyclerView$delegate;
    public final Lazy refresher$delegate;
    public final Lazy toolbar$delegate;

    /**
     * The superclass receives only the context, and attributeSet and i are not used.
     */
    public AlertsView(final Context context, AttributeSet attributeSet, int i) {
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        this.alertsShimmerAdapter$delegate = ApiUtils.lazy(new ShimmerAdapterFactory(context));
        this.alertsAdapter$delegate = ApiUtils.lazy(new AlertsAdapterFactory(this, context));
        this.refresher$delegate = ApiUtils.lazy(new RefreshLayoutProvider(this));
        this.recyclerView$delegate = ApiUtils.lazy(new AlertsRecyclerViewProvider(this, context));
        // Passed as the last argument of LoadMoreScrollListener below.
        final int i4 = 1;
        this.toolbar$delegate = ApiUtils.lazy(new ToolbarProvider(this));
        this.noConnectionView$delegate = ApiUtils.lazy(new NoConnectionViewProvider(this));
        this.adapterGroup$delegate = ApiUtils.lazy(new AdapterGroupFactory(this));
        // The delegates above only record providers. The first getRecyclerView call below runs a
        // lookup by id, so it has to come after the layout resource is passed to t.N0.
        t.N0(this, R.layout.screen_alerts_fragment);
        RecyclerView recyclerView = getRecyclerView();
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        recyclerView.setAdapter(getAdapterGroup());
        RecyclerView recyclerView2 = getRecyclerView();
        RecyclerView recyclerView3 = getRecyclerView();
        Intrinsics.checkNotNullExpressionValue(recyclerView3, "recyclerView");
        RecyclerView.LayoutManager layoutManager = recyclerView3.getLayoutManager();
        // AlertsRecyclerViewProvider installs a GridLayoutManager, so this check keeps it; any
        // other manager would reach LoadMoreScrollListener as null.
        if (!(layoutManager instanceof GridLayoutManager)) {
            layoutManager = null;
        }
        recyclerView2.addOnScrollListener(new LoadMoreScrollListener(0, (GridLayoutManager) layoutManager, new LoadMoreListener(this), i4));
        RukkazToolbar toolbar = getToolbar();
        String string = getContext().getString(R.string.alerts_title);
        Intrinsics.checkNotNullExpressionValue(string, "getContext().getString(R.string.alerts_title)");
        toolbar.setTitleText(string);
    }

    /**
     * Static accessors through which AdapterGroupFactory reaches the private Lazy-backed adapters.
     */
    public static final DiffListAdapter alertsAdapterOf(AlertsView alertsView) {
        return alertsView.getAlertsAdapter();
    }

    public static final DiffListAdapter alertsShimmerAdapterOf(AlertsView alertsView) {
        return alertsView.getAlertsShimmerAdapter();
    }

    private final CompositeAdapter getAdapterGroup() {
        return (CompositeAdapter) this.adapterGroup$delegate.getValue();
    }

    private final DiffListAdapter<ItemViewState, AlertItemView> getAlertsAdapter() {
        return (DiffListAdapter) this.alertsAdapter$delegate.getValue();
    }

    private final DiffListAdapter<Integer, RelativeLayout> getAlertsShimmerAdapter() {
        return (DiffListAdapter) this.alertsShimmerAdapter$delegate.getValue();
    }

    private final NoConnectionOverlayView getNoConnectionView() {
        return (NoConnectionOverlayView) this.noConnectionView$delegate.getValue();
    }

    private final RecyclerView getRecyclerView() {
        return (RecyclerView) this.recyclerView$delegate.getValue();
    }

    private final SwipeRefreshLayout getRefresher() {
        return (SwipeRefreshLayout) this.refresher$delegate.getValue();
    }

    private final RukkazToolbar getToolbar() {
        return (RukkazToolbar) this.toolbar$delegate.getValue();
    }

    public final AlertsViewInteractor getInteractor() {
        return this.interactor;
    }

    public final void setInteractor(AlertsViewInteractor alertsViewInteractor) {
        this.interactor = alertsViewInteractor;
    }

    /**
     * The refresher is first resolved here and not in the constructor, so its refresh listener is
     * attached only on the first bind. showSkeleton drives the spinner; skeletonItems and alerts
     * then go to their adapters in that order.
     */
    @Override // app.ui.util.Bindable
    public void bind(AlertsListViewState alertsListViewState) {
        Intrinsics.checkNotNullParameter(alertsListViewState, "viewState");
        SwipeRefreshLayout refresher = getRefresher();
        Intrinsics.checkNotNullExpressionValue(refresher, "refresher");
        refresher.setRefreshing(alertsListViewState.showSkeleton);
        getAlertsShimmerAdapter().bind(alertsListViewState.skeletonItems);
        getAlertsAdapter().bind(alertsListViewState.alerts);
        RelativeLayout noConnectionView = getNoConnectionView();
        Intrinsics.checkNotNullExpressionValue(noConnectionView, "noConnectionView");
        noConnectionView.setVisibility(alertsListViewState.placeholderVisibility);
    }

    /**
     * Adds list-level callbacks to the row callbacks; LoadMoreListener calls loadMore and
     * RefreshListener calls refresh.
     */
    public interface AlertsViewInteractor extends AlertItemView.AlertItemInteractor {
        void loadMore();

        void refresh();
    }
}
