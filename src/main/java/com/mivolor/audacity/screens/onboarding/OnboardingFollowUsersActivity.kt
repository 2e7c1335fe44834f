/*
 * Runs the onboarding screen for following featured users, linking an OnboardingFollowUsersView to
 * an injected PlayerController, EventSink, Navigator and onboarding cache. onCreate attaches a
 * FollowUsersLambda listener and calls skip() then pause() on the controller, and onDestroy stops
 * it. Ok and back both leave through goToMainScreen, while follow toggles are sent to the
 * EventSink tagged with screenName.
 */
package com.mivolor.audacity.screens.onboarding

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mivolor.audacity.MyApplication
import app.di.AppComponent
import app.player.PlayerController
import app.onboarding.OnboardingCacheViewModel
import app.feed.tracking2.EventSink
import app.navigation.Navigator
import app.onboarding.flow.FollowUsersLambda
import app.onboarding.flow.OnboardingFollowUsersView

class OnboardingFollowUsersActivity : AppCompatActivity(), OnboardingFollowUsersView.Interactor {

  /**
   * Passed with every subscription change to EventSink.track to identify this screen.
   */
  val screenName = "onboarding_follow_users"

  lateinit var navigator: Navigator
  lateinit var subscribeViewModel: EventSink
  lateinit var featuredUsersViewModel: PlayerController
  lateinit var onboardingCacheViewModel: OnboardingCacheViewModel

  val contentView by lazy {
    OnboardingFollowUsersView(this).also { it.setInteractor(this) }
  }

  /**
   * All four dependencies are resolved at construction, so MyApplication.instance must be
   * initialized before this activity is created.
   */
  init {
    val di = MyApplication.instance.dependencyInjector as AppComponent

    featuredUsersViewModel = di.utilsModule.providePlayerController()
    navigator = di.navigationModule.provideNavigator()
    onboardingCacheViewModel = di.utilsModule.provideOnboardingCacheViewModel()
    subscribeViewModel = di.utilsModule.provideEventSink()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(contentView)

    // As the task root there is no screen to go back to, so the back button is hidden.
    if (isTaskRoot) {
      contentView.hideBackButton()
    }

    featuredUsersViewModel.setStateListener(FollowUsersLambda(this))
    featuredUsersViewModel.skip()
    featuredUsersViewModel.pause()
  }

  override fun onDestroy() {
    featuredUsersViewModel.stop()
    super.onDestroy()
  }

  override fun openProfile(userId: String) {
  }

  /**
   * resume() here follows the pause() made in onCreate, and runs before leaving the screen.
   */
  override fun onOkClicked() {
    featuredUsersViewModel.resume()
    goToMainScreen()
  }

  /**
   * Reached from both onOkClicked and onBackClicked; skipFollowUsers() is recorded in the cache
   * before navigating away.
   */
  fun goToMainScreen() {
    onboardingCacheViewModel.skipFollowUsers()
    navigator.navigateFromFollowUsers(this)
  }

  override fun setSubscribed(userId: String, state: Boolean) {
    subscribeViewModel.track(userId, state, screenName)
  }

  override fun onBackClicked() {
    goToMainScreen()
  }

  override fun onTermsClicked() {
    navigator.showConfirmDialog(this)
  }

  override fun onPrivacyClicked() {
    navigator.showPermissionDialog(this)
  }

  override fun onRefresh() {
    featuredUsersViewModel.reset()
  }

  /**
   * Skip only finishes the activity, without the cache update or navigation done by
   * goToMainScreen.
   */
  override fun onSkipClicked() = finish()

  companion object {
    @JvmStatic
    fun contentViewOf(activity: OnboardingFollowUsersActivity) = activity.contentView
  }
}
