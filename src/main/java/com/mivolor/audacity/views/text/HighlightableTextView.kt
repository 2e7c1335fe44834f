/*
 * Text view that colors regex matches: highlight registers patterns, and each later text change
 * rewraps the text in a MultiPatternText built from them, while highlightAll wraps the current
 * text once as URL links.
 */
package com.mivolor.audacity.views.text

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.text.LinkifiedText
import com.evnofen.video.app.R

open class HighlightableTextView : RichTextView, TextWatcher {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // LinkMovementMethod lets clickable spans in the text receive touches.
        movementMethod = LinkMovementMethod.getInstance()
        addTextChangedListener(this)
    }

    private val highlights = mutableListOf<LinkifiedText.MultiPatternText.Pattern>()

    val defaultColor: Int = R.color.audacity_blue

    /**
     * Only registers the pattern, so it shows up on the next text change and not on the text
     * already displayed; color is a resource id, resolved here.
     */
    fun highlight(regex: Regex, color: Int = defaultColor, action: (String) -> Unit = {}) {
        val resolvedColor = ContextCompat.getColor(context, color)
        val spec = LinkifiedText.MultiPatternText.Pattern(regex.pattern, resolvedColor, action)
        highlights.add(spec)
    }

    fun highlightAll(color: Int = defaultColor, action: (String) -> Unit) {
        val currentText = text
        val colorVal = ContextCompat.getColor(context, color)
        val spec = LinkifiedText.UrlLinkText.Pattern(colorVal, action)
        val linkedText = LinkifiedText.UrlLinkText(currentText, spec)
        // This assignment fires afterTextChanged, so any registered highlight patterns then wrap
        // the link text.
        text = linkedText
    }

    override fun afterTextChanged(s: Editable?) {
        // Assigning text below would call this watcher again; detaching it first stops that
        // recursion.
        removeTextChangedListener(this)
        if (highlights.isNotEmpty() && text != null) {
            val current = text

            text = LinkifiedText.MultiPatternText(current, highlights)

        }
        addTextChangedListener(this)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* no-op */ }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
    }

}
