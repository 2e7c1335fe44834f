/*
 * A comment input bar that watches its own text field and re-binds itself after each edit.
 * beforeTextChanged records the old text and where the edit began. afterTextChanged wraps the new
 * text in a CommentInputViewState and calls bind, which enables the post button and uses the
 * recorded values to put the cursor back at the edit point. setupListeners must be called to
 * attach the watcher and to forward focus, post and sticker events to the optional interactor.
 */
package com.mivolor.audacity.screens.play.input

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.Button
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageButton
import app.ui.state.CommentInputViewState
import app.ui.state.SearchTokenPatterns
import app.ui.util.Bindable
import com.mivolor.audacity.views.extensions.gone
import com.mivolor.audacity.views.extensions.inflate
import com.mivolor.audacity.views.textinput.HighlightableEditText
import com.evnofen.video.app.R
import kotlin.math.abs

class CommentInputView : RelativeLayout, Bindable<CommentInputViewState>, TextWatcher {

    /**
     * Both values are recorded in beforeTextChanged and read by the next bind to place the cursor.
     */
    private var previousText: String
    private var changeStart: Int

    var interactor: Interactor? = null

    /**
     * The mention and hashtag highlight colours are registered once, on first access.
     */
    private val editText by lazy {
        findViewById<HighlightableEditText>(R.id.input_box).apply {
            addHighlight(SearchTokenPatterns.Patterns.MENTION_PATTERN, R.color.audacity_tab_green)
            addHighlight(SearchTokenPatterns.Patterns.HASHTAG_PATTERN, R.color.audacity_pink)
        }
    }

    private val postButton by lazy {
        findViewById<Button>(R.id.submit_comment_button)
    }

    private val stickersButton by lazy {
        findViewById<AppCompatImageButton>(R.id.stickers_button)
    }

    interface Interactor {
        fun onSendComment(text: String)
        fun onStickersClicked()
        fun onInputFocused()
        fun onInputBlurred()
    }

    companion object {
        /** Lets the Java listeners in app/feed/comment reach the private editText. */
        @JvmStatic
        fun editTextOf(view: CommentInputView): HighlightableEditText = view.editText
    }

    constructor(ctx: Context, attrs: AttributeSet?): super(ctx, attrs) {
        // Only the layout editor preview inflates here. Otherwise the children found by the lazy
        // lookups must already be in this view when they are first used.
        if (isInEditMode) {
            this.inflate(R.layout.skin_audacity_comment_input)
        }
        previousText = ""
        changeStart = 0
    }

    override fun bind(viewState: CommentInputViewState) {
        postButton.isEnabled = viewState.hasText

        // The watcher is detached while the field is updated, so bind does not trigger itself, and
        // is attached again at the end.
        editText.removeTextChangedListener(this)
        val text = viewState.displayText

        // Keep the cursor where the edit happened after the text is bound again.
        val editCursorIndex = Math.max(0, text.length - abs(changeStart - previousText.length))

        // Example: typing X into "hello" at index 2 gives changeStart 2 and "heXllo", so 6 - |2 -
        // 5| = 3, just after the X. Deleting index 2 gives changeStart 3 and "helo", so 4 - |3 -
        // 5| = 2.
        editText.setSelection(when {
            editCursorIndex > text.length -> text.length
            else                          -> editCursorIndex
        })
        editText.addTextChangedListener(this)
    }

    fun setupListeners(showStickers: Boolean) {
        editText.addTextChangedListener(this)
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) interactor?.onInputFocused() else interactor?.onInputBlurred()
        }
        postButton.setOnClickListener { interactor?.onSendComment(editText.text.toString()) }
        stickersButton.setOnClickListener { interactor?.onStickersClicked() }

        // The sticker button is hidden when the smallest screen width is 600dp or more, or when
        // showStickers is false.
        if (context.resources.configuration.smallestScreenWidthDp >= 600 || !showStickers) {
            stickersButton.gone()
        }
    }

    fun setTextWithHighlights(replyText: String) {
        // Each setText fires the watcher, so bind runs once after the clear and again after the
        // formatted reply text is set.
        editText?.setText("")
        val newText = context.getString(R.string.comment_reply_prefix, replyText)
        editText?.setText(newText)
    }

    fun clearText() = editText?.setText("")

    fun clearInputFocus() {
        editText.clearFocus()
    }

    fun requestInputFocus() {
        editText.requestFocus()
        // The cursor moves to the end, or to 0 when the text is null.
        editText.setSelection(editText.text?.length ?: 0)
    }

    fun setStickerButtonImage(isStickerKeyboardVisible: Boolean) {
        // The keyboard icon shows while the sticker keyboard is visible, and the sticker icon
        // shows otherwise.
        stickersButton.setImageResource(if (isStickerKeyboardVisible) R.drawable.ico_keyboard else R.drawable.ico_sticker)
    }

    override fun afterTextChanged(s: Editable?) {
        bind(CommentInputViewState(s.toString()))
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        previousText = s.toString()
        // A change that inserts nothing, such as a pure deletion, shifts changeStart up by one,
        // and the cursor formula in bind depends on that.
        changeStart = if (after <= 0) start + 1 else start
    }

    /**
     * Left empty because TextWatcher requires it; all the work happens in the before and after
     * callbacks.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
