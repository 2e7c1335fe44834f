/*
 * Shows one feed item: a video player fragment at the top, and a RecyclerView whose rows come from
 * fourteen adapters joined into one composite adapter. The init block fetches every dependency
 * from the application component, so all of them exist before onCreate runs. onCreate attaches the
 * fragment, wires the comment input and sticker keyboard, subscribes to the store and the view
 * models, and starts the first load. onDestroy unsubscribes and stops them. A comment posted from
 * the input, the sticker keyboard or a registration result goes through postCommentViewModel, and
 * the list then scrolls to the comments.
 */
package com.mivolor.audacity.screens.play

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mivolor.audacity.MyApplication
import app.analytics.events.AnalyticsEvent.AreaViewedEvent.CommentsAreaViewedEvent.CommentNavigationAction
import app.model.Media as Sticker
import app.featureflags.FeatureDecision
import app.profile2.CommonStickersRepository
import app.feed.state.FeedItemState
import app.feed.state.FeedType
import app.feed.state.FeedsStateId
import app.feed.state.MainState
import app.feed.delta.FeedIdDeltaFinder
import app.feed.shimmer.*
import app.comments.Dispatcher as CommentsViewModel
import app.comments.CommonCommentsViewModel as CommentsViewModelImpl
import app.comments.Reporter as PostCommentViewModel
import app.comments.CommonPostCommentViewModel as PostCommentViewModelImpl
import com.mivolor.audacity.core.presentation.viewmodels.feeditem.FeedItemViewModel
import app.quadara.upcomingfeed.EventSink as QuadaRaRegisterViewModel
import app.onboarding.OnboardingCacheViewModel
import app.feed.tracking.FeedTracker as PlayViewModel
import app.feed.subscription.FeedLoader as StickersViewModel
import app.feed.subscription.CommonStickersViewModel as StickersViewModelImpl
import app.feed.tracking2.EventSink as SubscribeViewModel
import app.feed.reporting.ContentTracker as UserStateViewModel
import e.a.a.b.e.store.StoreApi
import app.di.AppComponent
import app.navigation.Navigator
import brabenia.ui.BrabeNiaView
import app.quadara.register.QuadaRaRegisterContract
import com.mivolor.audacity.screens.play.input.CommentInputView
import app.comments.view.CommentActionsView
import app.comments.view.CommentView
import com.mivolor.audacity.screens.stickerkeyboard.StickerKeyboardView
import app.sticker.StickerKeyboardSelectionAction as StickerPacksObserver
import app.ui.state.FeedItemViewState
import app.ui.state.UserViewState
import app.ui.feed.QuadaRaItem
import app.keyboard.KeyboardController
import app.recycler.CombinedAdapter
import app.recycler.CompositeAdapter
import com.mivolor.audacity.views.adapter.adapterOf
import com.mivolor.audacity.views.error.ErrorOverlayView
import com.mivolor.audacity.views.error.NoConnectionOverlayView
import com.mivolor.audacity.views.extensions.gone
import com.mivolor.audacity.views.extensions.hide
import com.mivolor.audacity.views.extensions.show
import com.mivolor.audacity.views.extensions.skin
import app.ui.feed2.FeedItemThumbnailView
import app.ui.menu.OptionMenuPositioner
import app.ui.dialog.DialogFactory
import app.ui.popover.DeleteMenuItem
import app.ui.popover.PopoverMenu
import app.ui.popover.ReportMenuItem
import app.ui.callback.TextListener
import com.mivolor.audacity.views.toolbars.UserToolbar
import com.evnofen.video.app.R
import dagger.internal.Preconditions
import app.logging.EventLogger
import app.feed.action.PlacementAction
import e.a.a.b.constants.Constants
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

