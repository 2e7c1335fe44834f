/*
 * Inflates skin_no_connection_overlay into itself on construction and acts as a Bindable for
 * NoConnectionViewState.
 */
package com.mivolor.audacity.views.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.ui.state.NoConnectionViewState
import app.ui.util.Bindable
import com.evnofen.video.app.R

class NoConnectionOverlayView(ctx: Context, attrs: AttributeSet) : RelativeLayout(ctx, attrs), Bindable<NoConnectionViewState> {

    init {
        inflate(context)
    }

    private fun inflate(context: Context) {
        val layoutID = R.layout.skin_no_connection_overlay
        val inflater = LayoutInflater.from(context)

        inflater.inflate(layoutID, this, true)
    }

    /**
     * Any bound state only makes the overlay visible; the state's contents are not read, and
     * nothing here hides it again.
     */
    override fun bind(viewState: NoConnectionViewState) {
        visibility = View.VISIBLE
    }
}
