/*
 * Tints a seek bar from XML attributes: the constructor reads only the attributes set in the
 * layout, using the first as a color filter on the progress drawable and the second on the thumb.
 */
package com.mivolor.audacity.views.seekbar

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.ContextCompat
import com.evnofen.video.app.R

class RichSeekBar : AppCompatSeekBar {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        val white = ContextCompat.getColor(context, R.color.white)

        val layout = context.obtainStyledAttributes(attrs, R.styleable.RichSeekBar)

        // getIndex yields only the attributes present in the XML, so an unset color leaves its
        // drawable untinted rather than white.
        for (attr in (0 until layout.indexCount).map { layout.getIndex(it) }) {
            when (attr) {
                0 -> {
                    val color = layout.getColor(attr, white)
                    progressDrawable?.setColorFilter(
                        color,
                        PorterDuff.Mode.SRC_IN
                    )
                }
                1 -> {
                    val color = layout.getColor(attr, white)
                    thumb?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                }
                else -> /* do nothing */ Unit
            }
        }

        layout.recycle()
    }
}
