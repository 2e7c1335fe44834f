/*
 * A bio editing panel whose toolbar, input, counter, spinner and error view are looked up lazily
 * on first use. The owning activity assigns the interactor, which receives submit, edit and close
 * callbacks. Each bind of a MessageViewState reattaches the input's change listeners and sets the
 * visibility of the error view, the spinner and the submit button. Only the first bind copies the
 * state's message into the input.
 */
package com.mivolor.audacity.screens.settings.bio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout
import app.settings.bio.actions.BioSubmitClickHandler
import app.ui.state.MessageViewState
import app.ui.util.Bindable
import com.mivolor.audacity.views.buttons.IconButton
import com.mivolor.audacity.views.text.RichTextView
import com.mivolor.audacity.views.textinput.DelayedEditText
import com.mivolor.audacity.views.toolbars.RukkazToolbar
import com.evnofen.video.app.R
import w1.u.t

class UpdateBioView : RelativeLayout, Bindable<MessageViewState> {

    /**
     * Implemented by the hosting activity, which turns these calls into controller actions.
     */
    interface UpdateBioInteractor {

        fun onCloseRequested()

        fun onBioChanged(input: String)

        fun onSubmit(input: String)
    }

    var interactor: UpdateBioInteractor? = null

    /**
     * Guards the first-bind-only copy, so later state updates never overwrite what the user is
     * typing.
     */
    private var stateApplied = false

    private val bioInput by lazy { findViewById<DelayedEditText>(R.id.update_bio_input) }

    private val charCountView by lazy { findViewById<RichTextView>(R.id.update_bio_character_count_text_view) }

    /**
     * The first access also applies the toolbar skin and wires the left button, so looking up
     * submitButton or spinner sets up the toolbar as a side effect.
     */
    private val toolbar by lazy {
        findViewById<RukkazToolbar>(R.id.toolbar).also {
            t.N0(it, R.layout.skin_audacity_toolbar_bio)
            it.setLeftButtonAction(BioSubmitClickHandler(this))
        }
    }

    private val submitButton by lazy {
        toolbar.findViewById<ImageButton>(R.id.update_bio_submit_button)
    }



    private val spinner by lazy { toolbar.findViewById<View>(R.id.update_bio_spinner) }
    private val errorView by lazy { findViewById<IconButton>(R.id.update_bio_error_view) }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // The skin is inflated here only inside the layout editor.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.audacity_update_bio_skin, this, true)
        }
    }

    companion object {
        fun toolbarOf(view: UpdateBioView) = view.toolbar
        fun bioInputOf(view: UpdateBioView) = view.bioInput
        fun refreshCharacterCount(view: UpdateBioView) = view.updateCharacterCount()
    }

    // Remaining characters out of 80
    fun updateCharacterCount() {
        // Text of 30 characters shows "50", and 85 characters shows "-5", since the value is not
        // clamped.
        charCountView.text = (80 - bioInput.text.toString().length).toString()
    }


    fun setupView() {
        toolbar.setTitleText(context.getString(R.string.settings_edit_bio))
        // Sends the current input text on tap and does nothing while no interactor is set.
        submitButton?.setOnClickListener {
            interactor?.run { onSubmit(bioInput?.text.toString()) }
        }
    }

    /**
     * Reads the input text each time it is invoked and forwards it to the interactor's
     * onBioChanged.
     */
    class BioTextChangeAction(
        private val bioInput: DelayedEditText,
        private val view: UpdateBioView
    ) : () -> Unit {
        override fun invoke() {
            view.interactor?.onBioChanged(bioInput.getText().toString())
        }
    }

    override fun bind(viewState: MessageViewState) = viewState.run {

        if (!stateApplied) {
            stateApplied = true
            bioInput.run {
                setText(viewState.message)
                // Places the cursor after the restored text, falling back to position 0 when
                // getText() is null.
                setSelection(getText()?.length ?: 0)
                requestFocus()
            }
            updateCharacterCount()
        }

        // Runs on every bind and replaces the previous listeners instead of adding to them.
        bioInput?.run {
            onTextChanged = BioTextChangeAction(this, this@UpdateBioView)
            // The counter updates on every keystroke, while edits reach the controller through
            // onTextChanged.
            onImmediateTextChanged = { refreshCharacterCount(this@UpdateBioView) }
        }

        // All three visibilities come straight from the bound state.
        errorView.visibility = errorVisibility
        spinner.visibility = loadingVisibility
        submitButton!!.visibility = messageVisibility

    }
}
