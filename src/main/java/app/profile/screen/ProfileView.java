/*
 * Profile screen as a RelativeLayout: one RecyclerView shows a CompositeAdapter of fifteen
 * DiffListAdapters (details, subscribers, and upcoming, featured and previous groups with their
 * placeholders), beside a toolbar, a swipe-refresh spinner and two overlays. Every part is a
 * kotlin.Lazy built by a small factory lambda that holds this view, the Context, or both. Four
 * render methods push separate state objects into their adapters, and each sets the shared spinner
 * from its own flag. User actions leave through the one Interactor field, which rows copy when
 * created and callbacks read when fired.
 */
package app.profile.screen;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.quadara.header.QuadaRaHeaderView;
import app.profile.views.ProfileDetailsView;
import app.profile.views.SubscribersMinimumView;
import app.recycler.CompositeAdapter;
import app.recycler.DiffListAdapter;
import app.ui.feed.FeedHeaderItem;
import app.ui.feed.FeedsViewState;
import app.ui.feed.GwmViewState;
import app.ui.feed2.FeedItemThumbnailView;
import app.ui.feed2.FeedItemView;
import app.ui.state.FeedItemViewState;
import app.ui.state.FeedViewState;
import app.ui.state.ProfileViewState;
import app.ui.state.UserViewState;

import com.mivolor.audacity.views.error.ErrorOverlayView;
import com.mivolor.audacity.views.error.NoConnectionOverlayView;
import com.mivolor.audacity.views.toolbars.UserToolbar;
import com.evnofen.video.app.R;

import common.util.ApiUtils;

public final class ProfileView extends RelativeLayout {
    /**
     * May be null; the two callbacks null-check it. Rows built by the row factories copy whatever
     * value is here at their creation.
     */
    public Interactor interactor;
    public final boolean isCompact;
    /**
     * Every Lazy below is assigned in the constructor; its factory runs the first time its private
     * getter calls getValue().
     */
    public final kotlin.Lazy toolbar;
    public final kotlin.Lazy profileDetailsShimmerAdapter;
    public final kotlin.Lazy profileDetailsAdapter;
    public final kotlin.Lazy subscribersAdapter;
    public final kotlin.Lazy featuredGWMHeaderShimmerAdapter;
    public final kotlin.Lazy featuredGWMHeaderAdapter;
    public final kotlin.Lazy featuredGWMShimmerAdapter;
    public final kotlin.Lazy featuredGWMAdapter;
    public final kotlin.Lazy upcomingGWMHeaderShimmerAdapter;
    public final kotlin.Lazy upcomingGWMHeaderAdapter;
    public final kotlin.Lazy upcomingGWMShimmerAdapter;
    public final kotlin.Lazy upcomingGWMAdapter;
    public final kotlin.Lazy previousGWMHeaderShimmerAdapter;
    public final kotlin.Lazy previousGWMHeaderAdapter;
    public final kotlin.Lazy previousGWMShimmerAdapter;
    public final kotlin.Lazy previousGWMAdapter;
    /**
     * refresher, recyclerView and errorView resolve their views with findViewById on this layout;
     * of these, only recyclerView is resolved during construction.
     */
    public final kotlin.Lazy refresher;
    public final kotlin.Lazy recyclerView;
    public final kotlin.Lazy noConnectionView;
    public final kotlin.Lazy errorView;
    /**
     * Resolving this calls every adapter accessor, so it builds all fifteen adapter lazies at
     * once.
     */
    public final kotlin.Lazy adapterGroup;

