/*
 * Two-button switch view: bind resets both buttons to unselected and gives each a ClickHandler
 * built from its side index (0 left, 1 right), the bound state and this view, while interactor
 * holds left and right callbacks.
 */
package com.mivolor.audacity.views.switcher

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.RelativeLayout
import app.ui.state.SwitcherViewState
import app.ui.util.Bindable
import com.evnofen.video.app.R
import unnamed.ClickHandler

class SwitcherView : RelativeLayout, Bindable<SwitcherViewState> {

    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs) {
        // The layout is inflated only in the layout editor, so at runtime the buttons must already
        // be children of this view when first looked up.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.skin_feed_switcher_view, this, true)
        }
    }

    interface Interactor {
        fun onLeftClick()
        fun onRightClick()
    }

    var interactor: Interactor? = null

    /**
     * lazy caches the first lookup, a null result included, and the ?. calls in bind then skip
     * that button for good.
     */
    private val leftButton: Button? by lazy { findViewById<Button>(R.id.switcher_left_button) }
    private val rightButton: Button? by lazy { findViewById<Button>(R.id.switcher_right_button) }

    override fun bind(viewState: SwitcherViewState) {
        leftButton?.apply {
            isSelected = false
            setOnClickListener(ClickHandler(0, viewState, this@SwitcherView))
        }
        rightButton?.apply {
            isSelected = false
            setOnClickListener(ClickHandler(1, viewState, this@SwitcherView))
        }
    }

}
