/*
 * A RelativeLayout that, when bound to a feed item's state, finds its VideoPlayer child and passes
 * the view's context, the state and that player to an externally set VideoInteractor, which
 * handles loading and playback. If no interactor is set, or no video_player child is found, bind
 * does nothing.
 */
package com.mivolor.audacity.screens.play.video

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.ui.state.FeedItemViewState
import app.ui.util.Bindable
import app.video.overlay.VideoOverlayView
import com.evnofen.video.app.R
import tv.superawesome.lib.savideoplayer.VideoPlayer

class ItemVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : RelativeLayout(
    context, attrs), Bindable<FeedItemViewState> {

  var interactor: VideoInteractor? = null

  /**
   * The lookup runs once, on first read, and a null result is kept as well, so a player added
   * after that first read is never seen.
   */
  private val videoPlayerLazy = lazy<VideoPlayer?> { findViewById<VideoPlayer>(R.id.video_player) }
  private val videoPlayer by videoPlayerLazy

  init {
    if (isInEditMode) {
      // Only the layout editor inflates the skin here; at run time bind finds a player only if a
      // video_player child was added to this view by other means.
      LayoutInflater.from(context).inflate(R.layout.skin_video_player_view, this, true)
    }
  }

  override fun bind(viewState: FeedItemViewState) {
    videoPlayer?.run {
      // The receiver is qualified so that the view's own context is passed rather than the
      // player's, since inside run this refers to the player.
      interactor?.bindVideo(this@ItemVideoView.context, viewState, this)
    }
  }

  //< PUBLIC

  interface VideoInteractor {
    val isPlaying: Boolean
    val progress: VideoProgress?

    interface VideoProgress {
      val duration: Int
      val currentPosition: Int

      /** Java callers read the position as getPosition(). */
      fun getPosition(): Int = currentPosition
    }

    fun bindVideo(context: Context, viewState: FeedItemViewState, videoPlayer: VideoPlayer)
    fun pause()
    fun play()
    fun load(contentUrl: Uri, startAt: Int)
    fun seekTo(position: Int)
    fun release()
    fun setListener(listener: VideoOverlayView)
  }

}