    /**
     * attrs and mask do not reach the superclass. The factory lambdas receive this while it is
     * still being constructed, but none runs before its lazy is read.
     */
    public ProfileView(boolean isCompact, Context context, AttributeSet attrs, int mask) {
        super(context, null);
        this.isCompact = isCompact;
        toolbar = ApiUtils.lazy(new ProfileToolbarFactory(this));
        profileDetailsShimmerAdapter = ApiUtils.lazy(new ProfileShimmerFactory2(context));
        profileDetailsAdapter = ApiUtils.lazy(new ProfileDetailsAdapterFactory(this, context));
        subscribersAdapter = ApiUtils.lazy(new ProfileBlockLazy(this, context));
        featuredGWMHeaderShimmerAdapter = ApiUtils.lazy(new VideoCountShimmerFactory(context));
        featuredGWMHeaderAdapter = ApiUtils.lazy(new FeaturedHeaderShimmerFactory(this, context));
        featuredGWMShimmerAdapter = ApiUtils.lazy(new ModalLazy(context));
        featuredGWMAdapter = ApiUtils.lazy(new FeaturedAdapterFactory(this, context));
        upcomingGWMHeaderShimmerAdapter = ApiUtils.lazy(new FeaturedShimmerProvider(context));
        upcomingGWMHeaderAdapter = ApiUtils.lazy(new FeaturedHeaderProvider(this, context));
        upcomingGWMShimmerAdapter = ApiUtils.lazy(new UpcomingShimmerFactory(context));
        upcomingGWMAdapter = ApiUtils.lazy(new FeaturedListProvider(this, context));
        previousGWMHeaderShimmerAdapter = ApiUtils.lazy(new ProfileShimmerProvider(context));
        previousGWMHeaderAdapter = ApiUtils.lazy(new ProfileHeaderProvider(context));
        previousGWMShimmerAdapter = ApiUtils.lazy(new PreviousShimmerFactory(context));
        previousGWMAdapter = ApiUtils.lazy(new ProfileListProvider(this, context));
        refresher = ApiUtils.lazy(new SwipeRefreshFactory(this));
        recyclerView = ApiUtils.lazy(new PostedVideosRecyclerFactory(this));
        noConnectionView = ApiUtils.lazy(new NoConnectionViewLookup(this));
        errorView = ApiUtils.lazy(new ErrorViewFinder(this));
        adapterGroup = ApiUtils.lazy(new AdapterGroupFactory(this));
        // No lazy has been read yet, so the first findViewById lookup, for the recycler on the
        // next line, happens after this call.
        w1.u.t.N0(this, R.layout.screen_profile_fragment);
        // This forces PostedVideosRecyclerFactory and then AdapterGroupFactory, and through it
        // every adapter factory, here in the constructor rather than at the first render.
        getRecyclerView().setAdapter(getAdapterGroup());
    }

    /**
     * Featured group: footerIds go to the header placeholder adapter, headers to the header rows,
     * emptyIds to the item placeholders and items to the feed rows. The spinner follows isLoading,
     * and the last render call wins: renderUpcomingState with isLoading true and then this with
     * false leaves it off.
     */
    public final void renderFeaturedState(FeedsViewState viewState) {
        getRefresher().setRefreshing(viewState.isLoading);
        getFeaturedGWMHeaderShimmerAdapter().bind(viewState.footerIds);
        getFeaturedGWMHeaderAdapter().bind(viewState.headers);
        getFeaturedGWMShimmerAdapter().bind(viewState.emptyIds);
        getFeaturedGWMAdapter().bind(viewState.items);
    }

    /**
     * Binds the previous group's placeholders and items, then sets the overlays' visibility
     * straight from the state, so errorVisibility and retryVisibility must be View.VISIBLE,
     * INVISIBLE or GONE. This is the only method that resolves the two overlay lazies. The
     * previous header adapters are filled by renderUpcomingState, not here.
     */
    public final void renderPreviousState(FeedViewState viewState) {
        getRefresher().setRefreshing(viewState.isRefreshing);
        getPreviousGWMShimmerAdapter().bind(viewState.placeholderIds);
        getPreviousGWMAdapter().bind(viewState.items);
        getPreviousGWMShimmerAdapter().bind(viewState.placeholderIds);
        getPreviousGWMAdapter().bind(viewState.items);
        RelativeLayout errorView = getErrorView();
        errorView.setVisibility(viewState.errorVisibility);
        RelativeLayout noConnectionView = getNoConnectionView();
        noConnectionView.setVisibility(viewState.retryVisibility);
    }

    /**
     * The toolbar is bound only when w.v.h_2.p(items) returns a non-null UserViewState. This is
     * the one render method that calls notifyDataSetChanged on the whole CompositeAdapter, so the
     * RecyclerView treats items in every section as changed. It is also the one that leaves the
     * refresh spinner alone.
     */
    public final void renderProfileState(ProfileViewState viewState) {
        UserViewState user = w.v.h_2.p(viewState.items);
        if (user != null) {
            getToolbar().bind(user);
        }
        getProfileDetailsShimmerAdapter().bind(viewState.followingIds);
        getProfileDetailsAdapter().bind(viewState.items);
        getSubscribersAdapter().bind(viewState.visibleItems);
        getAdapterGroup().notifyDataSetChanged();
    }

