/*
 * Splash screen that wires the session controller and a feature gate to navigation callbacks, then
 * starts the gate. Dependencies come from the application's AppComponent when the activity is
 * constructed. onCreate sets the content view, registers the login, creation, load-result, error
 * and completion handlers, and only then calls start(). When the splash animation ends the gate is
 * reset, and the back button is ignored.
 */
package com.mivolor.audacity.screens.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.di.AppComponent
import app.onboarding.OnboardingCacheViewModel
import app.auth.AuthController
import app.install.gate.CommonSplashViewModel
import app.install.gate.FeatureGate as SplashViewModel
import app.model.SessionError
import app.notify.NotificationRouter
import app.navigation.Navigator
import app.splash.AccountSuspendedDialogAction
import app.splash.SplashLoadErrorHandler
import app.splash.SplashNavigationAction
import app.splash.SplashScreenView
import app.core.shared.support.ScreenScope
import com.mivolor.audacity.MyApplication
import unnamed.SplashIntentHandler

class SplashActivity : AppCompatActivity(),
        SplashScreenView.SplashInteractor {

  private val screenScope = ScreenScope()

  /* Lifecycle */
  lateinit var splashViewModel: SplashViewModel
  lateinit var sessionViewModel: AuthController
  lateinit var onboardingCacheViewModel: OnboardingCacheViewModel
  lateinit var navigator: Navigator
  // Routes the notification that launched the app (read by SplashIntentHandler).
  @JvmField val disposables = NotificationRouter()

  /* View */
  private val view: SplashScreenView by lazy {
    SplashScreenView(this).apply {
      interactor = this@SplashActivity
    }
  }

  companion object {
    @JvmStatic
    fun navigateByOnboardingState(activity: SplashActivity) {
      with(activity) {
        when (onboardingCacheViewModel.onboardingState().ordinal) {
          0 -> navigator.openAccount(this)
          1 -> navigator.openSoundSettings(this, true)
          2 -> navigator.openFollowUsers(this, true)
          3 -> navigator.openOnboardingQuavoLin(this, true)
          4 -> navigator.openProfileFromIntro(this)
        }
      }
    }
  }

  init {
    // Runs before onCreate, so every lateinit field is set by the time the callbacks are
    // registered.
    val parentComponent: AppComponent = MyApplication.getInstance().dependencyInjector as AppComponent
    // Load up the interactors and component dependencies needed by the
    // activity.
    with(parentComponent.utilsModule) {
      navigator = parentComponent.navigationModule.provideNavigator()
      onboardingCacheViewModel = provideSearchUseCase()
      sessionViewModel = provideUseCaseRegistry()
      splashViewModel = CommonSplashViewModel(
              store = reduxModule.store,
              featureFlagUseCase = featureFlagUseCase.value,
              firstInstallCheckUseCase = parserUseCase.value,
              dispatcher = appModule.dispatcher,
              scope = appModule.globalScope)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(view)
    // The two SplashIntentHandler instances differ only in their first argument: one serves the
    // logged-in callback and one the created callback.
    sessionViewModel.setOnLoggedIn(SplashIntentHandler(0, this) as () -> Unit)
    sessionViewModel.setOnCreated(SplashIntentHandler(1, this) as () -> Unit)
    sessionViewModel.setOnLoadResult(AccountSuspendedDialogAction(this) as (SessionError) -> Unit)
    sessionViewModel.setOnError(SplashLoadErrorHandler(this) as (Throwable) -> Unit)
    splashViewModel.setOnComplete(SplashNavigationAction(this) as () -> Unit)
    // Called last, so every handler above is already registered when the gate begins.
    splashViewModel.start()
  }

  override fun onDestroy() {
    // The session callbacks set in onCreate are detached so they no longer reach this activity.
    sessionViewModel.stop()
    super.onDestroy()
  }

  override fun onSplashAnimationEnd() {
    splashViewModel.reset()
  }

  override fun onBackPressed() {
    // This will do nothing
  }
}
