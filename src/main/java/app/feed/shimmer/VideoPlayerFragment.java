/*
 * Fragment that plays one feed item's video, reports viewing events to a feed tracker and steers
 * screen orientation. The constructor takes its collaborators from the application component.
 * onCreate reads the ids, makes the overlay the player's listener and subscribes an overlay
 * refresh to reply actions. The shimmer, player view and image lazies search the root view stored
 * by onCreateView, so none of them may be read before it. render shows either the player or a
 * still image and, with a saved position, starts a task that seeks once the player plays.
 * onDestroy unsubscribes, reports the final position and releases the player.
 */
package app.feed.shimmer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mivolor.audacity.MyApplication;
import com.mivolor.audacity.screens.play.video.ItemVideoView;
import com.mivolor.audacity.views.image.AsyncImageView;
import com.evnofen.video.app.R;

import app.ui.util.OrientationHelper;
import app.util.device.AutoRotationChecker;
import app.screen.KeepScreenOnControl;
import app.di.AppComponent;
import e.a.a.b.a.g.filters.ActionWatcher;
import e.a.a.b.a.g.filters.ReplyActionMatcher;
import app.feed.state.MainState;
import app.feed.tracking.FeedTracker;
import app.logging.EventLogger;
import e.a.a.b.e.store.StoreApi;
import middleware.Middleware;
import middleware.MiddlewareRegistry;
import app.model.User;
import app.video.overlay.VideoOverlayView;
import app.ad.overlay.VideoPlayStrategy;
import app.navigation.Navigator;
import app.ui.state.FeedItemViewState;
import app.ui.menu.OptionMenuPositioner;
import app.ui.popover.PopoverMenu;
import app.ui.popover.ReportMenuItem;
import app.ui.dialog.DialogFactory;