    /**
     * Besides the upcoming group, this fills the previous group's header placeholder and header.
     * ids go to both the upcoming item placeholder adapter and the previous header placeholder
     * adapter, and isLoading drives the shared spinner.
     */
    public final void renderUpcomingState(GwmViewState viewState) {
        getRefresher().setRefreshing(viewState.isLoading);
        getUpcomingGWMHeaderShimmerAdapter().bind(viewState.footerIds);
        getUpcomingGWMHeaderAdapter().bind(viewState.upcomingHeaders);
        getUpcomingGWMShimmerAdapter().bind(viewState.ids);
        getUpcomingGWMAdapter().bind(viewState.items);
        getPreviousGWMHeaderShimmerAdapter().bind(viewState.ids);
        getPreviousGWMHeaderAdapter().bind(viewState.previousHeaders);
    }

    // Accessors to the lazily created adapters, used by AdapterGroupFactory.
    public static final DiffListAdapter featuredAdapterOf(ProfileView profileView) {
        return profileView.getFeaturedGWMAdapter();
    }

    public static final DiffListAdapter featuredHeaderAdapterOf(ProfileView profileView) {
        return profileView.getFeaturedGWMHeaderAdapter();
    }

    public static final DiffListAdapter featuredHeaderShimmerAdapterOf(ProfileView profileView) {
        return profileView.getFeaturedGWMHeaderShimmerAdapter();
    }

    public static final DiffListAdapter featuredShimmerAdapterOf(ProfileView profileView) {
        return profileView.getFeaturedGWMShimmerAdapter();
    }

    public static final DiffListAdapter previousAdapterOf(ProfileView profileView) {
        return profileView.getPreviousGWMAdapter();
    }

    public static final DiffListAdapter previousHeaderAdapterOf(ProfileView profileView) {
        return profileView.getPreviousGWMHeaderAdapter();
    }

    public static final DiffListAdapter previousHeaderShimmerAdapterOf(ProfileView profileView) {
        return profileView.getPreviousGWMHeaderShimmerAdapter();
    }

    private final CompositeAdapter getAdapterGroup() {
        return (CompositeAdapter) adapterGroup.getValue();
    }

    /**
     * Throws ClassCastException if the view found for R.id.error_view is not an ErrorOverlayView.
     */
    private final ErrorOverlayView getErrorView() {
        return (ErrorOverlayView) errorView.getValue();
    }

    /**
     * These casts check only the raw DiffListAdapter class, and the type arguments are unchecked,
     * so a mismatch between bound items and row views would surface later, not in the getter.
     */
    private final DiffListAdapter<FeedItemViewState, FeedItemView> getFeaturedGWMAdapter() {
        return (DiffListAdapter) featuredGWMAdapter.getValue();
    }

    private final DiffListAdapter<FeedHeaderItem, QuadaRaHeaderView> getFeaturedGWMHeaderAdapter() {
        return (DiffListAdapter) featuredGWMHeaderAdapter.getValue();
    }

    private final DiffListAdapter<Integer, RelativeLayout> getFeaturedGWMHeaderShimmerAdapter() {
        return (DiffListAdapter) featuredGWMHeaderShimmerAdapter.getValue();
    }

    private final DiffListAdapter<Integer, RelativeLayout> getFeaturedGWMShimmerAdapter() {
        return (DiffListAdapter) featuredGWMShimmerAdapter.getValue();
    }

    private final NoConnectionOverlayView getNoConnectionView() {
        return (NoConnectionOverlayView) noConnectionView.getValue();
    }

    private final DiffListAdapter<FeedItemViewState, FeedItemThumbnailView> getPreviousGWMAdapter() {
        return (DiffListAdapter) previousGWMAdapter.getValue();
    }

    private final DiffListAdapter<FeedHeaderItem, QuadaRaHeaderView> getPreviousGWMHeaderAdapter() {
        return (DiffListAdapter) previousGWMHeaderAdapter.getValue();
    }

    private final DiffListAdapter<Integer, RelativeLayout> getPreviousGWMHeaderShimmerAdapter() {
        return (DiffListAdapter) previousGWMHeaderShimmerAdapter.getValue();
    }

