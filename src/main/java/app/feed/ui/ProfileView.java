/*
 * Builds the profile screen: a RelativeLayout with a toolbar, a swipe refresher, a recycler and
 * two overlays, whose list is one CompositeAdapter stacking nine DiffListAdapter sections. Each
 * part is a kotlin.Lazy created in the constructor and built on first access. The constructor then
 * calls w1.u.t.N0 with the screen layout, attaches the composite adapter to the recycler and
 * forces the toolbar. After the fragment sets the interactor, data comes in through showProfile
 * for the header sections and toolbar, showState for the videos, refresher and overlays, and
 * addBrabeNia for the brabeNia section.
 */
package app.feed.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import brabenia.ui.BrabeNiaView;
import app.profile.views.ProfileDetailsView;
import app.profile.views.ProfileHeaderView;
import app.profile.views.SubscribersView;
import app.ui.state.FeedItemViewState;
import app.ui.state.FeedViewState;
import app.ui.state.ProfileViewState;
import app.ui.state.UserViewState;
import app.ui.feed.QuadaRaItem;
import app.ui.feed2.FeedItemThumbnailView;
import app.recycler.CompositeAdapter;
import app.recycler.DiffListAdapter;
import com.mivolor.audacity.views.error.ErrorOverlayView;
import com.mivolor.audacity.views.error.NoConnectionOverlayView;
import com.mivolor.audacity.views.toolbars.UserToolbar;
import com.evnofen.video.app.R;
import unnamed.ViewClickHandler;

public final class ProfileView extends RelativeLayout {

	/**
	 * Copied from the constructor's showBackButton and applied to the toolbar's left button when
	 * the toolbar is built.
	 */
	public final boolean leftButtonVisible;

	public final kotlin.Lazy toolbar;

	public final kotlin.Lazy profileDetailsShimmerAdapter;

	public final kotlin.Lazy profileDetailsAdapter;

	public final kotlin.Lazy subscribersAdapter;

	public final kotlin.Lazy brabeNiaShimmerAdapter;

	public final kotlin.Lazy brabeNiaAdapter;

	public final kotlin.Lazy videoCountHeaderShimmerAdapter;

	public final kotlin.Lazy videoCountHeaderAdapter;

	public final kotlin.Lazy videosShimmerAdapter;

	public final kotlin.Lazy videosAdapter;

	public final kotlin.Lazy refresher;

	public final kotlin.Lazy recyclerView;

	public final kotlin.Lazy errorView;

	public final kotlin.Lazy noConnectionView;

	public final kotlin.Lazy adapterGroup;

	/**
	 * Callbacks the view and its rows need from the host; ProfileFragment implements it and
	 * installs itself through setInteractor.
	 */
	public interface Interactor extends ProfileDetailsView.ProfileDetailsInteractor, SubscribersView.SubscribersInteractor, FeedItemThumbnailView.ThumbnailItemInteractor, BrabeNiaView.BrabeNiaInteractor {
		void close();

		void openSettings();

		void loadMoreVideos();

		void retry();
	}

	public static final class ProfileView_AdapterGroupLazy extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
		public final ProfileView profileView;

		protected ProfileView_AdapterGroupLazy(ProfileView profileView) {
			super(0);
			this.profileView = profileView;
		}