import kotlinx.coroutines.GlobalScope;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public class VideoPlayerFragment extends androidx.fragment.app.Fragment implements VideoOverlayView.VideoOverlayInteractor, OrientationHelper.OrientationListener {
    /**
     * Read on first use from the isTablet resource. It decides orientation tracking, whether the
     * position is saved, and the forced portrait on pause.
     */
    public final Lazy isTabletLazy;
    public ActionWatcher observer;
    /**
     * The reply-action subscription added in onCreate, kept so onDestroy can remove it. It stays
     * null if onCreate never ran.
     */
    public Middleware<MainState> feedItemSubscription;
    /**
     * Set by onCreateView. Every view lookup goes through rootViewOf and fails while this is null.
     */
    public View rootView;
    /**
     * This lazy and the player view and image lazies are not final because onDestroyView swaps in
     * fresh ones, so the next view hierarchy is searched anew.
     */
    public Lazy videoShimmerLazy;
    /**
     * Final and never reset: the overlay is built on the first getChrome call and outlives view
     * recreation.
     */
    public final Lazy chromeLazy;
    public Lazy videoViewLazy;
    public Lazy feedItemImageLazy;
    public ItemVideoView.VideoInteractor videoViewInteractor;
    public String feedItemId;
    public String channelId;
    public OrientationHelper orientationListener;
    public FeedTracker playViewModel;
    /**
     * Playback position to restore after recreation. It is set from the saved bundle in onCreate,
     * cleared by the seek task once it seeks, and cleared again in onDestroy.
     */
    public Integer videoCurrentTime;
    public Navigator navigator;
    public EventLogger reportViewModel;
    public kotlinx.coroutines.CoroutineScope scope;
    public StoreApi<MainState> store;
    public CoroutineContext coroutineContext;
    public KeepScreenOnControl screenFlags;

    /**
     * Builds the five lazies first; none of them runs yet. Then each collaborator is taken from
     * the application component, so every field below is filled before onCreate.
     */
    public VideoPlayerFragment() {
        final class IsTabletProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                Context context = VideoPlayerFragment.this.requireContext();
                w.z.c.k.d(context, "this.requireContext()");
                return context.getResources().getBoolean(R.bool.isTablet);
            }

            public IsTabletProvider() {
                super(0);
            }
        }
        // isTablet reads resources through requireContext(), so the first call needs an attached context. The
        // result is cached for the fragment's lifetime.
        this.isTabletLazy = h.a.a.p.c.f2(new IsTabletProvider());
        final class VideoShimmerProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // Fails through rootViewOf if read before onCreateView.
                return VideoPlayerFragment.rootViewOf(VideoPlayerFragment.this).findViewById(R.id.video_shimmer_view);
            }

            public VideoShimmerProvider() {
                super(0);
            }
        }
        this.videoShimmerLazy = h.a.a.p.c.f2(new VideoShimmerProvider());
        final class ChromeProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The overlay needs an attached context, so this may only run from onCreate
                // onward.
                Context context = VideoPlayerFragment.this.requireContext();
                w.z.c.k.d(context, "this.requireContext()");
                VideoOverlayView chrome = new VideoOverlayView(context, null, 2);
                w1.u.t.N0(chrome, R.layout.skin_video_chrome);
                chrome.setup();
                // The fragment implements the overlay's interactor interface, so the overlay's
                // callbacks land in the overrides further down.
                chrome.setInteractor(VideoPlayerFragment.this);
                return chrome;
            }

            public ChromeProvider() {
                super(0);
            }
        }
        this.chromeLazy = h.a.a.p.c.f2(new ChromeProvider());
        final class VideoViewProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                ItemVideoView view = (ItemVideoView) VideoPlayerFragment.rootViewOf(VideoPlayerFragment.this)
                        .findViewById(R.id.video_view);
                // The player view is wired to the same interactor that the lifecycle methods play,
                // pause and release.
                view.setInteractor(VideoPlayerFragment.this.getVideoViewInteractor());
                w1.u.t.N0(view, R.layout.skin_video_player_view);
                return view;
            }

            public VideoViewProvider() {
                super(0);
            }
        }
        this.videoViewLazy = h.a.a.p.c.f2(new VideoViewProvider());
        final class FeedItemImageProvider extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                return (AsyncImageView) VideoPlayerFragment.rootViewOf(VideoPlayerFragment.this)
                        .findViewById(R.id.feed_item_image_view);
            }

            public FeedItemImageProvider() {
                super(0);
            }
        }
        this.feedItemImageLazy = h.a.a.p.c.f2(new FeedItemImageProvider());
        AppComponent appComponent = (AppComponent) MyApplication.getInstance().getDependencyInjector();
        kotlinx.coroutines.CoroutineDispatcher dispatcher = appComponent.apiModule.dispatcher;
        w1.u.t.y(dispatcher, "Cannot return null from a non-@Nullable @Provides method");
        this.coroutineContext = dispatcher;
        Navigator navigator = appComponent.navigationModule.navigator();
        w1.u.t.y(navigator, "Cannot return null from a non-@Nullable @Provides method");
        this.navigator = navigator;
        ActionWatcher actionWatcher = appComponent.reduxModule.actionWatcher();
        w1.u.t.y(actionWatcher, "Cannot return null from a non-@Nullable @Provides method");
        this.observer = actionWatcher;
        // A missing app module aborts construction with an exception before the orientation helper
        // is made.
        if (appComponent.appModule == null) {
            throw null;
        }
        // The helper is built directly with the application context and an auto-rotation checker
        // rather than taken from a module.
        OrientationHelper orientationHelper = new OrientationHelper(MyApplication.getInstance().getApplicationContext(),
                new AutoRotationChecker(MyApplication.getInstance().getApplicationContext()));
        w1.u.t.y(orientationHelper, "Cannot return null from a non-@Nullable @Provides method");
        this.orientationListener = orientationHelper;
        EventLogger eventLogger = appComponent.utilsModule.reportViewModel();
        w1.u.t.y(eventLogger, "Cannot return null from a non-@Nullable @Provides method");
        this.reportViewModel = eventLogger;
        FeedTracker feedTracker = appComponent.utilsModule.playViewModel();
        w1.u.t.y(feedTracker, "Cannot return null from a non-@Nullable @Provides method");
        this.playViewModel = feedTracker;
        GlobalScope scope = appComponent.apiModule.globalScope;
        w1.u.t.y(scope, "Cannot return null from a non-@Nullable @Provides method");
        this.scope = scope;
        KeepScreenOnControl keepScreenOnControl = appComponent.apiModule.analyticsTracker;
        w1.u.t.y(keepScreenOnControl, "Cannot return null from a non-@Nullable @Provides method");
        this.screenFlags = keepScreenOnControl;
        StoreApi<MainState> storeApi = appComponent.reduxModule.storeApi;
        w1.u.t.y(storeApi, "Cannot return null from a non-@Nullable @Provides method");
        this.store = storeApi;
        // A missing api module aborts construction here, so no video strategy is ever made.
        if (appComponent.apiModule == null) {
            throw null;
        }
        // Uses the application's resources, which need no attached fragment, unlike isTabletLazy,
        // which goes through requireContext.
        VideoPlayStrategy videoPlayStrategy = new VideoPlayStrategy(MyApplication.getInstance().getResources()
                .getBoolean(R.bool.isTablet));
        w1.u.t.y(videoPlayStrategy, "Cannot return null from a non-@Nullable @Provides method");
        this.videoViewInteractor = videoPlayStrategy;
    }

    /**
     * Both ids go into the arguments bundle so they survive recreation. A recreated instance has
     * only the playViewModel its constructor takes from the application component.
     */
    public static final VideoPlayerFragment newInstance(String feedItemId, String channelId, FeedTracker playViewModel) {
        w.z.c.k.e(feedItemId, "feedItemId");
        w.z.c.k.e(channelId, "channelId");
        w.z.c.k.e(playViewModel, "playViewModel");
        VideoPlayerFragment fragment = new VideoPlayerFragment();
        Bundle arguments = new Bundle();
        arguments.putString("feed-item-id", feedItemId);
        arguments.putString("channel-id", channelId);
        fragment.setArguments(arguments);
        fragment.playViewModel = playViewModel;
        return fragment;
    }

    /**
     * Static access to the overlay for helper classes such as ChromeRefreshHandler and the seek
     * task. It builds the overlay on first use.
     */
    public static final VideoOverlayView chromeOf(VideoPlayerFragment fragment) {
        return fragment.getChrome();
    }

    /**
     * Returns the stored root view and fails with an exception before onCreateView has run.
     */
    public static final View rootViewOf(VideoPlayerFragment fragment) {
        View rootView = fragment.rootView;
        if (rootView == null) {
            w.z.c.k.l("rootView");
            throw null;
        }
        return rootView;
    }

    /**
     * The first read builds, skins and wires the overlay; later reads return that same instance,
     * per kotlin.Lazy.
     */
    public final VideoOverlayView getChrome() {
        return (VideoOverlayView) this.chromeLazy.getValue();
    }

    /**
     * The first read after each view creation finds, wires and skins the player view in the
     * current root.
     */
    public final ItemVideoView getVideoView() {
        return (ItemVideoView) this.videoViewLazy.getValue();
    }

    /**
     * Needs an attached context on its first read.
     */
    public final boolean isTablet() {
        return ((Boolean) this.isTabletLazy.getValue()).booleanValue();
    }

    public final void render(FeedItemViewState viewState) {
        w.z.c.k.e(viewState, "viewState");
        // The video view's visibility comes straight from placeholderVisibility, and the shimmer's
        // visibility is derived from it next.
        getVideoView().setVisibility(viewState.placeholderVisibility);
        View videoShimmer = (View) this.videoShimmerLazy.getValue();
        w.z.c.k.d(videoShimmer, "videoShimmer");
        boolean z = false;
        // The shimmer shows only while the video view is INVISIBLE; a VISIBLE or GONE video view
        // gives a GONE shimmer. For example, placeholderVisibility INVISIBLE makes the shimmer
        // VISIBLE.
        videoShimmer.setVisibility(getVideoView().getVisibility() == View.INVISIBLE ? View.VISIBLE : View.GONE);
        ImageView feedItemImageView = (AsyncImageView) this.feedItemImageLazy.getValue();
        w.z.c.k.d(feedItemImageView, "feedItemImageView");
        feedItemImageView.setVisibility(viewState.mediaVisibility);
        // With media, the player is bound and the early return skips loading the still image.
        if (viewState.hasMedia) {
            getVideoView().bind(viewState);
            Number number = this.videoCurrentTime;
            // The position stays set until the seek task succeeds, so another render before that
            // starts a second task with the same position.
            if (number != null) {
                final int localCurrentTime = number.intValue();
                kotlinx.coroutines.CoroutineScope scope = this.scope;
                if (scope == null) {
                    w.z.c.k.l("scope");
                    throw null;
                }
                CoroutineContext coroutineContext = this.coroutineContext;
                if (coroutineContext == null) {
                    w.z.c.k.l("coroutineContext");
                    throw null;
                }
                // Restores the saved playback position once the player is ready
                w.a.a.a.w0.k.f.q2(scope, coroutineContext, null, new SetVideoTimeTask(localCurrentTime, null, this), 2, null);
            }
            return;
        }
        AsyncImageView async_imageView = (AsyncImageView) this.feedItemImageLazy.getValue();
        w.z.c.k.d(async_imageView, "feedItemImageView");
        // The image source is the referrer's username, else the item's own username; with neither,
        // a null Uri is passed on.
        User referrer = viewState.resolvedItem.getReferrer();
        String username = referrer != null ? referrer.getUsername() : null;
        if (username == null) {
            username = viewState.resolvedItem.getUsername();
        }
        if (username != null) {
            z = true;
        }
        Uri uri = null;
        if (z) {
            uri = Uri.parse(username);
        }
        w1.u.t.c1(async_imageView, uri);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys fall back to an empty string. With no arguments bundle at all, both ids
        // stay null and onDestroy later fails on them.
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("feed-item-id", "");
            w.z.c.k.d(string, "it.getString(FEED_ITEM_ID, \"\")");
            this.feedItemId = string;
            string = arguments.getString("channel-id", "");
            w.z.c.k.d(string, "it.getString(CHANNEL_ID, \"\")");
            this.channelId = string;
        }
        ItemVideoView.VideoInteractor videoInteractor = this.videoViewInteractor;
        if (videoInteractor == null) {
            w.z.c.k.l("videoViewInteractor");
            throw null;
        }
        // Reading getChrome here builds the overlay if it does not exist yet; by onCreate the
        // context is attached.
        videoInteractor.setListener(getChrome());
        // Tablets switch orientation tracking off. Phones register this fragment as the listener
        // and enable the sensor only when the device can detect orientation.
        if (isTablet()) {
            OrientationEventListener orientationHelper = this.orientationListener;
            if (orientationHelper == null) {
                w.z.c.k.l("orientationListener");
                throw null;
            }
            orientationHelper.disable();
        } else {
            OrientationHelper orientationHelper2 = this.orientationListener;
            if (orientationHelper2 == null) {
                w.z.c.k.l("orientationListener");
                throw null;
            }
            orientationHelper2.listener = this;
            if (orientationHelper2.canDetectOrientation()) {
                OrientationEventListener orientationHelper3 = this.orientationListener;
                if (orientationHelper3 == null) {
                    w.z.c.k.l("orientationListener");
                    throw null;
                }
                orientationHelper3.enable();
            }
        }
        // Bundle.getInt returns 0 for a missing key. onSaveInstanceState writes the key only on
        // tablets, so a recreated phone fragment restores position 0.
        if (savedInstanceState != null) {
            this.videoCurrentTime = Integer.valueOf(savedInstanceState.getInt("VIDEO_CURRENT_TIME"));
        }
        ActionWatcher actionWatcher = this.observer;
        if (actionWatcher == null) {
            w.z.c.k.l("observer");
            throw null;
        }
        ChromeRefreshHandler actionHandler = new ChromeRefreshHandler(this);
        w.z.c.k.e(actionHandler, "handler");
        // Only actions accepted by ReplyActionMatcher run the handler, which refreshes the
        // overlay.
        ActionWatcher.ConditionalSubscriber subscriber = new ActionWatcher.ConditionalSubscriber(ReplyActionMatcher.INSTANCE, actionHandler);
        actionWatcher.store.add(subscriber);
        this.feedItemSubscription = subscriber;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        w.z.c.k.e(inflater, "inflater");
        // Inflated unattached (false) because the fragment manager adds the returned view to the
        // container itself.
        View inflate = inflater.inflate(R.layout.fragment_video_player, container, false);
        w.z.c.k.d(inflate, "inflater.inflate(R.layou…player, container, false)");
        this.rootView = inflate;
        if (inflate == null) {
            w.z.c.k.l("rootView");
            throw null;
        }
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The old lazies may still hold views from the destroyed hierarchy, so fresh ones look the
        // views up again in the next root. The overlay lazy is left as it is, so the same overlay
        // is kept.
        this.videoShimmerLazy = h.a.a.p.c.f2(() -> rootViewOf(this).findViewById(R.id.video_shimmer_view));
        this.videoViewLazy = h.a.a.p.c.f2(() -> {
            ItemVideoView view = (ItemVideoView) rootViewOf(this).findViewById(R.id.video_view);
            view.setInteractor(getVideoViewInteractor());
            w1.u.t.N0(view, R.layout.skin_video_player_view);
            return view;
        });
        this.feedItemImageLazy = h.a.a.p.c.f2(() -> (AsyncImageView) rootViewOf(this).findViewById(R.id.feed_item_image_view));
    }

    @Override
    public void onDestroy() {
        // Orientation events stop and the listener is cleared, so the helper keeps no reference to
        // this fragment.
        OrientationEventListener orientationHelper = this.orientationListener;
        if (orientationHelper == null) {
            w.z.c.k.l("orientationListener");
            throw null;
        }
        orientationHelper.disable();
        OrientationHelper orientationHelper2 = this.orientationListener;
        if (orientationHelper2 == null) {
            w.z.c.k.l("orientationListener");
            throw null;
        }
        orientationHelper2.listener = null;
        // Null when onCreate did not subscribe; otherwise the subscriber is removed from the same
        // registry it was added to.
        Middleware<MainState> middleware = this.feedItemSubscription;
        if (middleware != null) {
            MiddlewareRegistry middlewareRegistry = this.observer.store;
            if (middlewareRegistry == null) {
                w.z.c.k.l("store");
                throw null;
            }
            middlewareRegistry.remove(middleware);
        }
        FeedTracker feedTracker = this.playViewModel;
        if (feedTracker == null) {
            w.z.c.k.l("playViewModel");
            throw null;
        }
        String str = this.feedItemId;
        if (str == null) {
            w.z.c.k.l("feedItemId");
            throw null;
        }
        String str2 = this.channelId;
        if (str2 == null) {
            w.z.c.k.l("channelId");
            throw null;
        }
        ItemVideoView.VideoInteractor videoInteractor = this.videoViewInteractor;
        if (videoInteractor == null) {
            w.z.c.k.l("videoViewInteractor");
            throw null;
        }
        // Position and duration are read while the player still exists; release comes after the
        // tracking call.
        int position = videoInteractor.getProgress().getPosition();
        videoInteractor = this.videoViewInteractor;
        if (videoInteractor == null) {
            w.z.c.k.l("videoViewInteractor");
            throw null;
        }
        feedTracker.trackFeedItemView(str, str2, position, videoInteractor.getProgress().getDuration());
        videoInteractor = this.videoViewInteractor;
        if (videoInteractor == null) {
            w.z.c.k.l("videoViewInteractor");
            throw null;
        }
        videoInteractor.release();
        // Cleared so that no saved position outlives this instance.
        this.videoCurrentTime = null;
        super.onDestroy();
    }

    /**
     * On resume, records visibility progress, starts playback if it is paused, and enables the
     * keep-screen-on flag.
     */
    @Override
    public void onResume() {
        FeedTracker feedTracker = this.playViewModel;
        if (feedTracker == null) {
            w.z.c.k.l("playViewModel");
            throw null;
        }
        ItemVideoView.VideoInteractor videoInteractor = this.videoViewInteractor;
        if (videoInteractor == null) {
            w.z.c.k.l("videoViewInteractor");
            throw null;
        }
        // Progress is sampled and reported before play() is called.
        int position = videoInteractor.getProgress().getPosition();
        videoInteractor = this.videoViewInteractor;
        if (videoInteractor == null) {
            w.z.c.k.l("videoViewInteractor");
            throw null;
        }
        feedTracker.trackVisibilityThreshold(position, videoInteractor.getProgress().getDuration());
        videoInteractor = this.videoViewInteractor;
        if (videoInteractor == null) {
            w.z.c.k.l("videoViewInteractor");
            throw null;
        }
        // play() is called only when the player is not already playing.
        if (!videoInteractor.isPlaying()) {
            videoInteractor = this.videoViewInteractor;
            if (videoInteractor == null) {
                w.z.c.k.l("videoViewInteractor");
                throw null;
            }
            videoInteractor.play();
        }
        KeepScreenOnControl keepScreenOnControl = this.screenFlags;
        if (keepScreenOnControl == null) {
            w.z.c.k.l("screenFlags");
            throw null;
        }
        keepScreenOnControl.enableKeepScreenOn();
        super.onResume();
    }

    /**
     * On pause, tablets are forced back to portrait (1). The player is paused and the
     * keep-screen-on flag is disabled.
     */
    @Override
    public void onPause() {
        // super runs first here, whereas onResume calls super last.
        super.onPause();
        if (isTablet()) {
            Activity activity = requireActivity();
            w.z.c.k.d(activity, "this.requireActivity()");
            activity.setRequestedOrientation(1);
        }
        ItemVideoView.VideoInteractor videoInteractor = this.videoViewInteractor;
        if (videoInteractor == null) {
            w.z.c.k.l("videoViewInteractor");
            throw null;
        }
        videoInteractor.pause();
        KeepScreenOnControl keepScreenOnControl = this.screenFlags;
        if (keepScreenOnControl == null) {
            w.z.c.k.l("screenFlags");
            throw null;
        }
        keepScreenOnControl.disableKeepScreenOn();
    }

    /**
     * A maximise is reported as a hidden event that carries only the item id.
     */
    @Override
    public void onMaximise() {
        FeedTracker feedTracker = this.playViewModel;
        if (feedTracker == null) {
            w.z.c.k.l("playViewModel");
            throw null;
        }
        String str = this.feedItemId;
        if (str == null) {
            w.z.c.k.l("feedItemId");
            throw null;
        }
        feedTracker.trackFeedItemHidden(str);
    }

    @Override
    public void onVideoCompleted(int timeElapsed) {
        FeedTracker feedTracker = this.playViewModel;
        if (feedTracker == null) {
            w.z.c.k.l("playViewModel");
            throw null;
        }
        String str = this.feedItemId;
        if (str == null) {
            w.z.c.k.l("feedItemId");
            throw null;
        }
        String str2 = this.channelId;
        if (str2 == null) {
            w.z.c.k.l("channelId");
            throw null;
        }
        ItemVideoView.VideoInteractor videoInteractor = this.videoViewInteractor;
        if (videoInteractor == null) {
            w.z.c.k.l("videoViewInteractor");
            throw null;
        }
        feedTracker.trackFeedItemClicked(str, str2, videoInteractor.getProgress().getDuration());
    }

    /**
     * 4 is SCREEN_ORIENTATION_SENSOR, which hands rotation back to the device sensor.
     */
    @Override
    public void onOrientationMatched() {
        Activity activity = requireActivity();
        w.z.c.k.d(activity, "this.requireActivity()");
        activity.setRequestedOrientation(4);
    }

    /**
     * A mismatch leaves the requested orientation unchanged.
     */
    public void onOrientationMismatched() {}

    @Override
    public void onLinkClick(String userId) {
        w.z.c.k.e(userId, "userId");
        Navigator navigator = this.navigator;
        if (navigator == null) {
            w.z.c.k.l("navigator");
            throw null;
        }
        // Passes the current context and userId to the navigator helper.
        w1.u.t.T1(navigator, requireContext(), userId, null, false, 12, null);
    }

    @Override
    public void onReplay() {
        // A replay is reported to the tracker as a skip event for this item.
        FeedTracker feedTracker = this.playViewModel;
        if (feedTracker == null) {
            w.z.c.k.l("playViewModel");
            throw null;
        }
        String str = this.feedItemId;
        if (str == null) {
            w.z.c.k.l("feedItemId");
            throw null;
        }
        feedTracker.trackFeedItemSkipped(str);
    }

    /** Opens the report dialog for the shown feed item. */
    public static final class ReportOptionAction extends Lambda implements Function0 {
        public final VideoPlayerFragment fragment;

        @Override
        public Object invoke() {
            // The dialog's confirm action is ReportFeedItemAction, which logs the item id and
            // position. The dialog is shown right away, and this callback keeps no reference to
            // it.
            DialogFactory dialogBuilder = DialogFactory.INSTANCE;
            Context context = fragment.requireContext();
            w.z.c.k.d(context, "this.requireContext()");
            ReportFeedItemAction action = new ReportFeedItemAction(this);
            w.z.c.k.e(dialogBuilder, "$this$buildReportFeedItemDialog");
            w.z.c.k.e(context, "context");
            w.z.c.k.e(action, "action");
            Dialog dialog = DialogFactory.createTwoButtonDialog(dialogBuilder, context,
                    R.string.report_feed_item_dialog_title, null,
                    R.string.report_feed_item_dialog_body, null,
                    R.string.report_feed_item_dialog_ok_text, null, action, 0, null, null,
                    null, null, 0, 0, null, false, 130900);
            w.z.c.k.e(dialog, "dialog");
            dialog.show();
            return Unit.INSTANCE;
        }

        public ReportOptionAction(VideoPlayerFragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }

    @Override
    public void showEndCard(FeedItemViewState state, final View fromView) {
        w.z.c.k.e(state, "state");
        w.z.c.k.e(fromView, "fromView");
        // A popover holding only the report option is anchored at fromView; choosing that option
        // opens the report dialog.
        ReportMenuItem reportItem = new ReportMenuItem(0, 0, new ReportOptionAction(this), 3);
        Context context = requireContext();
        w.z.c.k.d(context, "this.requireContext()");
        w.z.c.k.e(context, "context");
        w.z.c.k.e(reportItem, "of");
        PopoverMenu menu = new PopoverMenu(context, null, null, null, 14);
        w.z.c.k.e(reportItem, "option");
        menu.items.add(reportItem);
        OptionMenuPositioner.show(menu, fromView);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        w.z.c.k.e(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // 2 is Configuration.ORIENTATION_LANDSCAPE, so turning to landscape maximises the overlay
        // and any other orientation changes nothing here.
        if (newConfig.orientation == 2) {
            getChrome().maximise();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        w.z.c.k.e(outState, "outState");
        // Only tablets save the position; onCreate shows what phones restore instead.
        if (isTablet()) {
            ItemVideoView.VideoInteractor videoInteractor = this.videoViewInteractor;
            if (videoInteractor == null) {
                w.z.c.k.l("videoViewInteractor");
                throw null;
            }
            outState.putInt("VIDEO_CURRENT_TIME", videoInteractor.getProgress().getPosition());
        }
    }

    @Override
    public void retryPlayback(Uri uri, int resume) {
        // Only while the fragment is at least resumed
        if (getLifecycle().getCurrentState().isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED)) {
            ItemVideoView.VideoInteractor videoInteractor = this.videoViewInteractor;
            if (videoInteractor == null) {
                w.z.c.k.l("videoViewInteractor");
                throw null;
            }
            videoInteractor.load(uri, resume);
        }
    }

    /**
     * Shared accessor for the player interactor, used by the seek task and the report action. A
     * null field ends the call in an exception.
     */
    public final ItemVideoView.VideoInteractor getVideoViewInteractor() {
        ItemVideoView.VideoInteractor videoInteractor = this.videoViewInteractor;
        if (videoInteractor == null) {
            w.z.c.k.l("videoViewInteractor");
            throw null;
        }
        return videoInteractor;
    }
}
