/*
 * Runs the settings screen. It takes its helpers from the application's dependency component when
 * the object is built. In onCreate it inflates the toolbar, wires callbacks on the status tracker,
 * the notification toggle and the bulk fetcher, and starts their loads. Status updates come back
 * through onStatusChanged, which binds a SettingsViewState into the settings view. Click callbacks
 * from that view are sent to the navigator, the clipboard or the toggle. onDestroy stops all three
 * helpers, which pairs with their start in onCreate.
 */
package com.mivolor.audacity.screens.settings

import android.content.ClipData
import android.content.ClipboardManager
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.di.AppComponent
import app.device.util.BuildUtils
import app.feed.state.ProfileState
import app.featureflags.FeatureDecision
import app.quadara.upcomingfeed.BulkFetcher
import app.notifications.toggle.ToggleApi
import app.user.status.UserStatusView as UserStatusTracker
import app.user.status.UserStatusTracker as UserStatusTrackerImpl
import app.navigation.Navigator
import app.settings.actions.AddEmailAction
import app.settings.actions.SettingsStateObserver
import app.settings.actions.SettingsSubscriptionHandler
import app.settings.actions.ShowSignInAction
import app.settings.parentemail.ui.ParentEmailRequestContract
import app.ui.state.SettingsViewState
import com.mivolor.audacity.MyApplication
import com.mivolor.audacity.views.toolbars.RukkazToolbar
import com.evnofen.video.app.R

class SettingsActivity : AppCompatActivity(), SettingsView.SettingsInteractor, UserStatusTracker.StatusListener {

    /**
     * These field lookups run when the activity object is constructed, before onCreate, so the
     * application's dependency component must already be available by then.
     */
    private val buildUtils: BuildUtils = (MyApplication.getInstance().dependencyInjector as AppComponent).sessionProviderRef.get()
    private val clipboard: ClipboardManager = (MyApplication.getInstance().dependencyInjector as AppComponent).appModule.clipboardManager.value
    private val quadaRaManagerViewModel: BulkFetcher = (MyApplication.getInstance().dependencyInjector as AppComponent).utilsModule.provideQuadaRaViewModel()
    private val notificationsViewModel: ToggleApi = (MyApplication.getInstance().dependencyInjector as AppComponent).utilsModule.provideNotificationsViewModel()

    /**
     * The left button on the back-button skin closes the activity. Its first use is in onCreate,
     * after the content view is set.
     */
    private val toolbar: RukkazToolbar by lazy {
        findViewById<RukkazToolbar>(R.id.settings_toolbar).apply {
            inflateAndBind(R.layout.skin_audacity_toolbar_back_button)
            setLeftButtonAction { finish() }
        }
    }
    /**
     * Setting the interactor here sends every click in this view back to this activity. The view
     * is first touched when a status update is bound.
     */
    val settingsView: SettingsView by lazy {
        findViewById<SettingsView>(R.id.settings_view).apply {
            inflateAndBind(R.layout.skin_settings)
            interactor = this@SettingsActivity
        }
    }

    /**
     * The tracker is built from the redux store, a fresh state provider and storage, all taken
     * from the utils module.
     */
    private val settingsViewModel: UserStatusTracker = (MyApplication.getInstance().dependencyInjector as AppComponent).utilsModule.let { utils ->
        UserStatusTrackerImpl(utils.reduxModule.store, utils.reduxModule.createStateProvider(), utils.utilsModule.storage)
    }

    /**
     * Public so it can be set from outside. It is read only in onEditGameUsernamesClick.
     */
    @JvmField var shareShown: Boolean = false

    val navigator: Navigator = (MyApplication.getInstance().dependencyInjector as AppComponent).navigationModule.provideNavigator()

    private val decision: FeatureDecision = (MyApplication.getInstance().dependencyInjector as AppComponent).featureFlagModule.provideFeatureDecision()

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity starts. A null result leaves notifications unchanged, and any
     * non-null string enables them.
     */
    @JvmField val settingsResultLauncher = registerForActivityResult(ParentEmailRequestContract()) { provided: String? ->
        if (provided != null) {
            notificationsViewModel.enable()
        }
    }