		@Override
		public Object invoke() {
			// Array order sets the screen order: profile details placeholder and data,
			// subscribers, brabeNia placeholder and data, video count header placeholder and data,
			// then videos placeholder and data. Each placeholder adapter sits directly above the
			// section it stands for.
			return new CompositeAdapter(h.a.a.p.c.k2(new DiffListAdapter[]{profileView.getProfileDetailsShimmerAdapter(), profileView.getProfileDetailsAdapter(), profileView.getSubscribersAdapter(), profileView.getBrabeNiaShimmerAdapter(), profileView.getBrabeNiaAdapter(),
					profileView.getVideoCountHeaderShimmerAdapter(), profileView.getVideoCountHeaderAdapter(), profileView.getVideosShimmerAdapter(), profileView.getVideosAdapter()}), null, 2);
		}
	}

	public static final class ProfileView_ToolbarLazy extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
		public final ProfileView profileView;

		protected ProfileView_ToolbarLazy(ProfileView profileView) {
			super(0);
			this.profileView = profileView;
		}

		@Override
		public Object invoke() {
			// Resolved by id inside this view, so the toolbar can only be built after the
			// constructor's layout call.
			UserToolbar userToolbar = (UserToolbar) profileView.findViewById(R.id.profile_toolbar);
			w1.u.t.N0(userToolbar, R.layout.skin_audacity_toolbar_profile);
			userToolbar.setLeftButtonVisible(profileView.leftButtonVisible);
			// The two handlers differ only in their first argument: 0 for the left button and 1
			// for the right.
			userToolbar.setLeftButtonAction(new ViewClickHandler(0, this));
			userToolbar.setRightButtonAction(new ViewClickHandler(1, this));
			return userToolbar;
		}
	}

	/**
	 * Chains into VideoCountHeaderAdapterConfigurer, which installs a factory that makes one
	 * ProfileHeaderView per row from this lazy's context.
	 */
	public static final class ProfileView_VideoCountHeaderAdapterLazy extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
		public final Context context;

		protected ProfileView_VideoCountHeaderAdapterLazy(Context context) {
			super(0);
			this.context = context;
		}

		@Override
		public Object invoke() {
			return w1.u.t.u0(new VideoCountHeaderAdapterConfigurer(this));
		}
	}

	public static final class VideoCountHeaderAdapterConfigurer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
		public final ProfileView_VideoCountHeaderAdapterLazy adapterLazy;

		public VideoCountHeaderAdapterConfigurer(ProfileView_VideoCountHeaderAdapterLazy adapterLazy) {
			super(1);
			this.adapterLazy = adapterLazy;
		}

		@Override
		public Object invoke(Object obj) {
			DiffListAdapter diffListAdapter = (DiffListAdapter) obj;
			w.z.c.k.e(diffListAdapter, "$receiver");
			// The factory reaches the context back through configurer and adapterLazy.
			diffListAdapter.viewFactory = new VideoCountHeaderViewFactory(this);
			return kotlin.Unit.INSTANCE;
		}
	}

	public static final class VideoCountHeaderViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
		public final VideoCountHeaderAdapterConfigurer configurer;

		public VideoCountHeaderViewFactory(VideoCountHeaderAdapterConfigurer configurer) {
			super(0);
			this.configurer = configurer;
		}

		@Override
		public Object invoke() {
			ProfileHeaderView profileHeaderView = new ProfileHeaderView(configurer.adapterLazy.context, null, 2);
			w1.u.t.N0(profileHeaderView, R.layout.skin_profile_video_count_header);
			return profileHeaderView;
		}
	}

	/**
	 * attributeSet and defaults are accepted but not used, and the superclass gets a null
	 * attribute set. Construction forces only the recycler, the nine adapters and the toolbar; the
	 * refresher and both overlays are still built on first use.
	 */
	public ProfileView(boolean showBackButton, Context context, AttributeSet attributeSet, int defaults) {
		super(context, null);
		this.leftButtonVisible = showBackButton;
		this.toolbar = h.a.a.p.c.f2(new ProfileView_ToolbarLazy(this));
		this.profileDetailsShimmerAdapter = h.a.a.p.c.f2(new ShimmerProfileLazy(context));
		this.profileDetailsAdapter = h.a.a.p.c.f2(new ProfileDetailsLazy(this, context));
		this.subscribersAdapter = h.a.a.p.c.f2(new ProfileSubscribersLazy(this, context));
		this.brabeNiaShimmerAdapter = h.a.a.p.c.f2(new ShimmerHeaderLazy(context));
		this.brabeNiaAdapter = h.a.a.p.c.f2(new BrabeNiaLazy(this, context));
		this.videoCountHeaderShimmerAdapter = h.a.a.p.c.f2(new FeedListLazy(context));
		this.videoCountHeaderAdapter = h.a.a.p.c.f2(new ProfileView_VideoCountHeaderAdapterLazy(context));
		this.videosShimmerAdapter = h.a.a.p.c.f2(new ShimmerFeedItemLazy(context));
		this.videosAdapter = h.a.a.p.c.f2(new FeedItemLazy(this, context));
		this.refresher = h.a.a.p.c.f2(new SwipeRefreshLazy(this));
		this.recyclerView = h.a.a.p.c.f2(new ProfilePostedVideosLazy(this));
		this.errorView = h.a.a.p.c.f2(new ErrorOverlayLazy(this));
		this.noConnectionView = h.a.a.p.c.f2(new NoConnectionOverlayLazy(this));
		this.adapterGroup = h.a.a.p.c.f2(new ProfileView_AdapterGroupLazy(this));
		w1.u.t.N0(this, R.layout.screen_profile_fragment);
		RecyclerView recyclerView = getRecyclerView();
		w.z.c.k.d(recyclerView, "recyclerView");
		recyclerView.setAdapter(getAdapterGroup());
		// The toolbar is wired up front so its buttons work before any profile state arrives.
		getToolbar();
	}

	/**
	 * Applies a feed state: the refreshing flag goes to the spinner, placeholder ids to the videos
	 * shimmer and items to the videos list. The two visibility values go straight to the overlays,
	 * and the profile header sections are not touched.
	 */
	public final void showState(FeedViewState feedViewState) {
		SwipeRefreshLayout refresher = getRefresher();
		w.z.c.k.d(refresher, "refresher");
		refresher.setRefreshing(feedViewState.isRefreshing);
		getVideosShimmerAdapter().bind(feedViewState.placeholderIds);
		getVideosAdapter().bind(feedViewState.items);
		RelativeLayout errorView = getErrorView();
		w.z.c.k.d(errorView, "errorView");
		errorView.setVisibility(feedViewState.errorVisibility);
		RelativeLayout noConnectionView = getNoConnectionView();
		w.z.c.k.d(noConnectionView, "noConnectionView");
		noConnectionView.setVisibility(feedViewState.retryVisibility);
	}

	public final Interactor getInteractor() {
		return interactor;
	}

	/**
	 * Null until setInteractor is called.
	 */
	public Interactor interactor;

	/**
	 * Binds the brabeNia section from the single given item; its shimmer section above is left as
	 * it was.
	 */
	public final void addBrabeNia(QuadaRaItem quadaRaItem) {
		getBrabeNiaAdapter().bind(h.a.a.p.c.j2(quadaRaItem));
	}

	/**
	 * A null state is ignored. When present, the first UserViewState goes to the toolbar. Then
	 * followingIds go to the details placeholder, items to details, visibleItems to subscribers,
	 * followerIds to the video count placeholder and hiddenItems to the video count header. The
	 * brabeNia and video sections are untouched.
	 */
	public final void showProfile(ProfileViewState profileViewState) {
		if (profileViewState != null) {
			UserViewState userViewState = (UserViewState) w.v.h_2.p(profileViewState.items);
			if (userViewState != null) {
				getToolbar().bind(userViewState);
			}
			getProfileDetailsShimmerAdapter().bind(profileViewState.followingIds);
			getProfileDetailsAdapter().bind(profileViewState.items);
			getSubscribersAdapter().bind(profileViewState.visibleItems);
			getVideoCountHeaderShimmerAdapter().bind(profileViewState.followerIds);
			getVideoCountHeaderAdapter().bind(profileViewState.hiddenItems);
		}
	}

	/**
	 * These private getters read their lazies and cast, so each part is built by its first getter
	 * call.
	 */
	private CompositeAdapter getAdapterGroup() {
		return (CompositeAdapter) adapterGroup.getValue();
	}

	private ErrorOverlayView getErrorView() {
		return (ErrorOverlayView) errorView.getValue();
	}

	private DiffListAdapter<QuadaRaItem, BrabeNiaView> getBrabeNiaAdapter() {
		return (DiffListAdapter) brabeNiaAdapter.getValue();
	}

	private DiffListAdapter<Integer, RelativeLayout> getBrabeNiaShimmerAdapter() {
		return (DiffListAdapter) brabeNiaShimmerAdapter.getValue();
	}

	private NoConnectionOverlayView getNoConnectionView() {
		return (NoConnectionOverlayView) noConnectionView.getValue();
	}

	private DiffListAdapter<UserViewState, ProfileDetailsView> getProfileDetailsAdapter() {
		return (DiffListAdapter) profileDetailsAdapter.getValue();
	}

	private DiffListAdapter<Integer, RelativeLayout> getProfileDetailsShimmerAdapter() {
		return (DiffListAdapter) profileDetailsShimmerAdapter.getValue();
	}

	private RecyclerView getRecyclerView() {
		return (RecyclerView) recyclerView.getValue();
	}

	private SwipeRefreshLayout getRefresher() {
		return (SwipeRefreshLayout) refresher.getValue();
	}

	private DiffListAdapter<UserViewState, SubscribersView> getSubscribersAdapter() {
		return (DiffListAdapter) subscribersAdapter.getValue();
	}

	private UserToolbar getToolbar() {
		return (UserToolbar) toolbar.getValue();
	}

	private DiffListAdapter<UserViewState, ProfileHeaderView> getVideoCountHeaderAdapter() {
		return (DiffListAdapter) videoCountHeaderAdapter.getValue();
	}

	private DiffListAdapter<Integer, RelativeLayout> getVideoCountHeaderShimmerAdapter() {
		return (DiffListAdapter) videoCountHeaderShimmerAdapter.getValue();
	}

	private DiffListAdapter<FeedItemViewState, FeedItemThumbnailView> getVideosAdapter() {
		return (DiffListAdapter) videosAdapter.getValue();
	}

	private DiffListAdapter<Integer, RelativeLayout> getVideosShimmerAdapter() {
		return (DiffListAdapter) videosShimmerAdapter.getValue();
	}

	public final void setInteractor(Interactor interactor) {
		this.interactor = interactor;
	}
}
