/*
 * Runs the onboarding screen where the user picks games to follow, linking an
 * OnboardingFollowGamesView to a StoreBackedTask that the activity builds itself from the
 * application's injector. onCreate starts the task, attaches callbacks and begins it, and
 * onDestroy stops it. View events go either to the task (selections, begin, reset) or to the
 * Navigator (dialogs, leaving the screen).
 */
package com.mivolor.audacity.screens.onboarding

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.mivolor.audacity.MyApplication
import app.di.AppComponent
import app.android.client.core.data.repository.communities.CommunitiesRepositoryImpl
import app.communities.SessionManager
import app.communities.StoreBackedTask
import app.onboarding.OnboardingCacheViewModel
import app.navigation.Navigator
import app.onboarding.flow.OnboardingFollowGamesResultAction
import app.onboarding.flow.OnboardingFollowGamesRetryAction
import app.onboarding.flow.OnboardingFollowGamesView

class OnboardingFollowGamesActivity : AppCompatActivity(), OnboardingFollowGamesView.OnboardingFollowGamesInteractor {

  lateinit var navigator: Navigator
  lateinit var joinCommunitiesViewModel: SessionManager
  lateinit var onboardingCacheViewModel: OnboardingCacheViewModel

  /**
   * Lazy, so the view is first built when onCreate passes it to setContentView, with this activity
   * as both its context and its interactor.
   */
  val contentView by lazy {
    OnboardingFollowGamesView(this).also { it.setInteractor(this) }
  }

  /**
   * Runs at construction, before onCreate, so MyApplication.instance must already be set and its
   * injector must be an AppComponent, or the cast throws ClassCastException.
   */
  init {
    val di = MyApplication.instance.dependencyInjector as AppComponent

    // A fresh StoreBackedTask per activity instance, sharing the redux store, global scope and
    // default dispatcher supplied by the injector.
    joinCommunitiesViewModel = di.utilsModule.run {
      StoreBackedTask(
        reduxModule.store,
        reduxModule.createStateProvider(),
        repositoryModule.run {
          apiModule.run {
            CommunitiesRepositoryImpl(
              communitiesListApi.value,
              featuredCommunitiesFeedApi.value,
              userCommunitiesApi.value,
              communitiesByIdsApi.value,
              communityUserApi.value
            )
          }
        },
        appModule.globalScope,
        appModule.defaultDispatcher
      )
    }
    navigator = di.navigationModule.provideNavigator()
    onboardingCacheViewModel = di.utilsModule.provideOnboardingCacheViewModel()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(contentView)

    // As the task root there is no screen to go back to, so the back button is hidden.
    if (isTaskRoot) {
      contentView.hideBackButton()
    }

    // start() comes first, then both callbacks, each wrapping this activity, are attached, and
    // begin() runs last.
    joinCommunitiesViewModel.run {
      start()
      setSessionCallback(OnboardingFollowGamesResultAction(this@OnboardingFollowGamesActivity))
      setStatusCallback(OnboardingFollowGamesRetryAction(this@OnboardingFollowGamesActivity))
      begin()
    }
  }

  override fun onDestroy() {
    // Stopped before super.onDestroy(), matching the start() made in onCreate.
    joinCommunitiesViewModel.stop()
    super.onDestroy()
  }

  override fun onCloseClicked() {
    joinCommunitiesViewModel.begin()
  }

  override fun onOkClicked() = finish()

  override fun onRetryClicked() {
    joinCommunitiesViewModel.reset()

    goToMainScreen()
  }

  override fun onSkipClicked() {
    navigator.showPermissionDialog(this)
  }

  override fun onBackClicked() {
    navigator.showConfirmDialog(this)
  }

  /**
   * The whole list of chosen ids goes to the task as tokens, while a single toggle goes through
   * onGameSelected.
   */
  override fun onGamesChosen(communityIds: List<String>) {
    joinCommunitiesViewModel.setTokens(communityIds)
  }

  override fun onGameSelected(communityId: String, choice: Boolean) {
    joinCommunitiesViewModel.setSessionFlag(communityId, choice)
  }
  
  /**
   * Shared by onRetryClicked and goToMainScreenOf; the cache's finish() is called before
   * navigateFromFollowGames.
   */
  fun goToMainScreen() {
    onboardingCacheViewModel.finish()
    navigator.navigateFromFollowGames(this, false)
  }

  /**
   * Static accessors that let code outside the class reach the lazy view, building it if needed,
   * and trigger goToMainScreen.
   */
  companion object {
    @JvmStatic
    fun contentViewOf(activity: OnboardingFollowGamesActivity) = activity.contentView
    @JvmStatic
    fun goToMainScreenOf(activity: OnboardingFollowGamesActivity) = activity.goToMainScreen()
  }
}
