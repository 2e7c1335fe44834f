/*
 * Draws a four-button tab bar whose selected states mirror a TabsViewState, sends taps to an
 * optional interactor, and shows or hides an alerts badge from an unread count. The child views
 * are looked up lazily, so they must already be in the view tree when bind or setUnreadAlertsCount
 * first runs. Outside edit mode, that inflation happens elsewhere.
 */
package com.mivolor.audacity.screens.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.ui.state.TabsViewState
import app.ui.util.Bindable
import com.mivolor.audacity.views.buttons.IconButton
import com.mivolor.audacity.views.text.RichTextView
import com.evnofen.video.app.R

class TabsView(ctx : Context, attrs : AttributeSet?) : RelativeLayout(ctx, attrs), Bindable<TabsViewState> {

    /**
     * Each lookup runs once, on first access, and the result is cached for later calls.
     */
    private val leftButton by lazy { findViewById<IconButton>(R.id.video_tab_button) }
    private val centreLeftButton by lazy { findViewById<IconButton>(R.id.search_tab_button) }
    private val centreRightButton by lazy { findViewById<IconButton>(R.id.alerts_tab_button) }
    private val rightButton by lazy { findViewById<IconButton>(R.id.profile_tab_button) }
    private val unreadAlertsBadge by lazy { findViewById<RichTextView>(R.id.alerts_tab_unread_badge) }

    init {
     // The layout is inflated here only for the IDE preview.
     if (isInEditMode) {
         LayoutInflater.from(context).inflate(R.layout.skin_tabs, this, true)
     }
    }

    /**
     * Read at tap time, so it can be set before or after bind; while it is null, taps do nothing.
     */
    var interactor: TabsViewInteractor? = null

    override fun bind(viewState: TabsViewState) {
        leftButton.isSelected = viewState.isHome
        centreLeftButton.isSelected = viewState.isSearch
        centreRightButton.isSelected = viewState.isAlerts
        rightButton.isSelected = viewState.isProfile

        // Every bind sets these listeners again, replacing the previous ones rather than adding
        // more.
        leftButton.setOnClickListener {
            interactor?.onVideoTabClicked()
        }

        centreLeftButton.setOnClickListener {
            interactor?.onSearchTabClicked()
        }

        centreRightButton.setOnClickListener {
            interactor?.onAlertsTabClicked()
        }

        rightButton.setOnClickListener {
            interactor?.onProfileTabClicked()
        }

    }

    fun setUnreadAlertsCount(count: Int) {
        // Only a positive count shows the badge: 0 or -1 gives GONE and 3 gives VISIBLE. The
        // number itself is not written to the badge here.
        unreadAlertsBadge.visibility = when (count > 0) {
            false -> View.GONE
            true -> View.VISIBLE
        }
    }


    interface TabsViewInteractor {
        fun onVideoTabClicked()
        fun onSearchTabClicked()
        fun onProfileTabClicked()
        fun onAlertsTabClicked()
    }

}
