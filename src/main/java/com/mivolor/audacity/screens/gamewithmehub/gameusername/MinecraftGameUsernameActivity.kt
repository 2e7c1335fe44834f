/*
 * Fits the shared game username screen to Minecraft: construction fills the base's navigator and
 * userViewModel from the application component, and the step is chosen lazily because the intent
 * is not yet set during construction.
 */
package com.mivolor.audacity.screens.gamewithmehub.gameusername

import app.auth.username.OnboardingStep
import app.di.AppComponent
import app.notification.types.GamerIdType
import com.mivolor.audacity.MyApplication
import game.username.ui.GameUsernameActivity

/** Asks for the user's Minecraft username; the step taken depends on whether the user is an adult. */
class MinecraftGameUsernameActivity : GameUsernameActivity() {

  private val di = MyApplication.instance.dependencyInjector as AppComponent

  private val step: OnboardingStep by lazy {
    // A missing is_adult extra selects the minor step.
    if (intent.getBooleanExtra("is_adult", false)) di.utilsModule.provideMinecraftUsernameAdultViewModel()
    else di.utilsModule.provideMinecraftUsernameMinorViewModel()
  }

  init {
    navigator = di.navigationModule.provideNavigator()
    userViewModel = di.utilsModule.provideAccountUseCase()
  }

  override fun createRepository() = GamerIdType.MinecraftID

  override fun getPresenter() = step
}
