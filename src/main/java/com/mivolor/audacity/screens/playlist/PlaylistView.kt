/*
 * A refreshable one-column list that shows shimmer placeholder rows and feed item thumbnails
 * through one CompositeAdapter, with error and no-connection overlays on top. Construction
 * inflates the skin and attaches the adapter group. bind then applies a ListViewState to each
 * part: the refresh spinner, the placeholder rows, the items and the two overlay visibilities.
 * User actions reach the interactor set by the host.
 */
package com.mivolor.audacity.screens.playlist

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.playlist.PlaylistHeaderConfigurer
import app.playlist.PlaylistItemConfigurer
import app.playlist.PlaylistItemContext
import app.playlist.PlaylistSwipeRefreshListener
import app.playlist.PlaylistViewContext
import app.playlist.SingleSpanSizeLookup
import app.recycler.CompositeAdapter
import app.recycler.DiffListAdapter
import app.ui.feed2.FeedItemThumbnailView
import app.ui.state.FeedItemViewState
import app.ui.state.ListViewState
import app.ui.util.Bindable
import com.mivolor.audacity.views.error.ErrorOverlayView
import com.mivolor.audacity.views.error.NoConnectionOverlayView
import com.evnofen.video.app.R
import w1.u.t

class PlaylistView @JvmOverloads constructor(context: Context?, attrs: AttributeSet?) : RelativeLayout(
    context, attrs), Bindable<ListViewState> {

  var interactor: PlaylistInteractor? = null

  private val shimmerAdapter = lazy<DiffListAdapter<Int, RelativeLayout>> {
    t.u0(PlaylistHeaderConfigurer(ShimmerItemsFactory(this.context)))
  }

  private val videosAdapter = lazy<DiffListAdapter<FeedItemViewState, FeedItemThumbnailView>> {
    t.u0(PlaylistItemConfigurer(PlaylistItemContext(this)))
  }

  private val refresher = lazy {
    findViewById<SwipeRefreshLayout>(R.id.playlist_swipe_refresh).apply {
      setOnRefreshListener(PlaylistSwipeRefreshListener(PlaylistViewContext(this@PlaylistView)))
    }
  }

  private val recyclerView = lazy {
    findViewById<RecyclerView>(R.id.playlist_recycler_view).apply {
      itemAnimator = DefaultItemAnimator()
      // A span count of 1 gives a single column.
      layoutManager = GridLayoutManager(this@PlaylistView.context, 1)
          .apply { spanSizeLookup = SingleSpanSizeLookup() }
    }
  }

  private val errorView = lazy { findViewById<ErrorOverlayView>(R.id.error_view) }

  private val noConnectionView = lazy { findViewById<NoConnectionOverlayView>(R.id.no_connection_view) }

  /**
   * Reading this value creates both adapters as well.
   */
  private val adapterGroup = lazy {
    CompositeAdapter(listOf(shimmerAdapter.value, videosAdapter.value))
  }

  init {
    // The skin must be inflated before recyclerView is read, because its lookup needs the skin's
    // children to exist.
    t.N0(this, R.layout.skin_playlist)
    recyclerView.value.adapter = adapterGroup.value
  }

  override fun bind(viewState: ListViewState) {
    // The first bind also triggers the refresher lookup, so the pull-to-refresh listener is
    // registered only once bind has run.
    refresher.value.isRefreshing = viewState.isLoading
    shimmerAdapter.value.bind(viewState.skeletonItems())
    @Suppress("UNCHECKED_CAST")
    videosAdapter.value.bind(viewState.items() as List<FeedItemViewState>)
    // Both overlays are set on every bind: the error view follows contentVisibility and the
    // no-connection view follows placeholderVisibility.
    errorView.value.visibility = viewState.contentVisibility()
    noConnectionView.value.visibility = viewState.placeholderVisibility()
  }

  //< PUBLIC

  /** The shimmer list's setup block reaches the context its placeholder rows are made in here. */
  class ShimmerItemsFactory(@JvmField val context: Context)

  /**
   * Adds refresh and load-more to the thumbnail item callbacks, so one implementer handles both
   * list actions and item clicks.
   */
  interface PlaylistInteractor: FeedItemThumbnailView.ThumbnailItemInteractor {
    fun onRefresh()

    fun onLoadMore()
  }
}
