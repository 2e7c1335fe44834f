/*
 * Inflates skin_error_overlay during construction and attaches it under this RelativeLayout, so no
 * further setup is needed to show it.
 */
package com.mivolor.audacity.views.error

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.evnofen.video.app.R

class ErrorOverlayView(ctx: Context, attrs: AttributeSet) : RelativeLayout(ctx, attrs)  {

    init {
        inflate(context)
    }

    private fun inflate(context: Context) {
        val layoutID = R.layout.skin_error_overlay
        val inflater = LayoutInflater.from(context)

        inflater.inflate(layoutID, this, true)
    }
}
