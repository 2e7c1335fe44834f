/*
 * A RelativeLayout that shows a UsernameViewState and reports user actions to an Interactor. Child
 * views are found lazily by id, so bind and initialize work only once the skin layout is inside
 * this view. The init block inflates that skin only in the editor preview. initialize wires the
 * submit button and the legal text, then asks the interactor to reset input. bind applies a state
 * to the input, error text, button and validation icon.
 */
package com.mivolor.audacity.screens.authentication.username

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.evnofen.video.app.R
import com.mivolor.audacity.views.text.HighlightableTextView
import com.mivolor.audacity.views.textinput.DelayedEditText
import app.ui.state.UsernameViewState
import app.auth.username.ui.UsernameEditorActionFunction
import app.auth.username.ui.UsernameEditorActionListener
import app.auth.username.ui.UsernameSubmitClickListener
import app.ui.util.Bindable
import unnamed.UsernameUpdateHandler
import w1.u.t

class UpdateUsernameView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs), Bindable<UsernameViewState> {

    private val usernameInput by lazy { findViewById<DelayedEditText>(R.id.select_username_input) }
    private val submitButton by lazy { findViewById<AppCompatButton>(R.id.select_username_button) }
    private val errorMessage by lazy { findViewById<AppCompatTextView>(R.id.select_username_error) }

    /**
     * Regex.fromLiteral escapes the string, so the link text matches as written even if it holds
     * regex metacharacters.
     */
    private val tosLink = Regex.fromLiteral(context.getString(R.string.update_username_tos_link))
    private val privacyLink = Regex.fromLiteral(context.getString(R.string.update_username_privacy_policy_link))

    private val legalView by lazy {
        findViewById<HighlightableTextView>(R.id.legal_view).apply {
            // Each highlighted phrase gets a UsernameUpdateHandler with its own index: 0 for the
            // terms text and 1 for the privacy text.
            highlight(tosLink, action = UsernameUpdateHandler(0, this@UpdateUsernameView)::invoke)
            highlight(privacyLink, action = UsernameUpdateHandler(1, this@UpdateUsernameView)::invoke)
        }
    }

    private val validationIcon by lazy { findViewById<ImageView>(R.id.username_validation_icon) }

    var interactor: Interactor? = null
    @JvmField var clickListener: View.OnClickListener? = null

    /**
     * Each call replaces the text-changed callback and the editor-action listener, so the editor
     * action always works with the most recent viewState.
     */
    override fun bind(viewState: UsernameViewState) {
        usernameInput?.run {
            // A null text is sent as an empty string, and each change goes to onSubmitUsername
            // rather than onUsernameChanged.
            onTextChanged = { interactor?.onSubmitUsername(text?.toString() ?: "") }
            setOnEditorActionListener(UsernameEditorActionListener(UsernameEditorActionFunction(this@UpdateUsernameView, viewState)))
        }

        errorMessage?.run {
            visibility = viewState.errorVisibility
            t.L1(this, viewState.errors)
        }

        submitButton?.run {
            isEnabled = viewState.isButtonEnabled
            // The button's visibility comes from hintVisibility, not from a separate button field.
            visibility = viewState.hintVisibility
        }

        validationIcon?.run {
            setImageDrawable(t.d2(viewState.iconResource, this.context))
        }
    }

    init {
        // Only the layout editor preview inflates the skin here; at runtime these children must
        // come from elsewhere before the lazy lookups run.
        if (isInEditMode) {
            LayoutInflater.from(context)
                    .inflate(R.layout.audacity_update_username_skin, this, true)
        }
    }

    fun initialize() {
        // The listener is also kept in clickListener so code outside the view can reach it.
        submitButton?.setOnClickListener(UsernameSubmitClickListener(this).also { clickListener = it })
        legalView?.text = context.getString(R.string.update_username_legal, tosLink, privacyLink)
        // The reset request comes last, after the button and legal text are set up.
        interactor?.onInputReset()
    }

    companion object {
        /**
         * Lets code outside the class, including Java callers, read the private username input.
         */
        @JvmStatic
        fun usernameInputOf(view: UpdateUsernameView): DelayedEditText? = view.usernameInput
    }

    interface Interactor {
        fun onInputReset()
        fun openTermsOfService()
        fun openPrivacyPolicy()
        fun onUsernameChanged(input: String)
        fun onSubmitUsername(text: String)
    }
}