open class PlayActivity : AppCompatActivity(),
    CommentActionsView.CommentActionsListener,
    CommentView.CommentInteractor,
    CommentInputView.Interactor,
    TextListener,
    FeedItemThumbnailView.ThumbnailItemInteractor,
    BrabeNiaView.BrabeNiaInteractor,
    StickerKeyboardView.StickerSelectionListener {

    /**
     * Read from the intent extras on first access. The cast to a non-null String throws if
     * "feed-item-id" is missing, and onCreate reads it, so every intent that starts this screen
     * must carry it. channelId below has the same requirement.
     */
    val feedItemId by lazy { intent.extras?.get("feed-item-id") as String }
    val channelId by lazy { intent.extras?.get("channel-id") as String }
    /**
     * The cast is nullable, so a missing "comment-id" gives null. A non-null value makes
     * trackCommentNavigation report ALERTMENTIONCOMMENT.
     */
    val commentId by lazy { intent.extras?.get("comment-id") as String? }
    /**
     * The safe cast with a default gives false when "alert" is absent or is not a Boolean.
     * onCreate copies the value into alerted.
     */
    val alertFlag by lazy { intent.extras?.get("alert") as? Boolean ?: false }

    /**
     * Registered while the activity is constructed, which is early enough for the result API. A
     * null result is dropped, and a non-null one is handed to whatever callback onBannerSelected
     * stored last.
     */
    val commentLauncher =
        registerForActivityResult(QuadaRaRegisterContract()) { if (it != null) pendingResultCallback(it) }
    /**
     * Starts as a no-op, so a result that arrives before any banner launch does nothing.
     * onBannerSelected replaces it just before it calls commentLauncher.launch.
     */
    var pendingResultCallback: (String) -> Unit = {}

    val username by lazy { intent?.getStringExtra("username") }
    val profileImage by lazy { intent?.getStringExtra("profile_image")?.let { Uri.parse(it) } }

    /**
     * Pairs the channel id with the Playlist feed type. It is the key for storeListener, and its
     * id is what trackCommentNavigation reports.
     */
    val channelParams by lazy { FeedsStateId(channelId, FeedType.Playlist) }
    /**
     * Lazy, so onCreate subscribes and onDestroy unsubscribes the same instance. A fresh instance
     * would leave the first one subscribed to the store.
     */
    val storeListener by lazy { FeedIdDeltaFinder(channelParams, FeedStateLambda(FeedStateObserverProvider(this))) }

    val commentPopup by lazy { KeyboardController(this) }

    /**
     * On first access, the toolbar view is found, skinned with the back-button layout and given
     * its left-button action. This requires setContentView to have run already.
     */
    val toolbar: UserToolbar by lazy {
        findViewById<UserToolbar>(R.id.video_toolbar).apply {
            skin(R.layout.skin_audacity_toolbar_back_button)
            setLeftButtonAction(FinishLambda(CloseButtonProvider(this@PlayActivity)))
        }
    }

    /**
     * The click listener is installed on first access. The view is shown while the text or sticker
     * keyboard is up, and set to gone on blur and in hideCommentInput.
     */
    val keyboardDismissView by lazy {
        findViewById<View>(R.id.keyboard_dismiss_view).apply { setOnClickListener(ShareClickListener(ActivityHolder(this@PlayActivity))) }
    }

    val shimmerDescriptionAdapter by lazy { adapterOf(ShimmerDescriptionConfigLambda(DescriptionShimmerAdapterProvider(this))) }
    val descriptionAdapter by lazy { adapterOf(DescriptionConfigLambda(DescriptionAdapterProvider(this))) }
    val actionsAdapter by lazy { adapterOf(ActionsConfigLambda(ActionsShimmerAdapterProvider(this))) }
    val controlAdapter by lazy { adapterOf(ControlConfigLambda(ControlsAdapterProvider(this))) }
    val shimmerHeaderAdapter by lazy { adapterOf(ShimmerHeaderConfigLambda(CountHeaderShimmerAdapterProvider(this))) }
    val bannerAdapter by lazy { adapterOf(BannerConfigLambda(BannerAdapterProvider(this))) }
    val videoCountHeaderAdapter by lazy { adapterOf(VideoCountHeaderConfigurer(VideoCountHeaderHost(this))) }
    val headerShimmerAdapter by lazy { adapterOf(HeaderShimmerConfigurer(HeaderShimmerHost(this))) }
    val thumbnailShimmerAdapter by lazy { adapterOf(ThumbnailShimmerConfigurer(ThumbnailShimmerHost(this))) }
    val thumbnailAdapter by lazy { adapterOf(ThumbnailViewHolderConfig(ThumbnailListConfig(this))) }
    val viewConfigAdapter by lazy { adapterOf(ViewConfigLambda(TabletCountHeaderShimmerAdapterProvider(this))) }
    val commentsConfigAdapter by lazy { adapterOf(CommentsConfigLambda(CommentsCountAdapterProvider(this))) }
    val shimmerConfigAdapter by lazy { adapterOf(ShimmerConfigLambda(CommentShimmerAdapterProvider(this))) }
    val commentsConfiguratorAdapter by lazy { adapterOf(CommentsConfigurator(CommentsAdapterProvider(this))) }

    /**
     * The order of this list is the row order of feedAdapter. Building it forces every lazy
     * adapter above, so each one is created while the activity is being constructed, before
     * onCreate.
     */
    val adapters: List<RecyclerView.Adapter<*>> = listOf(
        shimmerDescriptionAdapter,
        descriptionAdapter,
        actionsAdapter,
        controlAdapter,
        shimmerHeaderAdapter,
        bannerAdapter,
        videoCountHeaderAdapter,
        headerShimmerAdapter,
        thumbnailShimmerAdapter,
        thumbnailAdapter,
        viewConfigAdapter,
        commentsConfigAdapter,
        shimmerConfigAdapter,
        commentsConfiguratorAdapter
    )

    /**
     * The row position of the first comment, after the rows of the adapters above it.
     * scrollToComment uses it as the target scroll position.
     */
    val commentsIndex get() = feedAdapter.mapStrategy.getLocalPosition(commentsConfiguratorAdapter, 0)
    /**
     * Combines the adapters list in order. commentsIndex asks its mapStrategy where the first row
     * of commentsConfiguratorAdapter falls.
     */
    val feedAdapter by lazy { CompositeAdapter(adapters, CombinedAdapter()) }

    val recyclerView by lazy { findViewById<RecyclerView>(R.id.main_recycler_view) }
    val commentInput by lazy { findViewById<CommentInputView>(R.id.comment_input) }
    val stickerKeyboard by lazy { findViewById<StickerKeyboardView>(R.id.sticker_keyboard_view) }
    val swipeRefresh by lazy { findViewById<SwipeRefreshLayout>(R.id.swipe_refresh) }
    val errorView by lazy { findViewById<ErrorOverlayView>(R.id.error_view) }
    val noConnectionView by lazy { findViewById<NoConnectionOverlayView>(R.id.no_connection_view) }

    /**
     * Each of these is assigned in init, except videoPlayerFragment. Reading a lateinit field
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var commentsViewModel: CommentsViewModel
    lateinit var featureDecision: FeatureDecision
    lateinit var feedItemViewModel: FeedItemViewModel
    lateinit var quadaRaRegisterViewModel: QuadaRaRegisterViewModel
    lateinit var navigator: Navigator
    lateinit var onboardingCacheViewModel: OnboardingCacheViewModel
    lateinit var playViewModel: PlayViewModel
    lateinit var postCommentViewModel: PostCommentViewModel
    lateinit var reportViewModel: EventLogger
    lateinit var userStateViewModel: UserStateViewModel
    lateinit var stickersViewModel: StickersViewModel
    lateinit var store: StoreApi<MainState>
    lateinit var subscribeViewModel: SubscribeViewModel

    /**
     * Assigned in onCreate, either to the fragment the system restored or to a new instance.
     */
    lateinit var videoPlayerFragment: VideoPlayerFragment

    /**
     * Set from alertFlag in onCreate. The first onQuadaRaChanged whose item has a non-null
     * acceptedState consumes it and sets it back to false.
     */
    var alerted = false
    /**
     * Seeded from the intent in onCreate. A loaded item overwrites it with its user's name, which
     * may be null. It is passed to the registration logging calls and to openPlayer.
     */
    var feedUsername: String? = null
    var profileImageUri: Uri? = null

    /**
     * Makes trackCommentNavigation report at most once for each activity instance, whichever path
     * triggers it first.
     */
    var commentNavigationTracked = false
    /** Cleared once a posted comment closes the popup. */
    @JvmField var commentPopupShown = false

    var isLandscape = false

    /**
     * Runs at construction. Each checkNotNull throws NullPointerException with its message if the
     * value it is given is null. Three view models are built here directly from module parts
     * rather than taken from a provider method.
     */
    init {
        // Dependencies are taken from the application's component.
        val injector = MyApplication.getInstance().dependencyInjector as AppComponent
        reportViewModel = Preconditions.checkNotNull(injector.utilsModule.reportViewModel(), "Cannot return null from a non-@Nullable @Provides method")

        val iModule = injector.utilsModule
        // Built from the redux store, a new state provider, the repository, the app's global scope
        // and its dispatcher.
        commentsViewModel = Preconditions.checkNotNull(
            CommentsViewModelImpl(
                iModule.reduxModule.reduxStore,
                iModule.reduxModule.createStateProvider(),
                iModule.repositoryModule.repository(),
                iModule.appModule.globalScope,
                iModule.appModule.dispatcher
            ),
            "Cannot return null from a non-@Nullable @Provides method"
        )

        featureDecision = Preconditions.checkNotNull(injector.featureFlagModule.featureDecision(), "Cannot return null from a non-@Nullable @Provides method")

        feedItemViewModel = Preconditions.checkNotNull(injector.utilsModule.feedItemViewModel(), "Cannot return null from a non-@Nullable @Provides method")

        quadaRaRegisterViewModel = Preconditions.checkNotNull(injector.utilsModule.quadaRaRegisterViewModel(), "Cannot return null from a non-@Nullable @Provides method")

        navigator = Preconditions.checkNotNull(injector.navigationModule.navigator(), "Cannot return null from a non-@Nullable @Provides method")

        onboardingCacheViewModel = Preconditions.checkNotNull(injector.utilsModule.onboardingCacheViewModel(), "Cannot return null from a non-@Nullable @Provides method")

        playViewModel = Preconditions.checkNotNull(injector.utilsModule.playViewModel(), "Cannot return null from a non-@Nullable @Provides method")

        val postModule = injector.utilsModule
        // Same inputs as the comments view model, plus the device info from deviceModule.
        postCommentViewModel = Preconditions.checkNotNull(
            PostCommentViewModelImpl(
                postModule.reduxModule.reduxStore,
                postModule.reduxModule.createStateProvider(),
                postModule.repositoryModule.repository(),
                postModule.deviceModule.deviceInfo(),
                postModule.appModule.globalScope,
                postModule.appModule.dispatcher
            ),
            "Cannot return null from a non-@Nullable @Provides method"
        )

        userStateViewModel = Preconditions.checkNotNull(injector.utilsModule.userStateViewModel(), "Cannot return null from a non-@Nullable @Provides method")

        val stickersModule = injector.utilsModule
        // Built on a CommonStickersRepository that combines the sticker-pack and sticker
        // repositories.
        stickersViewModel = Preconditions.checkNotNull(
            StickersViewModelImpl(
                stickersModule.reduxModule.reduxStore,
                CommonStickersRepository(
                    stickersModule.repositoryModule.repositories.stickerPacksRepository,
                    stickersModule.repositoryModule.repositories.stickersRepository
                ),
                stickersModule.appModule.globalScope,
                stickersModule.appModule.dispatcher
            ),
            "Cannot return null from a non-@Nullable @Provides method"
        )

        store = Preconditions.checkNotNull(injector.reduxModule.reduxStore, "Cannot return null from a non-@Nullable @Provides method")

        subscribeViewModel = Preconditions.checkNotNull(injector.utilsModule.subscribeViewModel(), "Cannot return null from a non-@Nullable @Provides method")
    }

    /**
     * The banner always shows exactly this one item. When acceptedState is null, alerted is left
     * as it is. Otherwise alerted is cleared. If it was true and the state is false, the banner
     * path runs as if tapped. Example: alerted=true, acceptedState=false calls
     * onBannerSelected(quadaRaId, item.feedItemId, false). With acceptedState=true, alerted is
     * only reset.
     */
    fun onQuadaRaChanged(item: QuadaRaItem) {
        bannerAdapter.bind(listOf(item))
        item.acceptedState?.let { isPlayed ->
            val wasAlerted = alerted
            alerted = false
            if (wasAlerted && !isPlayed) {
                onBannerSelected(item.quadaRaId, item.feedItemId, isPlayed)
            }
        }
    }

    /**
     * Each adapter gets either list or list2. While loading, list is a one-element placeholder [0]
     * and list2 is empty. Once loaded with an item, list is empty and list2 holds one
     * FeedItemViewState. Example: isLoading=true shows a single placeholder row in
     * shimmerDescription, actions and viewConfig. If loading is done but feedItem is null, every
     * one of these adapters is emptied.
     */
    fun onFeedItemStateChanged(state: FeedItemState) {
        val loading = state.isLoading
        val list = if (loading) listOf(0) else emptyList()
        val feedItem = state.feedItem
        val list2 = if (!loading && feedItem != null) listOf(FeedItemViewState(feedItem)) else emptyList()
        shimmerDescriptionAdapter.bind(list)
        descriptionAdapter.bind(list2)
        actionsAdapter.bind(list)
        controlAdapter.bind(list2)
        viewConfigAdapter.bind(list)
        commentsConfigAdapter.bind(list2)
        headerShimmerAdapter.bind(list2)

        // The toolbar is rebound only when the item has a user profile; otherwise it keeps its
        // previous state.
        state.feedItem?.userProfile?.let { toolbar.bindViewState(UserViewState(it, false)) }

        // Non-null only when the item is loaded. The intent's username and image are then
        // replaced, and the player fragment renders the item.
        list2.firstOrNull()?.let { item ->
            feedUsername = item.userViewState?.name
            profileImageUri = item.userViewState?.headerUri

            videoPlayerFragment.render(item)
        }

        // The refresh spinner is stopped on every state, including a loading one. Every state also
        // scrolls the list back to row 0.
        swipeRefresh.isRefreshing = false
        scrollToFirst()
    }

    override fun onPrimaryActionClicked(gwmId: String) {
        // The submit is logged before the registration screen opens.
        quadaRaRegisterViewModel.logSubmit("play", channelId, feedUsername, feedItemId, gwmId)
        navigator.openQuadaRa(this, true)
    }

    /**
     * The sticker keyboard is always replaced by the text input. The age gate is shown on each
     * focus until it is completed. Its first callback opens the parent zone. Its second marks the
     * gating complete and starts the comment popup.
     */
    override fun onInputFocused() {
        stickerKeyboard.hide()
        commentInput.setStickerButtonImage(false)
        keyboardDismissView.show()

        if (onboardingCacheViewModel.isAgeGatingCompleted()) {
            return
        }

        navigator.showAgeGate(this,
            { navigator.openParentZone(this) },
            {
                onboardingCacheViewModel.completeAgeGating()
                commentPopup.start()
            }
        )
    }

    /**
     * Undoes both keyboards: the input loses focus, the sticker keyboard is hidden, the sticker
     * button image is reset and the dismiss overlay is removed. finish and onStickerSelected call
     * it.
     */
    fun hideCommentInput() {
        commentPopup.bind(commentInput)
        commentInput.clearInputFocus()
        stickerKeyboard.hide()
        commentInput.setStickerButtonImage(false)
        keyboardDismissView.gone()
    }

    /**
     * Only the first call is reported. When the screen was opened with a commentId, the reported
     * action is always ALERTMENTIONCOMMENT. Example: opened with a comment id, a comment-button
     * press still logs ALERTMENTIONCOMMENT.
     */
    fun trackCommentNavigation(commentNavigationAction: CommentNavigationAction) {
        if (commentNavigationTracked) {
            return
        }
        commentNavigationTracked = true

        val action = if (commentId != null) {
            CommentNavigationAction.ALERTMENTIONCOMMENT
        } else {
            commentNavigationAction
        }
        playViewModel.trackCommentNavigation(channelParams.id, feedItemId, action)
    }

    /**
     * Open for subclasses. It uses a vertical list that is not reversed, so position 0 is the top
     * row.
     */
    open fun setupRecyclerView() {
        recyclerView.run {
            adapter = feedAdapter
            itemAnimator = DefaultItemAnimator()
            layoutManager = LinearLayoutManager(this@PlayActivity, LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * The menu holds one item. It is delete for the user's own comment and report for anyone
     * else's. Either item opens a two-button dialog whose yes action is built around this
     * commentId.
     */
    override fun onUserIconClicked(commentId: String, fromView: View) {
        val menuItem = if (commentsViewModel.isOwnComment(commentId, feedItemId)) {
            DeleteMenuItem(onClick = {
                createTwoButtonDialog(
                    context = this,
                    titleResourceId = R.string.delete_comment_dialog_title,
                    message = R.string.delete_comment_dialog_body,
                    yesButtonTextResourceId = R.string.delete_comment_dialog_ok_text,
                    onYesButtonClick = CommentsLoadAction(CommentActionHandler(this, commentId))
                ).show()
            })
        } else {
            ReportMenuItem(onClick = {
                createTwoButtonDialog(
                    context = this,
                    titleResourceId = R.string.report_comment_dialog_title,
                    message = R.string.report_comment_dialog_body,
                    yesButtonTextResourceId = R.string.report_comment_dialog_ok_text,
                    onYesButtonClick = ReportCommentAction(CommentReportHandler(this, commentId))
                ).show()
            })
        }

        OptionMenuPositioner.show(
            PopoverMenu(this).apply { items.add(menuItem) },
            fromView
        )
    }

    /**
     * setContentView must come before any lazy view field is read, since each of them calls
     * findViewById.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.screen_play)

        // The fragment must be assigned here, before the first feed item state arrives.
        // onFeedItemStateChanged calls render on it. One the system restored is kept.
        val restoredFragment = supportFragmentManager
                .findFragmentById(R.id.video_player_fragment_container_view) as? VideoPlayerFragment
        videoPlayerFragment = restoredFragment
                ?: VideoPlayerFragment.newInstance(feedItemId, channelId, playViewModel)
        // A new fragment is added only when none was restored into the container. commit schedules
        // the transaction rather than running it at once.
        if (restoredFragment == null) supportFragmentManager.beginTransaction().apply {
            add(R.id.video_player_fragment_container_view, videoPlayerFragment)
            commit()
        }
        // The intent's values are used until the loaded item supplies its own.
        feedUsername = username
        profileImageUri = profileImage
        alerted = alertFlag
        toolbar.setLeftButtonVisible(true)

        // After a post, the input is cleared, the list scrolls to the comments and the comment
        // popup is dismissed.
        postCommentViewModel.observe {
            scrollToTop()
            commentPopup.dismiss()
        }

        isLandscape = resources.getBoolean(R.bool.isLandscape)
        setupRecyclerView()

        commentInput.apply {
            skin(R.layout.skin_audacity_comment_input)
            // The stickers flag is passed to the input. The sticker keyboard below is started only
            // when the same flag is on.
            setupListeners(featureDecision.isStickersEnabled())
            setInteractor(this@PlayActivity)
        }

        stickerKeyboard.apply {
            viewModel = stickersViewModel
            setInteractor(this@PlayActivity)
            if (featureDecision.isStickersEnabled()) {
                viewModel.observe(StickerPacksObserver(this))
                viewModel.start()
            }
        }

        // All listeners are registered before reloadFeedItem, so the first load's results have
        // somewhere to go.
        store.subscribe(storeListener)
        feedItemViewModel.observe(feedItemId, PlayActivityLambda(this))
        commentsViewModel.observe(feedItemId, ResultPostHandler(this))
        postCommentViewModel.observe(PostCommentLambda(this))
        quadaRaRegisterViewModel.requestEvent(channelId, CommentStateLambda(this))
        reloadFeedItem()

        // Pull-to-refresh repeats the full reload. onFeedItemStateChanged turns the spinner off
        // again.
        swipeRefresh.setOnRefreshListener { reloadFeedItem() }

        playViewModel.start(feedItemId, channelId)
    }

    /**
     * Stops what onCreate started: the same storeListener instance is unsubscribed, and the
     * sticker keyboard is released.
     */
    override fun onDestroy() {
        store.unsubscribe(storeListener)
        stickerKeyboard.release()
        commentsViewModel.stop()
        postCommentViewModel.stop()
        quadaRaRegisterViewModel.stop()

        feedItemViewModel.stop()

        super.onDestroy()
    }

    /**
     * The userId is passed as the channel id of the new screen, with no username or image and no
     * alert.
     */
    override fun onItemSelected(id: String, userId: String) {
        openPlayer(id, userId, null, null, false)
    }

    /**
     * There are three cases. If the banner is for another item, the action is logged and the
     * player is reopened for it with alert=true. If it is already played, a toggle is logged.
     * Otherwise the registration screen is launched, and its returned text is posted as a comment.
     */
    override fun onBannerSelected(gwmId: String, feedItemId: String, isPlayed: Boolean) {
        if (feedItemId != this.feedItemId) {
            quadaRaRegisterViewModel.logAction("play", channelId, feedUsername, feedItemId, gwmId)
            openPlayer(feedItemId, channelId, feedUsername, profileImageUri, true)
            return
        }
        if (isPlayed) {
            quadaRaRegisterViewModel.logToggle(gwmId, true, channelId, feedUsername, feedItemId)
            return
        }
        // Captures gwmId for the next result. Example: a returned "hi" logs a false toggle, then
        // posts "hi" and scrolls to the comments.
        pendingResultCallback = { comment ->
            quadaRaRegisterViewModel.logToggle(gwmId, false, channelId, feedUsername, feedItemId)
            onSendComment(comment)
            scrollToTop()
        }
        commentLauncher.launch(
            QuadaRaRegisterContract.QuadaRaRegisterInput(gwmId, feedItemId, channelId, profileImageUri)
        )
    }

    override fun onSendComment(inputText: String) {
        postCommentViewModel.report(inputText, feedItemId, channelId)
    }

    /**
     * This path always sets liked to true.
     */
    override fun onLikeClicked(feedItemId: String) {
        feedItemViewModel.setLiked(feedItemId, true)
    }

    override fun onUserNameClicked(userId: String) {
        navigator.openChannel(this, userId)
    }

    override fun onSubscribeClicked(userId: String, isSubscribed: Boolean) {
        subscribeViewModel.track(userId, isSubscribed, "play")
    }

    /**
     * Scrolls to the comments, then reports the button press, which is only the first navigation
     * if none was reported yet.
     */
    override fun onCommentClicked() {
        scrollToComment()
        trackCommentNavigation(CommentNavigationAction.COMMENTBUTTONPRESSED)
    }

    /**
     * Reloads the item, its comments and the player state, and logs a view without a username or
     * item.
     */
    fun reloadFeedItem() {
        feedItemViewModel.load(feedItemId)
        commentsViewModel.load(feedItemId)
        playViewModel.reload(feedItemId, channelId)
        quadaRaRegisterViewModel.logView(channelId, "play", null, null)
    }

    /**
     * Despite its name, this clears the input text and scrolls to the comments, not to row 0. The
     * scroll runs 500 ms later on the main looper, so commentsIndex is read at that moment, after
     * any rows bound in between.
     */
    fun scrollToTop() {
        commentInput.clearText()
        Handler(Looper.getMainLooper()).postDelayed({
            scrollToComment()
        }, 500)
    }

    /**
     * Jumps to row 0 without animation. onFeedItemStateChanged calls it on every state.
     */
    open fun scrollToFirst() {
        recyclerView.scrollToPosition(0)
    }

    override fun onLikeToggled(commentId: String, isLiked: Boolean) {
        commentsViewModel.likeComment(commentId, channelId, feedItemId, isLiked)
    }

    override fun onInputBlurred() {
        keyboardDismissView.gone()
    }

    /**
     * This activity is finished first, so finish's input reset and store dispatch run before the
     * new player is opened. typeChannel becomes the new screen's alert extra.
     */
    fun openPlayer(feedItemId: String, channelId: String, channelUsername: String?, profileImageUri: Uri?, typeChannel: Boolean) {
        finish()
        navigator.openPlay(this, feedItemId, channelId, username = channelUsername, profileImageUri = profileImageUri, alert = typeChannel)
    }

    /**
     * Smooth-scrolls to the position commentsIndex gives at the time of the call.
     */
    open fun scrollToComment() {
        recyclerView.smoothScrollToPosition(commentsIndex)
    }

    override fun onStickersClicked() {
        // With the sticker keyboard visible, the tap switches back to the text keyboard.
        // Otherwise the text input loses focus and the sticker keyboard appears 20 ms later, once
        // the soft keyboard has started closing.
        if (stickerKeyboard.visibility == View.VISIBLE) {
            commentInput.requestInputFocus()
            commentPopup.start()
        } else {
            commentPopup.bind(commentInput)
            commentInput.clearInputFocus()
            Handler(Looper.getMainLooper()).postDelayed({
                stickerKeyboard.show()
                commentInput.setStickerButtonImage(true)
            }, 20)
        }
        // Shown in both branches, so tapping outside dismisses either keyboard.
        keyboardDismissView.show()
    }

    override fun finish() {
        // Both keyboards are reset before the store reset and the actual finish.
        hideCommentInput()
        // The surveys wait for this reset; it goes off the main thread, since their placement id
        // is fetched there with runBlocking over a connection that runs on the main thread.
        GlobalScope.launch(Constants.dispatcher) { store.dispatch(PlacementAction.Reset.INSTANCE) }
        super.finish()
    }

    override fun onMoreActionsClicked(hashtag: String) {
        navigator.openHashtag(this, hashtag)
    }

    /**
     * Puts the username into the input with highlighting, focuses it and opens the comment popup.
     * The comment and user ids are not used.
     */
    override fun onCommentMediaClicked(commentId: String, userId: String, username: String) {
        commentInput.setTextWithHighlights(username)
        commentInput.requestInputFocus()
        commentPopup.start()
    }

    /**
     * Opens the profile by username alone, with no user id.
     */
    override fun onReplyClicked(username: String) {
        navigator.openProfile(this, null, username, true)
    }

    /**
     * The input is hidden before the sticker is posted, then the text is cleared and the list
     * scrolls to the comments.
     */
    override fun onStickerSelected(sticker: Sticker) {
        hideCommentInput()
        postCommentViewModel.reportWithSource(sticker, feedItemId, channelId)
        scrollToTop()
    }

    override fun onUserClicked(userId: String) {
        // Same as onUserNameClicked, but marked as coming from a comment.
        navigator.openChannel(this, userId, fromComment = true)
    }

    /**
     * Same once-only rule as trackCommentNavigation, which it forwards to.
     */
    fun logCommentNavigation(commentNavigationAction: CommentNavigationAction) = trackCommentNavigation(commentNavigationAction)

    // Entry points of the screen's listener classes (app.feed.shimmer).
    companion object {
        // @JvmStatic makes each of these a static method on PlayActivity for Java callers. Each
        // one forwards to the instance method of the given activity.
        @JvmStatic fun openItem(activity: PlayActivity, item: QuadaRaItem) = activity.onQuadaRaChanged(item)
        @JvmStatic fun showFeedItem(activity: PlayActivity, state: FeedItemState) = activity.onFeedItemStateChanged(state)
        /** Clears the posted text and scrolls to the comments. */
        @JvmStatic fun clearCommentInput(activity: PlayActivity) = activity.scrollToTop()
        @JvmStatic fun resetCommentInput(activity: PlayActivity) = activity.hideCommentInput()
        @JvmStatic fun logCommentNavigationOf(activity: PlayActivity, action: CommentNavigationAction) = activity.trackCommentNavigation(action)
    }
}
