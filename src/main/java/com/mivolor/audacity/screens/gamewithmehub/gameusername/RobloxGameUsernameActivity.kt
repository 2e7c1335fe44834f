package com.mivolor.audacity.screens.gamewithmehub.gameusername

import app.auth.username.OnboardingStep
import app.di.AppComponent
import app.notification.types.GamerIdType
import com.mivolor.audacity.MyApplication
import game.username.ui.GameUsernameActivity

/** Asks for the user's Roblox username; the step taken depends on whether the user is an adult. */
class RobloxGameUsernameActivity : GameUsernameActivity() {

  private val di = MyApplication.instance.dependencyInjector as AppComponent

  /**
   * Lazy because the intent can be read only after construction; a missing is_adult extra gives
   * the minor step.
   */
  private val step: OnboardingStep by lazy {
    if (intent.getBooleanExtra("is_adult", false)) di.utilsModule.provideRobloxUsernameAdultViewModel()
    else di.utilsModule.provideRobloxUsernameMinorViewModel()
  }

  /**
   * Runs at construction, so both fields hold values before any lifecycle call.
   */
  init {
    navigator = di.navigationModule.provideNavigator()
    userViewModel = di.utilsModule.provideAccountUseCase()
  }

  override fun createRepository() = GamerIdType.RobloxID

  override fun getPresenter() = step
}
