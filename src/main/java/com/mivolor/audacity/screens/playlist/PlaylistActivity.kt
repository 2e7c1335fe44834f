/*
 * Screen for the upcoming playlist. It gets its Navigator and Monitor from the application
 * injector while the activity object is built, before onCreate. onCreate sets the layout,
 * registers a PlaylistItemClickHandler on the Monitor, opens it and titles the toolbar; onDestroy
 * stops the Monitor. As PlaylistView's interactor it turns refresh and load-more into Monitor
 * calls and item, user and reply clicks into Navigator routes.
 */
package com.mivolor.audacity.screens.playlist

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.di.AppComponent
import app.quadara.upcomingfeed.Monitor
import app.navigation.Navigator
import app.playlist.PlaylistItemClickHandler
import com.mivolor.audacity.MyApplication
import com.mivolor.audacity.views.toolbars.RukkazToolbar
import com.evnofen.video.app.R
import w1.u.t

class PlaylistActivity : AppCompatActivity(), PlaylistView.PlaylistInteractor {

  companion object {
    /**
     * Exposed as a static method for Java callers; the toolbar's back button also calls it.
     */
    @JvmStatic fun PlaylistActivity.finishActivity() = finish()
  }

  /**
   * The lookup must not run before setContentView, or findViewById finds no toolbar.
   */
  private val toolbar = lazy {
    findViewById<RukkazToolbar>(R.id.playlist_toolbar).apply {
      t.N0(this, R.layout.skin_audacity_toolbar_back_button)
      setLeftButtonAction { finishActivity() }
    }
  }

  val playlistView = lazy {
    findViewById<PlaylistView>(R.id.playlist_view).apply { interactor = this@PlaylistActivity }
  }

  lateinit var navigator: Navigator
  lateinit var viewModel: Monitor

  /**
   * The injector must already be set on MyApplication.instance when the activity is constructed;
   * if it is null, !! throws, and if it is not an AppComponent, the cast throws.
   */
  init {
    (MyApplication.instance.dependencyInjector as AppComponent?)!!.let { appComponent ->
      navigator = appComponent.navigationModule.provideNavigator()
      viewModel = appComponent.utilsModule.provideMonitor()
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.screen_playlist)
    viewModel.setMonitorCallback(PlaylistItemClickHandler(this))
    viewModel.open()
    // This first read of toolbar triggers its lookup and back-button setup, which works only
    // because setContentView ran above.
    toolbar.value.setTitleText(getString(R.string.gwm_header_upcoming))
  }

  override fun onDestroy() {
    super.onDestroy()
    viewModel.stop()
  }

  override fun onRefresh() {
    viewModel.open()
  }

  override fun onLoadMore() {
    viewModel.close()
  }

  override fun onMoreActionsClicked(hashtag: String) {
    navigator.openPlaylist(this, hashtag)
  }

  override fun onUserClicked(userId: String) {
    navigator.openPlayerWithTitle(this, userId, showBackButton = true)
  }

  override fun onReplyClicked(username: String) {
    // A null id with a username opens the profile by name.
    navigator.openPlayerWithTitle(this, null, username, true)
  }

  override fun onItemSelected(id: String, userId: String) {
    navigator.openDeepLink(this, id, userId)
  }


}
