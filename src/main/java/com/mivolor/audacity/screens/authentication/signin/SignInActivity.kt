/*
 * Runs the sign-in screen. Its initializer resolves a navigator, an auth controller and a
 * CommonSignInViewModel from the application's AppComponent before any lifecycle call. The view
 * model is built from the validation module's ranges and patterns. onCreate installs the lazily
 * built SignInView, registers handlers on both models and resets the sign-in model; onDestroy
 * stops both. In between, the view's interactor callbacks send credential edits to the sign-in
 * model and login requests to the auth controller.
 */
package com.mivolor.audacity.screens.authentication.signin

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mivolor.audacity.MyApplication
import com.evnofen.video.app.R
import app.di.AppComponent
import app.device.util.Overlay
import app.authentication.signin.CommonSignInViewModel
import app.authentication.signin.OnboardingSteps
import app.auth.AuthController
import app.navigation.Navigator
import app.client.core.screens.auth.signin.SignInNavigateHandler
import app.client.core.screens.auth.signin.SignInStateHandler
import app.client.core.screens.auth.signin.SignInView
import app.client.core.screens.auth.signin.SignInViewStateHandler
import app.keyboard.KeyboardController
import w1.u.t

class SignInActivity : AppCompatActivity(), SignInView.SignInInteractor {

    lateinit var signInViewModel: OnboardingSteps
    lateinit var sessionViewModel: AuthController
    lateinit var navigator: Navigator

    /**
     * This runs while the activity is being constructed, so MyApplication must already be set up
     * and its injector must be an AppComponent, or the cast throws ClassCastException.
     */
    init {
        // Dependencies are resolved from the application's component, each provided value is checked for null
        (MyApplication.getInstance().dependencyInjector as AppComponent).run {
            t.y(utilsModule.provideLoginUseCase(), "Cannot return null from a non-@Nullable @Provides method")
            navigator = navigationModule.provideNavigator().also {
                t.y(it, "Cannot return null from a non-@Nullable @Provides method")
            }
            utilsModule.run {
                sessionViewModel = provideUseCaseRegistry().also {
                    t.y(it, "Cannot return null from a non-@Nullable @Provides method")
                }
                signInViewModel = with(validationModule) {
                    CommonSignInViewModel(
                            reduxModule.store,
                            nameRange,
                            passwordRange,
                            wordPattern,
                            minLengthPattern,
                            utilsModule.storage,
                            dispatcher = appModule.dispatcher,
                            scope = appModule.globalScope)
                }.also {
                    t.y(it, "Cannot return null from a non-@Nullable @Provides method")
                }
            }
        }
    }

    /**
     * Being lazy, the KeyboardController is only created the first time a close is requested.
     */
    private val dismissDialog: Overlay<*> by lazy { KeyboardController(this) }

    /**
     * The view is built with this activity as its context, and lazily, so that happens at
     * setContentView in onCreate rather than during construction; it is public so other code can
     * read signInView.value.
     */
    @JvmField val signInView = lazy { SignInView(this, null, 0).apply {
        interactor = this@SignInActivity
        t.N0(this, R.layout.audacity_skin_signin_view)
    }}

    /**
     * The pair's first value goes to login as the first argument and its second value as the
     * second, so the view's pair order decides which credential is which.
     */
    override fun onLoginClick(input: Pair<String, String>) {
        sessionViewModel.login(input.first, input.second)
    }

    /**
     * The overlay is dismissed before the activity finishes, and the result of dismiss is what
     * this returns.
     */
    override fun onCloseRequested() = dismissDialog.dismiss().also {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading value here creates the view and makes this activity its interactor.
        setContentView(signInView.value)
        sessionViewModel.run {
            setOnLoggedIn(SignInNavigateHandler(this@SignInActivity))
            observeState(SignInStateHandler(this@SignInActivity))
        }
        // The listener is set before reset(), so whatever reset reports is delivered to the
        // SignInViewStateHandler.
        signInViewModel.run {
            setListener(SignInViewStateHandler(this@SignInActivity))
            reset()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both models are stopped after super.onDestroy, in the same order they were set up in
        // onCreate.
        signInViewModel.stop()
        sessionViewModel.stop()
    }

    override fun onForgotPasswordClick() {
        navigator.openHome(this)
    }

    override fun onTogglePasswordVisibility() {
        signInViewModel.start()
    }

    override fun onCredentialsChanged(input: Pair<String, String>) {
        signInViewModel.run { setAttributes(input) }
    }
}
