/*
 * The subscriber list screen view. Its constructor prepares Lazy holders for two adapters, the
 * recycler, the swipe layout and two overlays. It then passes itself with the screen layout to
 * w1.u.t.N0, and only after that reads the recycler and gives it the composite adapter. bind
 * applies a SubscribersViewState: spinner, placeholder rows, subscriber rows and overlay
 * visibility. User gestures leave through the SubscribersInteractor, which is read from this view
 * when each event happens.
 */
package app.subscribers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.mivolor.audacity.views.error.ErrorOverlayView;
import com.mivolor.audacity.views.error.NoConnectionOverlayView;
import com.evnofen.video.app.R;

import app.recycler.CompositeAdapter;
import app.recycler.DiffListAdapter;
import app.ui.state.SubscribersViewState;
import app.ui.state.UserViewState;
import app.ui.util.Bindable;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class SubscribersView extends RelativeLayout implements Bindable<SubscribersViewState> {
   public final Lazy adapter$delegate;
   public final Lazy dataAdapter$delegate;
   public final Lazy recyclerView$delegate;
   public final Lazy shimmerAdapter$delegate;
   public final Lazy swipeRefresh$delegate;
   public final Lazy errorView$delegate;
   public final Lazy noConnectionView$delegate;
   /**
    * Set by SubscribersFragmentBase right after construction. The item factory copies it into each
    * row when the row is made, while refresh and retry read it on each event.
    */
   public SubscribersInteractor interactor;

   public SubscribersView(Context context, AttributeSet attrs, int defaultsMask) {
      super(context, null);
      Intrinsics.checkParameterIsNotNull(context, "context");
      // The holders are created before the N0 call, but none resolves until it is first read. The
      // recycler is first read only after N0, so its lookup runs after that call.
      this.shimmerAdapter$delegate = h.a.a.p.c.f2(new ShimmerAdapterProvider(this));
      this.dataAdapter$delegate = h.a.a.p.c.f2(new DataAdapterProvider(this));
      this.adapter$delegate = h.a.a.p.c.f2(new AdapterFactory(this));
      this.recyclerView$delegate = h.a.a.p.c.f2(new RecyclerViewFinder(this));
      this.swipeRefresh$delegate = h.a.a.p.c.f2(new SwipeRefreshFinder(this));
      this.errorView$delegate = h.a.a.p.c.f2(new ErrorViewFinder(this));
      this.noConnectionView$delegate = h.a.a.p.c.f2(new NoConnectionViewFinder(this));
      w1.u.t.N0(this, R.layout.screen_subscribers_fragment);
      RecyclerView recyclerView = this.getRecyclerView();
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
      // Reading the adapter resolves AdapterFactory, which in turn resolves the shimmer adapter
      // and the data adapter.
      recyclerView.setAdapter(this.getAdapter());
   }

   private final CompositeAdapter getAdapter() {
      return (CompositeAdapter)this.adapter$delegate.getValue();
   }

   private final DiffListAdapter<UserViewState, SubscriberItemView> getDataAdapter() {
      return (DiffListAdapter)this.dataAdapter$delegate.getValue();
   }

   private final ErrorOverlayView getErrorView() {
      return (ErrorOverlayView)this.errorView$delegate.getValue();
   }

   private final NoConnectionOverlayView getNoConnectionView() {
      return (NoConnectionOverlayView)this.noConnectionView$delegate.getValue();
   }

   private final RecyclerView getRecyclerView() {
      return (RecyclerView)this.recyclerView$delegate.getValue();
   }

   private final DiffListAdapter<Integer, RelativeLayout> getShimmerAdapter() {
      return (DiffListAdapter)this.shimmerAdapter$delegate.getValue();
   }

   private final SwipeRefreshLayout getSwipeRefresh() {
      return (SwipeRefreshLayout)this.swipeRefresh$delegate.getValue();
   }

   /**
    * Static accessors that let AdapterFactory reach the private adapter getters.
    */
   public static final DiffListAdapter shimmerAdapterOf(SubscribersView subscribersView) {
      return subscribersView.getShimmerAdapter();
   }

   public static final DiffListAdapter dataAdapterOf(SubscribersView subscribersView) {
      return subscribersView.getDataAdapter();
   }

   public final SubscribersInteractor getInteractor() {
      return this.interactor;
   }

   public final void setInteractor(SubscribersInteractor interactor) {
      this.interactor = interactor;
   }

   /**
    * Called for every presenter update. The refresh listener is replaced on each call and reads
    * the interactor only when the gesture happens. Placeholder rows and subscriber rows are bound
    * to separate adapters. Both overlays take their visibility straight from the state; for
    * example, an errorVisibility of View.GONE hides the error overlay.
    */
   @Override
   public void bind(SubscribersViewState viewState) {
      Intrinsics.checkParameterIsNotNull(viewState, "viewState");
      SwipeRefreshLayout refreshLayout = getSwipeRefresh();
      Intrinsics.checkExpressionValueIsNotNull(refreshLayout, "swipeRefresh");
      refreshLayout.setRefreshing(viewState.showSpinner);
      getSwipeRefresh().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
         @Override
         public final void onRefresh() {
            SubscribersInteractor interactor = SubscribersView.this.getInteractor();
            if(interactor != null) {
               interactor.onRefresh();
            }

         }
      });
      this.getShimmerAdapter().bind(viewState.skeletonItems);
      this.getDataAdapter().bind(viewState.list);
      ErrorOverlayView viewStub = getErrorView();
      // A missing error view or no-connection view makes these checks throw here instead of
      // failing inside setVisibility.
      Intrinsics.checkExpressionValueIsNotNull(viewStub, "errorView");
      viewStub.setVisibility(viewState.errorVisibility);
      NoConnectionOverlayView overlayView = getNoConnectionView();
      Intrinsics.checkExpressionValueIsNotNull(overlayView, "noConnectionView");
      overlayView.setVisibility(viewState.retryVisibility);
   }

   /**
    * Adds screen-level callbacks on top of the row callbacks, so a single object, the fragment,
    * handles both.
    */
   public interface SubscribersInteractor extends SubscriberItemView.Interactor {
      void onRefresh();

      void onRetry();
   }
}
