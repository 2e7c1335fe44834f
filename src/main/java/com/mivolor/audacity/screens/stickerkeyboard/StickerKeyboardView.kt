/*
 * Sticker keyboard with a horizontal strip of sticker packs and a two-row horizontal grid of the
 * selected pack's stickers. Each list is backed by a composite adapter that combines a shimmer
 * placeholder adapter with the real-item adapter. bind fills all four adapters and rebuilds one
 * tab per page of pageSize stickers, and a scroll listener then selects the tab for the first
 * visible sticker. Pack clicks go to the FeedLoader, sticker clicks go to the
 * StickerSelectionListener, and release() stops the loader and detaches the listener.
 */
package com.mivolor.audacity.screens.stickerkeyboard

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.model.Media
import app.feed.subscription.FeedLoader
import app.recycler.CompositeAdapter
import app.recycler.DiffListAdapter
import app.sticker.StickerItemBuilderAction
import app.sticker.StickerItemView
import app.sticker.StickerPackItemBuilderAction
import app.sticker.StickerPackShimmerBuilderAction
import app.sticker.StickerPackSnapHelper
import app.sticker.StickerPackItemView as StickerPackView
import app.sticker.StickerPackSection
import app.sticker.StickerPackShimmerSection
import app.sticker.StickerSection
import app.sticker.StickerShimmerSection
import app.sticker.StickerShimmerBuilderAction
import app.stickers.viewstate.StickerPackListViewState
import app.stickers.viewstate.StickerPackViewState
import app.stickers.viewstate.StickerViewState
import app.ui.util.Bindable
import com.google.android.material.tabs.TabLayout
import com.evnofen.video.app.R
import kotlin.math.ceil
import w1.u.t

class StickerKeyboardView(
        context: Context, attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet), Bindable<StickerPackListViewState>, StickerItemView.StickerItemInteractor, StickerPackView.StickerPackInteractor {
  /* ViewModel */
  lateinit var viewModel: FeedLoader

  /* View */
  var interactor: StickerSelectionListener? = null

  /* Initialization */
  private val pageSize = 10
  private val stickerPacksRecyclerView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.sticker_packs_recycler_view).apply { itemAnimator = DefaultItemAnimator(); layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) } }
  private val shimmerStickerPacksAdapter: DiffListAdapter<Int, ConstraintLayout> by lazy { t.u0(StickerPackShimmerBuilderAction(StickerPackShimmerSection(this))) }
  private val stickerPacksAdapter: DiffListAdapter<StickerPackViewState, StickerPackView> by lazy { t.u0(StickerPackItemBuilderAction(StickerPackSection(this))) }
  private val stickerPacksAdapterGroup: CompositeAdapter by lazy { CompositeAdapter(listOf(shimmerStickerPacksAdapter, stickerPacksAdapter)) }
  /**
   * Two fifths of the screen width, using integer division, plus twice padding_50 truncated to
   * pixels. On a 1080-pixel-wide screen this gives 432 plus that padding. The width comes from the
   * system display metrics, not the view's own width.
   */
  private val stickersRecyclerHeight = (Resources.getSystem().displayMetrics.widthPixels / 5 * 2) +
          (resources.getDimension(R.dimen.padding_50) * 2).toInt()
  private val stickersRecyclerView: RecyclerView by lazy {
    findViewById<RecyclerView>(R.id.stickers_recycler_view).apply {
      itemAnimator = DefaultItemAnimator(); layoutManager = GridLayoutManager(context, 2, RecyclerView.HORIZONTAL, false); layoutParams.height = stickersRecyclerHeight
      StickerPackSnapHelper().attachToRecyclerView(this)
    }
  }
  private val shimmerStickersAdapter: DiffListAdapter<Int, ConstraintLayout> by lazy { t.u0(StickerShimmerBuilderAction(StickerShimmerSection(this))) }
  private val stickersAdapter: DiffListAdapter<StickerViewState, StickerItemView> by lazy { t.u0(StickerItemBuilderAction(StickerSection(this))) }
  private val stickersAdapterGroup: CompositeAdapter by lazy { CompositeAdapter(listOf(shimmerStickersAdapter, stickersAdapter)) }
  private val tabLayout: TabLayout by lazy { findViewById<TabLayout>(R.id.sticker_keyboard_tab_layout) }

  init {
    // Inflation must come first. The lazy views below resolve by id on first access and would fail
    // before the layout is attached.
    LayoutInflater.from(context).inflate(R.layout.skin_sticker_keyboard_view, this, true)
    stickerPacksRecyclerView.adapter = stickerPacksAdapterGroup
    stickersRecyclerView.adapter = stickersAdapterGroup
    tabLayout.layoutParams.height = resources.getDimension(R.dimen.audacity_tabs_size).toInt()
  }

  /* Binding */
  override fun bind(viewState: StickerPackListViewState) {
    shimmerStickerPacksAdapter.bind(viewState.placeholderIndices)
    stickerPacksAdapter.bind(viewState.packs)
    shimmerStickersAdapter.bind(viewState.selectedPack.placeholderIndices)
    stickersAdapter.bind(viewState.selectedPack.stickers)
    tabLayout.removeAllTabs()
    (0 until ceil((viewState.stickerCount.toDouble() / pageSize)).toInt()).map {
      tabLayout.addTab(tabLayout.newTab())
    }
    // Removing before adding keeps a single registration, however many times bind runs.
    stickersRecyclerView.removeOnScrollListener(pageScrollListener)
    stickersRecyclerView.addOnScrollListener(pageScrollListener)
  }

  /* Interaction */
  override fun onPackClicked(stickerPackId: String) {
    viewModel.load(stickerPackId)
  }

  override fun onStickerClicked(sticker: Media) {
    interactor?.onStickerSelected(sticker)
  }

  private val pageScrollListener = object : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
      val firstPos: Int? = (recyclerView.layoutManager as? GridLayoutManager)?.findFirstVisibleItemPosition() ?: 0
      // Position 0 selects tab 0, and any other position p selects p / pageSize + 1, so 5 maps to
      // tab 1 and 15 to tab 2. getTabAt returns null past the last tab, and then nothing is
      // selected.
      val pagePos = if (firstPos != 0) (firstPos!! / pageSize) + 1 else 0
      tabLayout.getTabAt(pagePos)?.select()
    }
  }

  /* Release */
  fun release() {
    // Stops the loader and drops the scroll listener; a later bind attaches the listener again.
    viewModel.stop()
    stickersRecyclerView.removeOnScrollListener(pageScrollListener)
  }

  interface StickerSelectionListener {
    fun onStickerSelected(stickerItem: Media)
  }
}
