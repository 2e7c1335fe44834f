/*
 * Hosts the tab bar and the fragment area above it. The init block wires every collaborator from
 * the application's AppComponent before any lifecycle callback runs. onCreate subscribes the tabs
 * view model, registers notification callbacks, streams the unread count into the tab bar and
 * reports the launch tab. bind swaps navigator content for the selected tab. Notification toggles
 * lead through the parent-email launcher to showOnboardingOrShare. The reward is shown only once
 * onboarding, notification, pending-reward and feature-flag checks all pass.
 */
package com.mivolor.audacity.screens.tabs

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import app.di.AppComponent
import app.featureflags.FeatureDecision
import app.notifications.toggle.ToggleApi as NotificationsViewModel
import app.onboarding.OnboardingCacheViewModel
import app.onboarding.OnboardingScreen as OnboardingRewardViewModel
import app.onboarding.OnboardingRewardViewModel as OnboardingRewardViewModelImpl
import app.feed.collector.Collector as NotificationTabBarItemViewModel
import app.feed.collector.StoreCollector as NotificationTabBarItemViewModelImpl
import app.feed.collector.EventReporter as TabsViewModel
import app.feed.collector.FeedEventReporter as TabsViewModelImpl
import e.a.a.b.a.g.filters.PostingUserQuery
import app.navigation.Navigator
import app.ui.state.TabsViewState
import app.settings.parentemail.ui.ParentEmailRequestContract
import app.ui.util.Bindable
import com.mivolor.audacity.MyApplication
import com.mivolor.audacity.screens.onboarding.views.OnboardingRewardView
import com.evnofen.video.app.R
import w1.u.t

class TabsActivity : AppCompatActivity(), TabsView.TabsViewInteractor, Bindable<TabsViewState> {

    /**
     * This view is resolved lazily, so the first read must follow setContentView. Setting the
     * interactor routes tab clicks back to the on*TabClicked methods below.
     */
    val tabsView by lazy {
        findViewById<TabsView>(R.id.tabs_view).apply {
            interactor = this@TabsActivity
            t.N0(this, R.layout.skin_tabs)
        }
    }
    val fragmentHolder by lazy { findViewById<FrameLayout>(R.id.fragment_holder) }
    val onboardingRewardView by lazy {
        findViewById<OnboardingRewardView>(R.id.tabs_onboarding_reward_view).apply {
            t.N0(this, R.layout.onboarding_reward_view)
        }
    }
    /**
     * The `as? Int` cast yields null when the extra is missing or is not an Int, and then onCreate
     * skips the launch-tab report entirely.
     */
    val selectedTab by lazy { intent.extras?.get("selected_tab") as? Int }
    val searchTerm by lazy { intent.extras?.get("search_term") as? String }
    /**
     * It is registered as a property initializer, so it is in place before the activity starts. A
     * non-null email disables notifications and passes the email as share text. A null result
     * shows the same flow without text.
     */
    val parentEmailLauncher = registerForActivityResult(ParentEmailRequestContract()) { email -> if (email != null) notificationsViewModel.disable().also { showOnboardingOrShare(email) } else showOnboardingOrShare() }
    lateinit var featureDecision: FeatureDecision
    lateinit var navigator: Navigator
    lateinit var notificationTabBarItemViewModel: NotificationTabBarItemViewModel
    lateinit var notificationsViewModel: NotificationsViewModel
    lateinit var onboardingCacheViewModel: OnboardingCacheViewModel
    lateinit var onboardingRewardViewModel: OnboardingRewardViewModel
    lateinit var query: PostingUserQuery
    lateinit var tabsViewModel: TabsViewModel

