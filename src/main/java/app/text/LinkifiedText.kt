/*
 * SpannableString variants that make parts of a text clickable and colored, each click passing a
 * string to a caller-supplied action. UrlLinkText restyles URL spans already present in the text,
 * while MultiPatternText finds regex matches and records every span it adds. Both attach an
 * ActionSpan, which runs the action and draws without an underline, together with a
 * ForegroundColorSpan over the same range.
 */
package app.text

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

abstract class LinkifiedText(text: CharSequence) : SpannableString(text) {

    class UrlLinkText(text: CharSequence, pattern: Pattern) : LinkifiedText(text) {

        init {
            // Only URLSpans carried in by a Spanned input are found. Each one is replaced in place
            // by an ActionSpan holding its URL plus a color span, and plain input gets no spans.
            getSpans(0, length, URLSpan::class.java)
                .forEach {
                    val start = getSpanStart(it)
                    val end = getSpanEnd(it)

                    removeSpan(it)

                    val urlSpan = ActionSpan(it.url, pattern.action)
                    val colorSpan = ForegroundColorSpan(pattern.color)

                    setSpan(urlSpan, start, end, 0)
                    setSpan(colorSpan, start, end, 0)
                }
        }

        data class Pattern(val color: Int, val action: (String) -> Unit)
    }


    class MultiPatternText(text: CharSequence, patterns: List<Pattern>) : LinkifiedText(text) {
        private val spanInfos = ArrayList<SpanInfo>()
        /**
         * Returns the backing list itself, with two entries per match: the ActionSpan first, then
         * the color span.
         */
        val spans: List<SpanInfo> get() = spanInfos

        init {
            spanInfos.clear()

            // Matches are collected pattern by pattern in list order and then reversed, so spans
            // and spanInfos run backward from the last pattern's last match.
            patterns
                .flatMap { pattern ->
                    val regex = Regex(pattern.pattern)
                    val result = regex.findAll(text)
                        .map { Matches(it, pattern.color, pattern.action) }
                        .toList()
                    result
                }
                .asReversed()
                .forEach { match ->
                    val start = match.match.range.first
                    // MatchResult ranges are inclusive, so one is added to get the exclusive span
                    // end. For the text "hi @bob" and the pattern "@\w+", the range 3..6 gives
                    // start 3, end 7 and the clicked value "bob".
                    val end = match.match.range.last + 1
                    val colorSpan = ForegroundColorSpan(match.color)
                    // The clicked value leaves out the first character of matches longer than one
                    val urlSpan = ActionSpan(match.match.value.substring(if (match.match.value.length > 1) 1 else 0), match.action)

                    spanInfos.add(SpanInfo(urlSpan, start, end))
                    spanInfos.add(SpanInfo(colorSpan, start, end))

                    setSpan(urlSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
        }

        data class Pattern(val pattern: String, val color: Int, val action: (String) -> Unit)
        data class WordPattern(var pattern: String? = null, var action: ((String) -> Unit)? = null)

        data class Matches(val match: MatchResult, val color : Int, val action: (String) -> Unit)

        data class SpanInfo(val span: Any, val start: Int, val end: Int)
    }


    class ActionSpan(private val value: String, private val action: (String) -> Unit) : ClickableSpan() {
        override fun onClick(view: View) {
            // Clicks on any other view, or on a TextView whose text is not Spanned, do nothing.
            if (view is TextView && view.text is Spanned) {
                action(value)
            }
        }

        override fun updateDrawState(statre: TextPaint) {
            // The base ClickableSpan styling is applied first, and then only the underline is
            // turned off.
            super@ActionSpan.updateDrawState(statre)
            statre.isUnderlineText = false
        }
    }
}
