/*
 * Inflates a three-dot layout into this ConstraintLayout and marks one dot as current by setting
 * its selected state and scaling it to 1.5, while the other dots go back to 1; the first dot
 * starts selected.
 */
package com.mivolor.audacity.screens.onboarding.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.evnofen.video.app.R

class DotIndicator
@JvmOverloads constructor(ctx: Context, attrs: AttributeSet?)
    : ConstraintLayout(ctx, attrs) {

    // Looked up lazily, so the lookup runs after init has inflated the layout that holds these
    // ids.
    private val dot1 by lazy { findViewById<View>(R.id.dot1) }
    private val dot2 by lazy { findViewById<View>(R.id.dot2) }
    private val dot3 by lazy { findViewById<View>(R.id.dot3) }
    private val dots by lazy { listOf(dot1, dot2, dot3) }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_dot_indicator, this, true)
        selectDot(1)
    }

    // Dots are numbered from 1; the selected dot is drawn enlarged.
    fun selectDot(which: Int) {
        if (which < 0 || which > dots.size)
            return
        // Clearing every dot first leaves only the chosen one selected, so a dot picked earlier
        // loses its state.
        dots.forEach { it.isSelected = false }
        dots[which - 1].isSelected = true
        
        // Scale follows the selected flag: selectDot(2) leaves dot2 at 1.5 and dots 1 and 3 at 1.
        dots.forEach {
            if (it.isSelected) {
                it.scaleX = 1.5f
                it.scaleY = 1.5f
            } else {
                it.scaleX = 1f
                it.scaleY = 1f
            }
        }
    }
}
