/*
 * Hosts a dialog shown when the initial load fails, letting the user retry loading the user or
 * open the account screen. Dependencies are pulled from the application's AppComponent at
 * construction. The dialog view is created lazily and set as the content in onCreate, where the
 * session and reset controllers also get their callbacks before reset() runs. Both controllers are
 * stopped in onDestroy.
 */
package com.mivolor.audacity.screens.splash

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.di.AppComponent
import app.auth.AuthController
import app.install.gate.ResetCallbacks as InitialLoadFailedViewModel
import app.install.gate.ResetHandler
import app.feed.state.InitialLoadFailedState
import app.navigation.Navigator
import app.splash.InitialLoadFailedNavigation
import app.splash.InitialLoadFailedStateHandler
import app.splash.InitialLoadFailedView
import com.mivolor.audacity.MyApplication
import com.evnofen.video.app.R
import w1.u.t

class InitialLoadFailedDialogActivity : AppCompatActivity(),
    InitialLoadFailedView.InitialLoadFailedInteractor {

  lateinit var initialLoadFailedViewModel: InitialLoadFailedViewModel
  lateinit var navigator: Navigator
  lateinit var sessionViewModel: AuthController
  // The state handler binds through the same lazy view.
  @JvmField val dialogLazy = lazy {
      InitialLoadFailedView(this).also {
        t.N0(it, R.layout.dialog_splash_user_load_failed)
        it.interactor = this
      }
  }
  private val dialog: InitialLoadFailedView by dialogLazy

  init {
    // Runs at construction, before onCreate, so the application's injector must already be an
    // AppComponent, or the cast throws.
    val parentComponent: AppComponent = MyApplication.getInstance().dependencyInjector as AppComponent

    // Load up the interactors and component dependencies needed by the dialog.
    with(parentComponent.utilsModule) {
      initialLoadFailedViewModel = ResetHandler(
              reduxModule.store,
              calendarModule.provideCalendarUtils()
      )
      navigator = parentComponent.navigationModule.provideNavigator()
      sessionViewModel = provideUseCaseRegistry()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A tap outside the dialog window does not finish the activity.
    setFinishOnTouchOutside(false)
    setContentView(dialog)

    sessionViewModel.setOnLoggedIn(InitialLoadFailedNavigation(this) as () -> Unit)
    // The state handler is subscribed before reset() below, so it is attached when the reset runs.
    initialLoadFailedViewModel.subscribe(InitialLoadFailedStateHandler(this) as (InitialLoadFailedState) -> Unit)
    initialLoadFailedViewModel.reset()
  }

  override fun onDestroy() {
    sessionViewModel.stop()
    initialLoadFailedViewModel.stop()
    super.onDestroy()
  }

  override fun onPrimaryClick() {
    // A successful load is reported through the logged-in callback set in onCreate.
    sessionViewModel.loadUser()
  }

  override fun onSecondaryClick() {
    navigator.openAccount(this)
  }
}