    private final DiffListAdapter<Integer, RelativeLayout> getPreviousGWMShimmerAdapter() {
        return (DiffListAdapter) previousGWMShimmerAdapter.getValue();
    }

    private final DiffListAdapter<UserViewState, ProfileDetailsView> getProfileDetailsAdapter() {
        return (DiffListAdapter) profileDetailsAdapter.getValue();
    }

    private final DiffListAdapter<Integer, RelativeLayout> getProfileDetailsShimmerAdapter() {
        return (DiffListAdapter) profileDetailsShimmerAdapter.getValue();
    }

    private final RecyclerView getRecyclerView() {
        return (RecyclerView) recyclerView.getValue();
    }

    private final SwipeRefreshLayout getRefresher() {
        return (SwipeRefreshLayout) refresher.getValue();
    }

    private final DiffListAdapter<UserViewState, SubscribersMinimumView> getSubscribersAdapter() {
        return (DiffListAdapter) subscribersAdapter.getValue();
    }

    private final UserToolbar getToolbar() {
        return (UserToolbar) toolbar.getValue();
    }

    private final DiffListAdapter<FeedItemViewState, FeedItemThumbnailView> getUpcomingGWMAdapter() {
        return (DiffListAdapter) upcomingGWMAdapter.getValue();
    }

    private final DiffListAdapter<FeedHeaderItem, QuadaRaHeaderView> getUpcomingGWMHeaderAdapter() {
        return (DiffListAdapter) upcomingGWMHeaderAdapter.getValue();
    }

    private final DiffListAdapter<Integer, RelativeLayout> getUpcomingGWMHeaderShimmerAdapter() {
        return (DiffListAdapter) upcomingGWMHeaderShimmerAdapter.getValue();
    }

    private final DiffListAdapter<Integer, RelativeLayout> getUpcomingGWMShimmerAdapter() {
        return (DiffListAdapter) upcomingGWMShimmerAdapter.getValue();
    }

    public static final DiffListAdapter previousShimmerAdapterOf(ProfileView profileView) {
        return profileView.getPreviousGWMShimmerAdapter();
    }

    public static final DiffListAdapter profileDetailsAdapterOf(ProfileView profileView) {
        return profileView.getProfileDetailsAdapter();
    }

    public static final DiffListAdapter profileDetailsShimmerAdapterOf(ProfileView profileView) {
        return profileView.getProfileDetailsShimmerAdapter();
    }

    public static final DiffListAdapter subscribersAdapterOf(ProfileView profileView) {
        return profileView.getSubscribersAdapter();
    }

    public static final DiffListAdapter upcomingAdapterOf(ProfileView profileView) {
        return profileView.getUpcomingGWMAdapter();
    }

    public static final DiffListAdapter upcomingHeaderAdapterOf(ProfileView profileView) {
        return profileView.getUpcomingGWMHeaderAdapter();
    }

    public static final DiffListAdapter upcomingHeaderShimmerAdapterOf(ProfileView profileView) {
        return profileView.getUpcomingGWMHeaderShimmerAdapter();
    }

    public static final DiffListAdapter upcomingShimmerAdapterOf(ProfileView profileView) {
        return profileView.getUpcomingGWMShimmerAdapter();
    }

    /**
     * Row factories read this when they create a row; ConnectionRetryHandler and
     * SwipeRefreshListener read it each time they fire.
     */
    public final Interactor getInteractor() {
        return interactor;
    }

    /**
     * Only replaces the field; rows already created keep the interactor their factory passed them.
     */
    public final void setInteractor(Interactor interactor) {
        this.interactor = interactor;
    }

    /**
     * Extends the interactors of every row view type, so one object can be handed to all row
     * factories. onRefreshRequested is called by SwipeRefreshListener and
     * onConnectionRetryRequested by ConnectionRetryHandler.
     */
    public interface Interactor extends QuadaRaHeaderView.QuadaRaHeaderInteractor, FeedItemView.FeedItemInteractor, ProfileDetailsView.ProfileDetailsInteractor,
            SubscribersMinimumView.SubscribersMinimumInteractor, FeedItemThumbnailView.ThumbnailItemInteractor {
        void onRetryRequested();

        void onRefreshRequested();

        void onLoadMoreRequested();

        void onConnectionRetryRequested();
    }
}
