/*
 * Lets a user enter Roblox and Minecraft game usernames, then tells the activity that started it
 * whether the screen ended in success. Intent extras choose the toolbar buttons and whether the
 * adult or minor step objects are used. The two chosen steps load the current usernames, send
 * their states back so both can be rendered together, and validate any names that are submitted.
 * onSubmit hands each non-blank name to its step, and the screen finishes with success when a
 * validation arrives and the other name has also been validated or was left blank. It finishes
 * with failure when a load reports an error or back is pressed.
 */
package com.mivolor.audacity.screens.settings.gameusernamesettings

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.di.AppComponent
import app.feed.action.FormEvent
import app.feed.state.UsernameState
import app.feed.state.UsernameType
import app.auth.username.MinecraftIdStep
import app.auth.username.OnboardingStep
import app.auth.username.RobloxIdStep
import app.navigation.Navigator
import app.ui.state.CredentialsViewState
import view.gameusername.GameUsernameSettingsView
import com.mivolor.audacity.MyApplication
import com.evnofen.video.app.R
import w1.u.t

class GameUsernameSettingsActivity : AppCompatActivity(), GameUsernameSettingsView.Interactor {

    @JvmField var robloxState: UsernameState? = null
    @JvmField var minecraftState: UsernameState? = null

    /**
     * Set by onSubmit when the matching field is blank; the other step's validation callback reads
     * it so that a blank name does not stop the screen from finishing.
     */
    @JvmField var robloxUsernameEmpty = false
    @JvmField var minecraftUsernameEmpty = false
    /**
     * Set only by each step's validation callback and never cleared in this class; together with
     * the empty flags they decide when both steps are done.
     */
    private var robloxSubmitted = false
    private var minecraftSubmitted = false

    /**
     * Read lazily because the activity's intent is not yet available while the constructor and
     * init block run; when the extras are absent there is no back button, there is a dismiss
     * button, and the user is treated as a minor.
     */
    private val backButtonEnabled: Boolean by lazy { intent.getBooleanExtra("back_button", false) }
    private val dismissButtonEnabled: Boolean by lazy { intent.getBooleanExtra("dismiss_button", true) }
    private val isAdult: Boolean by lazy { intent.getBooleanExtra("is_adult", false) }

    private lateinit var robloxUsernameAdultViewModel: OnboardingStep
    private lateinit var robloxUsernameMinorViewModel: OnboardingStep
    private lateinit var minecraftUsernameAdultViewModel: OnboardingStep
    private lateinit var minecraftUsernameMinorViewModel: OnboardingStep
    private lateinit var navigator: Navigator

    /**
     * Picks the adult or minor step by the is_adult extra on first use and casts it from
     * OnboardingStep; a provider that returns another type throws ClassCastException here.
     */
    private val robloxViewModel: RobloxIdStep by lazy {
        if (isAdult) robloxUsernameAdultViewModel as RobloxIdStep
        else robloxUsernameMinorViewModel as RobloxIdStep
    }
    private val minecraftViewModel: MinecraftIdStep by lazy {
        if (isAdult) minecraftUsernameAdultViewModel as MinecraftIdStep
        else minecraftUsernameMinorViewModel as MinecraftIdStep
    }

    /**
     * Built on first access in onCreate with this activity as both context and interactor, so view
     * events arrive at the overrides below.
     */
    val screenView: GameUsernameSettingsView by lazy {
        GameUsernameSettingsView(this).also {
            t.N0(it, R.layout.screen_game_username_settings)
            it.setInteractor(this)
        }
    }

    /**
     * Dependency injection.
     */
    init {
        // Runs during construction, before onCreate, so every lateinit field is assigned before
        // the lazy steps or the view can read it.
        val appComponent = MyApplication.getInstance().dependencyInjector as AppComponent

        minecraftUsernameAdultViewModel = appComponent.utilsModule.provideMinecraftUsernameAdultViewModel()
        minecraftUsernameMinorViewModel = appComponent.utilsModule.provideMinecraftUsernameMinorViewModel()
        navigator = appComponent.navigationModule.provideNavigator()
        robloxUsernameAdultViewModel = appComponent.utilsModule.provideRobloxUsernameAdultViewModel()
        robloxUsernameMinorViewModel = appComponent.utilsModule.provideRobloxUsernameMinorViewModel()
    }

