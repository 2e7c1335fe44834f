/*
 * Shows one feed item's video in a modal screen with a dismiss button. Dependencies are injected
 * in the constructor. onCreate then reuses or adds a VideoPlayerFragment, subscribes to the item's
 * state and calls trackFeedItemLiked for the item and channel. Each state that arrives through the
 * subscription or through the companion bridge is rendered into that fragment once the item has
 * loaded.
 */
package com.mivolor.audacity.screens.play

import android.os.Bundle
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.commit
import app.di.AppComponent
import app.feeditem.Subscriber
import app.feed.tracking.FeedTracker
import app.feed.state.FeedItemState
import app.feed.shimmer.VideoPlayerFragment
import app.ui.state.FeedItemViewState
import com.mivolor.audacity.MyApplication
import com.evnofen.video.app.R
import javax.inject.Inject

open class VideoPlayerModalActivity : AppCompatActivity() {
    private val feedItemId: String by lazy {
        // Both ids come from the launching intent. A missing extra makes the non-null String cast
        // throw on first access, which happens in onCreate.
        intent.extras?.get("feed-item-id") as String
    }

    private val channelId: String by lazy {
        intent.extras?.get("channel-id") as String
    }

    private val dismissButton by lazy {
        findViewById<ImageButton>(R.id.video_player_dialog_dismiss_button)
    }

    @Inject
    lateinit var feedItemViewModel: Subscriber

    @Inject
    lateinit var playViewModel: FeedTracker

    lateinit var videoPlayerFragment: VideoPlayerFragment

    init {
        (MyApplication.getInstance().dependencyInjector as AppComponent).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The layout must be set first, so that the fragment container and the dismiss button can
        // be found.
        setContentView(R.layout.screen_video_player_modal)
        val restoredFragment = supportFragmentManager
                .findFragmentById(R.id.video_player_dialog_fragment_container_view) as? VideoPlayerFragment
        // A fragment restored by the fragment manager after recreation is reused. A new one is
        // created and added only when none was restored, so recreation does not add a second
        // player.
        videoPlayerFragment = restoredFragment
                ?: VideoPlayerFragment.newInstance(feedItemId, channelId, playViewModel)

        if (restoredFragment == null) {
            supportFragmentManager.commit {
                add(R.id.video_player_dialog_fragment_container_view, videoPlayerFragment)
            }
        }

        feedItemViewModel.subscribe(feedItemId) { state -> bindFeedItem(state) }
        feedItemViewModel.register(feedItemId)

        // This runs on every onCreate, including each recreation of the activity.
        playViewModel.trackFeedItemLiked(feedItemId, channelId)

        dismissButton.setOnClickListener {
            finish()
        }
    }

    private fun bindFeedItem(state: FeedItemState) {
        val feedItem = state.feedItem
        val items: List<FeedItemViewState> =
                if (!state.isLoading && feedItem != null) listOf(FeedItemViewState(feedItem)) else listOf()
        val item = items.firstOrNull()
        if (item != null) {
            videoPlayerFragment.render(item)
        }
    }

    companion object {
        /** Lets the Java state handler (ModalVideoHandler) reach the private bindFeedItem. */
        @JvmStatic
        fun bindFeedItem(activity: VideoPlayerModalActivity, state: FeedItemState) = activity.bindFeedItem(state)
    }
}
