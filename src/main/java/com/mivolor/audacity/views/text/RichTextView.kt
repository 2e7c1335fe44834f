/*
 * Text view that can take its typeface from an asset path given in XML and can be made to ignore
 * scrollTo calls through scrollEnabled.
 */
package com.mivolor.audacity.views.text

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import com.evnofen.video.app.R

open class RichTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    var scrollEnabled: Boolean = true

    init {

        val layout = context.obtainStyledAttributes(attrs, R.styleable.RichTextView)

        for (attr in (0 until layout.indexCount).map { layout.getIndex(it) }) {
            when (attr) {
                // Index 0 holds the font asset path; if loading fails for any reason, a warning is
                // logged and the default typeface stays.
                0 -> {
                    val fontAssetPath = layout.getString(attr)
                    try {
                        val font = Typeface.createFromAsset(context.assets, fontAssetPath)
                        typeface = font
                    } catch (e: Exception) {
                        Log.w("VideoHub", "Could not load font $fontAssetPath, using default font!")
                    }
                }
                else -> /* do nothing */ Unit
            }
        }

        layout.recycle()

    }

    override fun scrollTo(x: Int, y: Int) {
        // With scrollEnabled false, calls reaching this method leave the scroll position
        // unchanged.
        if (scrollEnabled) {
            super.scrollTo(x, y)
        }
    }

}