    /**
     * When the argument is true, the camera flow opens. When it is false, the reward dialog opens
     * with add-email and sign-in actions.
     */
    override fun setSwitchAccountEnabled(shouldDisable: Boolean) {
        if (shouldDisable) {
            navigator.openCameraFlow(this, false)
        } else {
            navigator.showRewardDialog(this, AddEmailAction(this), ShowSignInAction(this))
        }
    }

    /**
     * The content view is set before the lazy toolbar is touched. All listeners and callbacks are
     * attached before fetchAll and loadStatus are called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.screen_settings)
        toolbar.setTitleText(getString(R.string.settings_header))
        quadaRaManagerViewModel.setEnabledCallback(SettingsSubscriptionHandler(this))
        settingsViewModel.setListener(this)
        settingsViewModel.start()
        // The disabled, completed and dismissed outcomes all refresh user info, while an error
        // shows a message. Each callback builds a new dispatcher.
        notificationsViewModel.setOnDisabled { SettingsActionDispatch(this).updateUserInfo() }
        notificationsViewModel.setOnError { SettingsActionDispatch(this).showErrorMessage() }
        notificationsViewModel.setOnCompleted { SettingsActionDispatch(this).updateUserInfo() }
        notificationsViewModel.setOnDismissed { SettingsActionDispatch(this).updateUserInfo() }
        notificationsViewModel.setListener(SettingsStateObserver(this))
        quadaRaManagerViewModel.fetchAll()
        settingsViewModel.loadStatus()
        // The same flag decides whether to sync here and is passed into every bound view state.
        if (decision.isEnabled()) {
            notificationsViewModel.sync()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        settingsViewModel.stop()
        notificationsViewModel.stop()
        quadaRaManagerViewModel.stop()
    }

    override fun onStatusChanged(state: ProfileState) {
        // When the state has no user, nothing is bound and the view keeps its previous content.
        state.user?.let { settingsView.bind(SettingsViewState(it, this, buildUtils.getAppVersion(), decision.isEnabled())) }
    }

    override fun onPrivacyPolicyClick() {
        navigator.openPrivacyPolicy(this)
    }

    override fun onUserIdClick(userId: String) {
        // Copies the id as plain text under a fixed label, then asks the tracker to refresh.
        val clip = ClipData.newPlainText("label", userId)
        clipboard.setPrimaryClip(clip)
        settingsViewModel.refresh()
    }

    override fun onHouseRulesClick() {
        navigator.openGameLobby(this)
    }

    override fun onEditEmailClick() {
        navigator.openNotifications(this)
    }

    override fun onTosClick() {
        navigator.openTermsOfService(this)
    }

    override fun onEditPasswordClick() {
        navigator.openChangePassword(this)
    }

    override fun onEditUsernameClick() {
        navigator.openCreateVideo(this)
    }

    override fun onProfileImageClick() {
        navigator.openProfileImageEditor(this)
    }

    override fun onNotificationsToggled(enabled: Boolean) {
        // The toggle is flipped no matter which value is passed in.
        notificationsViewModel.toggle()
    }

    override fun onEditGameUsernamesClick() {
        // Example: logged out with shareShown false shows the share dialog. Logged in opens the
        // game screen with true. Logged out with shareShown true opens the game screen with false.
        val isLoggedIn = settingsViewModel.isLoggedIn()
        if (!isLoggedIn && !shareShown) {
            navigator.showShareDialog(this, "be65eb09-ec99-4a83-b67d-13c2cec2d49b", getString(R.string.app_name), Uri.parse("https://images.cdn.example/us-west-2/prod-us-west-2/be65eb09-ec99-4a83-b67d-13c2cec2d49b/685d6d6c-8658-4c51-961e-9155417965fe.png"),true, false )
        } else {
            navigator.openGameScreen(this, isLoggedIn, true, false)
        }
    }

    override fun onGetHelpClick() {
        navigator.openAbout(this)
    }

    override fun onBioEditClick() {
        navigator.openInbox(this)
    }
}
