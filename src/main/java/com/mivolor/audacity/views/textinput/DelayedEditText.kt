/*
 * Edit text that debounces changes: each change fires onImmediateTextChanged at once and cancels
 * the pending timer, then afterTextChanged starts a fresh Timer that, after delayMillis, posts
 * work to the main thread. From XML it can load a drawable, shown on the right by
 * setDrawableVisible, and a font from an asset path. Focus changes go to a FocusChangeHandler
 * given this view.
 */
package com.mivolor.audacity.views.textinput

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import androidx.appcompat.widget.AppCompatEditText
import com.evnofen.video.app.R
import app.ui.focus.ActionRunnable
import app.ui.focus.ExecuteAfterDelayAction
import app.ui.focus.FocusChangeHandler
import java.util.Timer
import java.util.TimerTask

open class DelayedEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs), TextWatcher {

    var onTextChanged: (() -> Unit)? = null
    var onImmediateTextChanged: (() -> Unit)? = null
    var onTextCommitted: (() -> Unit)? = null
    var onTextCleared: (() -> Unit)? = null

    var debounceTimer: Timer? = null
    private var delayMillis: Long = 500

    private var compoundDrawable: Drawable? = null

    init {

        addTextChangedListener(this)
        onFocusChangeListener = FocusChangeHandler(this)

        val layout = context.obtainStyledAttributes(attrs, R.styleable.DelayedEditText)

        for (attr in (0 until layout.indexCount).map { layout.getIndex(it) }) {
            when (attr) {
                0 -> {
                    // A failing or missing drawable leaves compoundDrawable null, so
                    // setDrawableVisible then shows nothing on the right.
                    compoundDrawable = try {
                        layout.getDrawable(attr)
                    } catch (e: Throwable) {
                        null
                    }
                }
                1 -> {
                    val fontAssetPath = layout.getString(attr)
                    try {
                        val font = Typeface.createFromAsset(context.assets, fontAssetPath)
                        typeface = font
                    } catch (e: Exception) {
                        Log.w("PJ v2", "Could not load font $fontAssetPath, using default font!")
                    }
                }
                else ->  /* do nothing */ Unit
            }
        }

        layout.recycle()
    }

    // Runs the delayed text-changed action on the main thread
    private fun handle() {
        val handler = Handler(Looper.getMainLooper())
        handler.post(ActionRunnable(ExecuteAfterDelayAction(this)))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* no-op */

    }

    /**
     * Example with the default 500 ms: edits at 0 ms and 200 ms; the second cancels the first
     * timer, so the task runs once, near 700 ms.
     */
    override fun afterTextChanged(s: Editable?) {
        debounceTimer = Timer()
        debounceTimer?.schedule(DebounceTask(::handle), delayMillis)
    }

    open fun invokeOnTextChanged() {
        onTextChanged?.invoke()
    }

    /**
     * This override serves both as TextView's hook and as this TextWatcher's callback, since they
     * share one signature.
     */
    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        onImmediateTextChanged?.invoke()
        debounceTimer?.cancel()
    }

    fun setDrawableVisible(value: Boolean) {

        // The existing left drawable is kept; top and bottom are always cleared.
        val drawableLeft: Drawable? = compoundDrawables[0]
        val drawableRight: Drawable? = if (value) compoundDrawable else null
        val drawableTop: Drawable? = null
        val drawableBottom: Drawable? = null

        setCompoundDrawablesWithIntrinsicBounds(
            drawableLeft,
            drawableTop,
            drawableRight,
            drawableBottom
        )

    }

    /**
     * Runs on the Timer's own background thread, which is why handle posts onward to the main
     * looper instead of touching the view here.
     */
    class DebounceTask(f: () -> Unit) :
        TimerTask() {
        private val callback: () -> Unit = f

        override fun run() {
            callback()
        }
    }
}