    /**
     * This runs at construction, before onCreate, so every lateinit field below is set before any
     * callback reads it. Both view models built here share the same redux store and global scope.
     */
    init {
        val appComponent = MyApplication.getInstance().dependencyInjector as AppComponent
        featureDecision = appComponent.featureFlagModule.getFeatureFlags()
        navigator = appComponent.navigationModule.provideNavigator()
        val interactorModule = appComponent.utilsModule
        notificationTabBarItemViewModel = NotificationTabBarItemViewModelImpl(
            interactorModule.reduxModule.reduxStore,
            interactorModule.appModule.globalScope,
            interactorModule.appModule.mainDispatcher,
            interactorModule.appModule.defaultDispatcher
        )
        notificationsViewModel = interactorModule.provideUploadUseCase()
        onboardingCacheViewModel = interactorModule.provideSearchUseCase()
        onboardingRewardViewModel = OnboardingRewardViewModelImpl(
            interactorModule.reduxModule.reduxStore,
            interactorModule.reduxModule.stateProvider,
            interactorModule.appModule.globalScope,
            interactorModule.appModule.defaultDispatcher,
            interactorModule.repositoryModule.createMessageComponent()
        )
        query = appComponent.reduxModule.providePostingUserQuery()
        tabsViewModel = TabsViewModelImpl(
            interactorModule.reduxModule.reduxStore,
            interactorModule.utilsModule.storage
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.screen_tabs)
        tabsViewModel.subscribe(
            app.tabs.actions.ShopItemClickHandler(this)
        )

        // Disabling notifications goes straight to the onboarding/share flow with no share text.
        notificationsViewModel.setOnDisabled {
            showOnboardingOrShare()
        }

        // Enabling notifications launches the parent-email request, whose result is handled by
        // parentEmailLauncher. Completing the flow only tries to show the reward.
        notificationsViewModel.apply {
            setOnCompleted {
                showRewardIfReady()
            }
            setOnEnabled {
                parentEmailLauncher.launch(Unit)
            }
            setOnError {
            }
            setOnDismissed {
            }
        }

        // Each collected count updates the tab bar badge. Collection is stopped in onDestroy.
        notificationTabBarItemViewModel.collect {
            tabsView.setUnreadAlertsCount(it)
        }

        // This always fires once. A launch tab then adds a second report: for example,
        // selected_tab=2 gives reportShown followed by reportHidden, and selected_tab=0 gives
        // reportShown twice.
        tabsViewModel.reportShown()

        if(resources.getBoolean(R.bool.main_feed_forced_to_portrait)){
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        selectedTab?.apply {
            when (this) {
                1 -> {
                    tabsViewModel.reportTapped()
                }
                2 -> {
                    tabsViewModel.reportHidden()
                }
                3 -> {
                    tabsViewModel.reportSwiped()
                }
                else -> {
                    tabsViewModel.reportShown()
                }
            }
        }
    }

    override fun onDestroy() {
        // All three view models are stopped before super.onDestroy, so their callbacks cannot
        // reach the activity after teardown.
        tabsViewModel.stop()
        notificationsViewModel.stop()
        notificationTabBarItemViewModel.stop()

        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // onStart runs on every return to the foreground, so the dialog reappears on each start
        // until onboarding is complete.
        if (onboardingCacheViewModel.isOnboardingComplete().not())
            navigator.showPermissionDialog(this) { onboardingCacheViewModel.markPromptShown() }
    }

    override fun bind(viewState: TabsViewState) {
        tabsView.bind(viewState)

        // Ordinals 0 to 3 each pick what the navigator shows in the fragment holder, and any other
        // ordinal leaves it unchanged. Ordinal 1 passes the "search_term" extra, which may be
        // null.
        when (viewState.selectedTab.ordinal) {
            0 -> {
                navigator.setBannerVisible(fragmentHolder, false)
            }
            1 -> {
                navigator.showInlineHint(fragmentHolder, searchTerm)
            }
            2 -> {
                navigator.showInlineText(fragmentHolder, null)
            }
            3 -> {
                navigator.showInlineBanner(fragmentHolder, null, null, false)
            }
        }
    }

    /**
     * The constraints are cloned from the current layout, so only the connections changed here
     * differ. With isShop true, the holder reaches the parent's bottom and the tab bar and
     * guideline are GONE. With it false, the holder ends at the guideline and the tab bar starts
     * there.
     */
    fun updateLayout(isShop: Boolean) {
        val tabConstraintLayout = findViewById<ConstraintLayout>(R.id.TabsConstraintLayout)
        val tabGuideline = findViewById<Guideline>(R.id.guideline2)
        val fragmentHolderFrame = findViewById<FrameLayout>(R.id.fragment_holder)
        val tabConstraintSet = ConstraintSet()
        tabConstraintSet.clone(tabConstraintLayout)

        if (isShop) {
            tabConstraintSet.connect(fragmentHolderFrame.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            tabConstraintSet.applyTo(tabConstraintLayout)
            tabsView.visibility = View.GONE
            tabGuideline.visibility = View.GONE
        } else {
            tabConstraintSet.connect(fragmentHolderFrame.id, ConstraintSet.BOTTOM, tabGuideline.id, ConstraintSet.TOP)
            tabConstraintSet.connect(tabsView.id, ConstraintSet.TOP, tabGuideline.id, ConstraintSet.TOP)
            tabConstraintSet.applyTo(tabConstraintLayout)
            tabsView.visibility = View.VISIBLE
            tabGuideline.visibility = View.VISIBLE
        }
    }

    /** Reports a tab chosen by position the way a launch tab is reported (see onCreate). */
    fun selectTab(position: Int) {
        when (position) {
            1 -> tabsViewModel.reportTapped()
            2 -> tabsViewModel.reportHidden()
            3 -> tabsViewModel.reportSwiped()
            else -> tabsViewModel.reportShown()
        }
    }

    /** The search tab's keyboard takes the tab bar's place while it is open. */
    fun setKeyboardVisible(visible: Boolean) = updateLayout(visible)

    /**
     * If a reward is already pending, only the reward check runs. Otherwise a login prompt is
     * shown, and the prompt is marked shown right away rather than from either callback.
     */
    fun showOnboardingOrShare(shareText: String? = null) {
        if (onboardingCacheViewModel.isRewardPending()) {
            showRewardIfReady()
        } else {
            navigator.showLoginPrompt(this, {
                onboardingCacheViewModel.startRewardFlow()
                val activity = this
                // A current post whose verifiedBadge is exactly true opens the game screen. False,
                // null or no post goes to the media share, which carries shareText (the parent
                // email, when one was returned).
                if(query.getCurrentPost()?.verifiedBadge == true) {
                    navigator.openGameScreen(this, true, false, true)
                } else {
                    navigator.shareMedia(activity, "YOUR_APP_ID", activity.getString(R.string.app_name), Uri.parse("https://images.example/us-west-2/prod-us-west-2/YOUR_APP_ID/685d6d6c-8658-4c51-961e-9155417965fe.png"), false, true, shareText)
                }
            }, {
                // Dismissing the prompt ends the reward flow and then re-checks the reward.
                onboardingCacheViewModel.endRewardFlow()
                showRewardIfReady()
            })

            onboardingCacheViewModel.markPromptShown()
        }
    }

    fun showRewardIfReady() {
        // All four conditions must hold, and they are evaluated left to right, so later checks run
        // only when the earlier ones pass. The result callback is attached before onPause is
        // called on the reward view model.
        if (onboardingCacheViewModel.isOnboardingComplete() && notificationsViewModel.isEnabled() && onboardingCacheViewModel.isRewardPending() && featureDecision.isOnboardingRewardEnabled()) {
            onboardingRewardViewModel.setResultCallback(app.tabs.actions.OnboardingRewardCallback(this))
            onboardingRewardViewModel.onPause()
        }
    }

    fun tickNotificationsIfEnabled() {
        // Ticking requires both the push-notification flag and completed onboarding.
        if (featureDecision.isPushNotificationsEnabled() && onboardingCacheViewModel.isOnboardingComplete()) {
            notificationsViewModel.tick()
        }
    }

    /**
     * The click-to-report mapping matches selectTab's positions: video 0 gives shown, search 1
     * gives tapped, alerts 2 gives hidden, and profile 3 gives swiped.
     */
    override fun onVideoTabClicked() {
        tabsViewModel.reportShown()
    }

    override fun onSearchTabClicked() {
        tabsViewModel.reportTapped()
    }

    override fun onProfileTabClicked() {
        tabsViewModel.reportSwiped()
    }

    override fun onAlertsTabClicked() {
        tabsViewModel.reportHidden()
    }

    override fun onResume() {
        super.onResume()

        // A missing current post or one with no badge value opens QuavoLin instead of
        // ticking notifications or showing the reward.
        if(query.getCurrentPost()?.verifiedBadge == null) {
            navigator.openQuavoLin(this, false, true)
        } else {
            // This runs on every resume, so returning from the share, game or permission screens
            // re-checks both ticking and reward eligibility.
            tickNotificationsIfEnabled()
            showRewardIfReady()
        }
    }
}
