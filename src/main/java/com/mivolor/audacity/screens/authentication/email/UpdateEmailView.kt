/*
 * Renders an email form and reports the user's actions to a host through Interactor. Each bind
 * call takes an EmailViewState and reinstalls the text-change, Done-key and privacy listeners so
 * they see that state. It then sets the error text and visibility, the submit button's enabled
 * flag and visibility, and the validation icon. initialize attaches the submit click and asks the
 * host to reset, so interactor must be set before it runs.
 */
package com.mivolor.audacity.screens.authentication.email

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import app.ui.state.EmailViewState
import app.ui.util.Bindable
import com.mivolor.audacity.views.text.RichTextView
import com.mivolor.audacity.views.textinput.DelayedEditText
import com.evnofen.video.app.R
import w1.u.t

class UpdateEmailView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs),
    Bindable<EmailViewState> {

  interface Interactor {
    fun onPrivacyClick()
    fun onEmailEntered(email: String)
    fun onEmailTextChanged(email: String)
    fun reset()
  }

  /**
   * Every call goes through ?., so events raised before a host is assigned are dropped.
   */
  var interactor: Interactor? = null

  init {
    // Only the layout editor's preview inflates the form here, attaching its children to this
    // view.
    if (isInEditMode) {
      val inflater = LayoutInflater.from(context)
      inflater.inflate(R.layout.audacity_update_email_view, this, true)
    }
  }

  /**
   * Each lookup runs once on first access and is then cached, so the children must be attached by
   * then.
   */
  private val emailInput: DelayedEditText by lazy { findViewById<DelayedEditText>(R.id.update_email_input) }
  private val submitButton by lazy { findViewById<AppCompatButton>(R.id.update_email_button) }
  private val errorMessage by lazy { findViewById<AppCompatTextView>(R.id.update_email_error) }
  private val validationIcon by lazy {findViewById<ImageView>(R.id.update_email_validation_icon)}
  private val privacyButton by lazy { findViewById<RichTextView>(R.id.update_email_privacy_button) }

  override fun bind(viewState: EmailViewState) {
    if (emailInput != null) {
      // A null text is sent as an empty string, so the host gets a value on every change.
      emailInput.onTextChanged = {
        val email = emailInput.getText()?.toString() ?: ""
        interactor?.onEmailTextChanged(email)
      }

      // Submits the entered address from the keyboard's done action
      val onEditorAction: (TextView, Int, KeyEvent?) -> Boolean = { _, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_DONE && viewState.isValid) {
          // Uses the viewState captured by this bind call, so Done does nothing while the latest
          // state is invalid; returning false leaves the action unconsumed, so the text view's
          // default handling still runs.
          emailInput.getText()?.toString()?.also { interactor?.onEmailEntered(email = it) }
        }
        false
      }
      emailInput.setOnEditorActionListener(onEditorAction)
    }

    if (errorMessage != null) {
      errorMessage.visibility = viewState.errorVisibility
      // A null resource id leaves the previous text in place while the visibility still updates.
      viewState.errorMessageResId()?.let(errorMessage::setText)
    }

    if (submitButton != null) {
      submitButton.isEnabled = viewState.isValid
      submitButton.visibility = viewState.spinnerVisibility
    }

    if (validationIcon != null) {
      validationIcon.setImageDrawable(t.d2(viewState.iconResId, validationIcon.context))
    }

    privacyButton.setOnClickListener {
      interactor?.onPrivacyClick()
    }
  }

  fun initialize() {
    if (submitButton != null) {
      // Unlike the Done key, this sends without checking validity; bind disables the button while
      // the state is invalid.
      submitButton.setOnClickListener {
        emailInput.getText()?.toString()?.also { interactor?.onEmailEntered(email = it) }
      }
    }

    interactor?.reset()
  }

  /**
   * Only the Done-key listener is removed; the text-change and click listeners stay.
   */
  fun clearEditorListener() {
    if (emailInput != null) {
      emailInput.setOnEditorActionListener(null)
    }
  }

  companion object {
    @JvmStatic
    fun emailInputOf(view: UpdateEmailView): DelayedEditText? = view.emailInput
  }
}