    override fun onLegalToggled(checked: Boolean) {
        robloxViewModel.setStepEnabled(checked, UsernameType.GameUsernames)
    }

    /**
     * The submit event is dispatched once, through the Roblox step's store, for both fields.
     * Example: Roblox "Steve" with a blank Minecraft field sets minecraftUsernameEmpty, so when
     * the Roblox validation callback runs it sees that flag and finishes with success.
     */
    override fun onSubmit(robloxUsername: String, minecraftUsername: String) {
        robloxViewModel.store.dispatch(FormEvent.SubmitTapped(UsernameType.GameUsernames))

        if (robloxUsername.isBlank()) {
            robloxUsernameEmpty = true
        } else {
            robloxUsernameEmpty = false
            robloxViewModel.submit(robloxUsername)
        }

        if (minecraftUsername.isBlank()) {
            minecraftUsernameEmpty = true
        } else {
            minecraftUsernameEmpty = false
            minecraftViewModel.submit(minecraftUsername)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(screenView)
        screenView.bindToolbar(backButtonEnabled, dismissButtonEnabled)

        // Each validation callback marks its own step as done and finishes only if the other step
        // was validated or left blank, so whichever validation comes second closes the screen.
        robloxViewModel.setValidationCallback {
            robloxSubmitted = true
            screenView.onRobloxUsernameValidated()
            if (minecraftSubmitted || minecraftUsernameEmpty) {
                finishWithResult(true)
            }
        }
        minecraftViewModel.setValidationCallback {
            minecraftSubmitted = true
            screenView.onMinecraftUsernameValidated()
            if (robloxSubmitted || robloxUsernameEmpty) {
                finishWithResult(true)
            }
        }

        // Each step keeps only its latest state, and both are rendered together so that one step's
        // update keeps the other's last state; a step that has no result yet is passed as null.
        robloxViewModel.setResultCallback { result ->
            robloxState = result
            screenView.render(CredentialsViewState(robloxState, minecraftState))
        }
        minecraftViewModel.setResultCallback { result ->
            minecraftState = result
            screenView.render(CredentialsViewState(robloxState, minecraftState))
        }

        // A failed username load in either step ends the screen with failure, even when the other
        // step is still pending.
        robloxViewModel.completion = { _, error -> if (error != null) finishWithResult(false) }
        minecraftViewModel.completion = { _, error -> if (error != null) finishWithResult(false) }

        // Callbacks are registered above before fetchUsername runs, so any result the fetch
        // delivers already has a handler.
        robloxViewModel.reset()
        minecraftViewModel.reset()

        robloxViewModel.fetchUsername()
        minecraftViewModel.fetchUsername()

        robloxViewModel.store.dispatch(FormEvent.ScreenViewed(UsernameType.GameUsernames))
    }

    override fun onDestroy() {
        robloxViewModel.stop()
        minecraftViewModel.stop()
        super.onDestroy()
    }

    override fun onRobloxChanged(robloxInput: String) = robloxViewModel.submitText(robloxInput)

    override fun onMinecraftChanged(minecraftInput: String) = minecraftViewModel.submitText(minecraftInput)

    override fun onTosClicked() = navigator.goToTermsOfServiceActivity(this)

    override fun onPrivacyClicked() = navigator.goToPrivacyPolicyActivity(this)

    /**
     * Back reports failure and dismiss reports success, both through finishWithResult.
     */
    override fun onBackClicked() { finishWithResult(false) }

    override fun onDismissClicked() { finishWithResult(true) }

//////// PRIVATE FUNCTIONS ////////

    fun finishWithResult(isSubmitSuccess: Boolean) {
        // The result code is always RESULT_OK; success or failure travels only in the boolean
        // extra, so callers must read that extra.
        val i = Intent()
        i.putExtra("GameUsernamesEntryActivitySubmitSuccess", isSubmitSuccess)
        setResult(RESULT_OK, i)
        finish()
    }
}
