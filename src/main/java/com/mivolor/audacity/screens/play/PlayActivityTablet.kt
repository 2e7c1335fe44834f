/*
 * Sets up the tablet play screen in one of two layouts, chosen by isLandscape. In portrait a
 * single grid shows feedAdapter, where playlist rows take one column each and all other rows take
 * the full width. In landscape the inherited adapters are split into two CompositeAdapter chains,
 * one for each RecyclerView, and DualRecyclerSetup wires them together. scrollToComment and
 * onCreate branch on the same flag.
 */
package com.mivolor.audacity.screens.play

import android.os.Bundle
import android.view.WindowManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.recycler.CombinedAdapter
import app.recycler.CompositeAdapter
import app.feed.recycler.DualRecyclerSetup
import app.feed.recycler.GridRecyclerSetup
import app.feed.recycler.RecyclerSetup
import com.evnofen.video.app.R

class PlayActivityTablet : PlayActivity() {

    lateinit var recyclerHelper: RecyclerSetup

    val columnCount by lazy {
        resources.getInteger(R.integer.feed_item_playlist_column_count)
    }

    private val secondaryRecyclerView by lazy {
        findViewById<RecyclerView>(R.id.secondary_recycler_view)
    }

    /**
     * The list is built when the object is constructed, from adapters inherited from PlayActivity.
     * The secondary list below takes the rest, ending with commentsConfiguratorAdapter, which is
     * where initialPosition points.
     */
    private val primaryItems = listOf<RecyclerView.Adapter<*>>(
            shimmerDescriptionAdapter, descriptionAdapter, actionsAdapter, controlAdapter
    )

    private val secondaryItems = listOf<RecyclerView.Adapter<*>>(
            shimmerHeaderAdapter, bannerAdapter, videoCountHeaderAdapter, headerShimmerAdapter, thumbnailShimmerAdapter,
            thumbnailAdapter, viewConfigAdapter, commentsConfigAdapter, shimmerConfigAdapter, commentsConfiguratorAdapter
    )

    private val primaryPlaylist: CompositeAdapter by lazy {
        CompositeAdapter(primaryItems, CombinedAdapter())
    }

    private val secondaryPlaylist: CompositeAdapter by lazy {
        CompositeAdapter(secondaryItems, CombinedAdapter())
    }

    /** The row position of the first comment in the secondary list. */
    private val initialPosition get() = secondaryPlaylist.mapStrategy.getLocalPosition(commentsConfiguratorAdapter, 0)

    /**
     * The key is isLandscape. Landscape scrolls the secondary list, which holds the comments, and
     * portrait falls back to the inherited behaviour.
     */
    private val visibilityActions: Map<Boolean, () -> Unit> = mapOf(
            false to { super.scrollToComment() },
            true to { scrollToInitialPosition() }
    )

    // The first three rows come before the video items of the playlist or related list.
    private fun isPlaylistPosition(position: Int): Boolean {
        val relatedCount = thumbnailShimmerAdapter.itemCount
        val playlistCount = thumbnailAdapter.itemCount
        // Example: with 5 playlist items, positions 3 to 7 are true. With no playlist items and 4
        // rows in thumbnailShimmerAdapter, positions 3 to 6 are true. Positions 0 to 2 are always
        // false.
        return position > 2 && position <= (if (playlistCount > 0) playlistCount else relatedCount) + 2
    }

    private fun scrollToInitialPosition() {
        secondaryRecyclerView?.smoothScrollToPosition(initialPosition)
    }

    override fun scrollToFirst() {
        recyclerView.scrollToPosition(0)
        // The ?. skips the secondary list when findViewById returned null for it.
        secondaryRecyclerView?.scrollToPosition(0)
    }

    override fun setupRecyclerView() {
        recyclerHelper = if (!isLandscape) {
            GridRecyclerSetup(this, recyclerView, feedAdapter, columnCount)
        } else {
            // The !! means the landscape layout must contain secondary_recycler_view.
            DualRecyclerSetup(this, recyclerView, secondaryRecyclerView!!, primaryPlaylist, secondaryPlaylist)
        }
        recyclerHelper.setUp { result ->
            val rView = result.first
            // The span lookup is only installed for the portrait grid, and only when the setup
            // produced a GridLayoutManager.
            if (!isLandscape) {
                val layoutManager = rView.layoutManager
                if (layoutManager is GridLayoutManager) {
                    layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        // Example: with columnCount 3 and 5 playlist items, rows 0 to 2 are full
                        // width, positions 3 to 7 fill one grid row of three and one of two, and
                        // position 8 is full width again.
                        override fun getSpanSize(position: Int): Int =
                                if (isPlaylistPosition(position)) 1 else columnCount
                    }
                }
            }
        }
    }

    override fun scrollToComment() {
        // Both keys exist in visibilityActions, so one of the two actions always runs.
        visibilityActions[isLandscape]?.invoke()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isLandscape) {
            // When the soft keyboard opens in landscape, the window pans instead of resizing.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    companion object {
        /** Whether the row at this position is a playlist (or related video) cell. */
        @JvmStatic
        fun isInSecondaryRange(activity: PlayActivityTablet, position: Int) = activity.isPlaylistPosition(position)
    }
}
