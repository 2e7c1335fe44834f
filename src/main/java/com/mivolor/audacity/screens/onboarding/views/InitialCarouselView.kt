/*
 * Hosts a ViewPager fed by an IntroPagerAdapter, with a DotIndicator below it, and keeps the
 * visible item between 1 and 3 by jumping from the edge items 0 and 4 to their counterparts once
 * scrolling settles. Each time the pager goes idle, it syncs the dot, notifies the interactor and
 * arms a one-shot timer. Any drag or settle cancels that timer. When the timer fires after 4
 * seconds, it runs a CarouselAutoScroller for this view on the UI thread.
 */
package com.mivolor.audacity.screens.onboarding.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.onboarding.intro.CarouselAutoScroller
import app.onboarding.intro.IntroPagerAdapter
import com.evnofen.video.app.R
import java.util.Timer
import java.util.TimerTask
import w1.u.t

class InitialCarouselView
@JvmOverloads constructor(ctx: Context, attrs: AttributeSet?)
    : RelativeLayout(ctx, attrs), ViewPager.OnPageChangeListener {

    interface Interactor {
        fun onPageChanged(page: Int)
    }

    companion object {
        @JvmStatic
        fun viewPagerOf(view: InitialCarouselView): ViewPager = view.viewPager
    }

    private var timer: Timer? = null

    // The context must be an AppCompatActivity, or this cast throws when the adapter is first
    // built.
    private val fragmentManager by lazy { (context as AppCompatActivity).supportFragmentManager }
    private val pagerAdapter by lazy { IntroPagerAdapter(fragmentManager) }
    private val viewPager by lazy { findViewById<ViewPager>(R.id.intro_carousel) }
    private val pageIndicator by lazy { findViewById<DotIndicator>(R.id.page_indicator) }

    var interactor: Interactor? = null

    init {
        t.N0(this, R.layout.intro_carousel_view)
        restartAutoScroll()
        viewPager.adapter = pagerAdapter
        // Starting at item 1 means a swipe back lands on item 0, which the idle handler turns into
        // item 3.
        viewPager.currentItem = 1
        viewPager.addOnPageChangeListener(this)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // Pages 0 and 4 wrap around to the pages 3 and 1.
            when (viewPager.currentItem) {
                // The jump is made without animation so it is not seen: swiping back from item 1
                // settles on 0, then the pager moves to 3 with dot 3 selected.
                0 -> {
                    viewPager.setCurrentItem(3, false)
                    pageIndicator.selectDot(3)
                    interactor?.onPageChanged(3)
                }

                1, 2, 3 -> {
                    // Item index equals dot number here, so item 2 selects dot 2 and reports page
                    // 2.
                    pageIndicator.selectDot(viewPager.currentItem)
                    interactor?.onPageChanged(viewPager.currentItem)
                }

                4 -> {
                    viewPager.setCurrentItem(1, false)
                    pageIndicator.selectDot(1)
                    interactor?.onPageChanged(1)
                }
            }

            restartAutoScroll()
        } else {
            // Dragging or settling stops the pending auto-scroll so it cannot fire mid-swipe; only
            // the idle branch arms it again.
            cancelAutoScroll()
        }
    }

    override fun onPageSelected(position: Int) {

    }

    fun cancelAutoScroll() {
        (context as? Activity)?.runOnUiThread {
            timer?.let {
                it.cancel()
                it.purge()
            }

            timer = null
        }
    }

    fun restartAutoScroll() {
        (context as? Activity)?.runOnUiThread {
            timer?.let {
                // This already runs on the UI thread, so the runOnUiThread inside cancelAutoScroll
                // runs at once and clears the old timer before a new one is stored.
                cancelAutoScroll()
            }

            timer = Timer()
            // The task is scheduled once after 4000 ms and does not repeat; the timer's own thread
            // hands the work back to the UI thread.
            timer?.schedule(object: TimerTask() {
                override fun run() {
                    (context as? Activity)?.runOnUiThread(CarouselAutoScroller(this@InitialCarouselView))
                }
            }, 4000L)
        }
    }
}
