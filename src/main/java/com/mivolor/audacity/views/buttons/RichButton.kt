/*
 * A button that loads its typeface from an asset font named in XML. When a selected text is given,
 * it swaps between that text and the unselected text on each setSelected call.
 */
package com.mivolor.audacity.views.buttons

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.evnofen.video.app.R

open class RichButton(context: Context, attrs: AttributeSet) : AppCompatButton(context, attrs) {

    private var selectedText: String? = null
    private var defaultText: String? = null

    init {

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.RichButton)

        var fontName: String? = null

        (0 until typedArray.indexCount).map { typedArray.getIndex(it) }.forEach {
            when (it) {
                R.styleable.RichButton_defaultFont -> {
                    fontName = typedArray.getString(it)
                }
                R.styleable.RichButton_text -> {
                    selectedText = typedArray.getString(it)
                }
            }
        }

        // Any exception from loading the font is swallowed, and the current typeface stays.
        try {
            val fontTypeFace = Typeface.createFromAsset(context.assets, fontName)
            typeface = fontTypeFace
        } catch (ignored: Exception) {}

        // defaultText is still null here, so it always starts as the text set in XML.
        if (defaultText == null) {
            defaultText = text.toString()
        }

        typedArray.recycle()
    }

    override fun setSelected(selected: Boolean) {
        // Read before super changes it, so the text is captured only when leaving the unselected
        // state.
        val wasSelected = isSelected
        super.setSelected(selected)
        // Text is only swapped when a selected text was given; defaultText is taken from the text
        // shown while unselected, before each swap.
        selectedText?.let { selectedTextLocal ->
            if (!wasSelected) {
                defaultText = text.toString()
            }
            text = when (selected) {
                true -> selectedTextLocal
                false -> defaultText
            }
        }
    }
}
