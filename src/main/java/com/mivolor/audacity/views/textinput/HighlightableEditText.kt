/*
 * Edit text that restyles regex matches after every edit and fires actions for the match under the
 * caret: highlights become spans in afterTextChanged, clickSpans are checked on each click, and
 * autoSpans in invokeOnTextChanged.
 */
package com.mivolor.audacity.views.textinput

import android.content.Context
import android.text.Editable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import app.text.LinkifiedText
import java.util.regex.Pattern

@Suppress("LeakingThis")
class HighlightableEditText : DelayedEditText {

    val highlights = mutableListOf<LinkifiedText.MultiPatternText.Pattern>()
    val clickSpans = mutableListOf<LinkifiedText.MultiPatternText.WordPattern>()
    val autoSpans = mutableListOf<LinkifiedText.MultiPatternText.WordPattern>()

    /**
     * Span objects set by the last pass, kept so the next pass removes exactly those and leaves
     * other spans alone.
     */
    private val appliedSpans = mutableListOf<Any?>()

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        movementMethod = LinkMovementMethod.getInstance()
        setOnClickListener { highlightNearSelection(clickSpans) }
    }

    override fun afterTextChanged(s: Editable?) {
        val linkedText = LinkifiedText.MultiPatternText(text.toString(), highlights)

        // Setting spans doesn't change the text, so no text watcher runs again. (Detaching and
        // re-adding this watcher here moved it behind the others and skipped the next one.)
        appliedSpans.forEach { text?.removeSpan(it) }
        appliedSpans.clear()
        // EXCLUSIVE_EXCLUSIVE keeps text typed at a span's edge outside that span.
        linkedText.spans.forEach { spec ->
            text?.setSpan(spec.span, spec.start, spec.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            appliedSpans.add(spec.span)
        }

        // Calling super last schedules the debounce only after the new spans are in place.
        super.afterTextChanged(s)

    }

    override fun invokeOnTextChanged() {
        highlightNearSelection(autoSpans)
        onTextChanged?.invoke()
    }

    fun addHighlight(regex: Regex, color: Int) {
        val spec = LinkifiedText.MultiPatternText.Pattern(regex.pattern, ContextCompat.getColor(context, color), {})
        highlights.add(spec)
    }

    fun highlightNearSelection(spans: List<LinkifiedText.MultiPatternText.WordPattern>) {
        val selStart = selectionStart

        // selectionStart is negative when there is no selection, so nothing fires.
        if (selStart < 0) return

        spans.forEach { span ->
            text?.let { text ->
                val pattern = Pattern.compile(span.pattern ?: return@forEach)
                val matcher = pattern.matcher(text)
                while (matcher.find()) {
                    val start = matcher.start()
                    val end = matcher.end()

                    // Both ends are inclusive: in "hi #tag" with a pattern matching "#tag", the
                    // match spans 3 to 7, so a caret at 3 or 7 fires with "#tag". Break stops at
                    // the first hit for this pattern; later patterns are still checked.
                    if (start <= selStart && end >= selStart) {
                        span.action?.invoke(text.subSequence(start, end).toString())
                        break
                    }
                }
            }
        }
    }

}
