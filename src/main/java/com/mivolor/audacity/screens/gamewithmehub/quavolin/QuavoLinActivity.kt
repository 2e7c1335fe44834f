/*
 * Hosts the age-entry screen. init builds the navigator, the cache view model and a
 * GameSelectionView from the app's AppComponent. onCreate shows the lazily built view, wires the
 * model's state listener and continue action to this activity, then starts the model. View events
 * arrive through QuavoLinInteractor and go to the model or the navigator, and the model is stopped
 * in onDestroy.
 */
package com.mivolor.audacity.screens.gamewithmehub.quavolin

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.di.AppComponent
import app.feed.state.AgeVerdict
import app.gameselection.view.CommonQuavoLinViewModel
import app.gameselection.view.GameSelectionView
import app.navigation.Navigator
import app.onboarding.OnboardingCacheViewModel
import com.evnofen.video.app.R
import com.mivolor.audacity.MyApplication
import com.mivolor.audacity.views.extensions.inflate
import quavolin.ui.QuavoLinContinueAction
import quavolin.ui.QuavoLinStateForwarder
import quavolin.ui.QuavoLinView

/**
 * Age entry: the user picks an age and submits it; once the answer is stored, onboarding goes on.
 */
class QuavoLinActivity : AppCompatActivity(), QuavoLinView.QuavoLinInteractor {

  lateinit var navigator: Navigator
  lateinit var onboardingCacheViewModel: OnboardingCacheViewModel
  lateinit var quavoLinViewModel: GameSelectionView

  /** Navigator.openQuavoLin writes false when the screen opens as a new task or without back. */
  private val backButton by lazy { intent.getBooleanExtra("back_button", true) }

  /**
   * Built on first access, normally setContentView in onCreate, so inflation uses the created
   * activity as its context.
   */
  val view by lazy {
    QuavoLinView(this, null, 0).also {
      it.inflate(R.layout.screen_age_entry)
      it.setInteractor(this)
    }
  }

  init {
    // The cast fails with ClassCastException if the injector is not an AppComponent.
    val di = MyApplication.instance.dependencyInjector as AppComponent
    navigator = di.navigationModule.provideNavigator()
    onboardingCacheViewModel = di.utilsModule.provideOnboardingCacheViewModel()
    quavoLinViewModel = di.utilsModule.run {
      CommonQuavoLinViewModel(
        reduxModule.store,
        reduxModule.createStateProvider(),
        utilsModule.storage,
        repositoryModule.createCoreComponent(),
        appModule.globalScope,
        appModule.dispatcher
      )
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(view)
    supportActionBar?.hide()
    view.setStaticViewComponents(backButton)
    // The listener and continue action are set before start(), so they are in place for anything
    // the model reports once started.
    quavoLinViewModel.run {
      setStateListener(QuavoLinStateForwarder(this@QuavoLinActivity))
      setOnContinue(QuavoLinContinueAction(this@QuavoLinActivity))
      start()
      // Reports the age entry as viewed.
      hide()
    }
  }

  override fun onDestroy() {
    quavoLinViewModel.stop()
    super.onDestroy()
  }

  override fun onAgeSelected(age: Int) = quavoLinViewModel.setSelection(age)

  override fun onAgeSubmitted(ageVerdict: AgeVerdict) = quavoLinViewModel.show()

  override fun onTosClicked() = navigator.openTermsOfService(this)

  override fun onPrivacyClicked() = navigator.openPrivacyPolicy(this)

  override fun onLegalToggled(visible: Boolean) = quavoLinViewModel.setEnabled(visible)

  override fun onBackClicked() = finish()

  companion object {
    // @JvmStatic lets Java call viewOf as a static method; reading view also builds it if it was
    // not built yet.
    @JvmStatic
    fun viewOf(activity: QuavoLinActivity) = activity.view
  }
}
