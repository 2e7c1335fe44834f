/*
 * Renders a ForgotPasswordViewState onto username and email fields, their error icons, an error
 * text, a submit button and a legal text with a highlighted privacy-policy link, and passes user
 * input to an interactor. Each bind installs new listeners on both fields and the button, and
 * these capture the state given to that bind. An edit in either field sends the current username
 * and email pair to the interactor, and a button click submits viewState.input. Child views are
 * looked up lazily, and only in edit mode does the init block inflate them. While interactor is
 * null, every event is dropped.
 */
package com.mivolor.audacity.screens.authentication.forgotpassword

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.mivolor.audacity.views.text.HighlightableTextView
import com.mivolor.audacity.views.textinput.DelayedEditText

import app.client.core.screens.auth.forgotpassword.ForgotPasswordEditorActionHandler
import app.client.core.screens.auth.forgotpassword.ForgotPasswordEditorActionListener
import app.client.core.screens.auth.forgotpassword.ForgotPasswordPrivacyLinkHandler
import app.ui.state.ForgotPasswordViewState
import app.ui.util.Bindable

import w1.u.t

import com.evnofen.video.app.R

class ForgotPasswordView(ctx: Context, attrs: AttributeSet?) : RelativeLayout(ctx, attrs), Bindable<ForgotPasswordViewState> {

  // Literal pattern of the privacy policy link name, highlighted inside the legal text
  private val legalText = Regex.fromLiteral(context.getString(R.string.forgot_password_privacy_policy_link_name))

  /**
   * Each lookup runs once, on first access, and its result is kept for the life of this view.
   */
  private val usernameInput: DelayedEditText by lazy { findViewById<DelayedEditText>(R.id.forgot_password_username_input) }
  private val emailInput: DelayedEditText by lazy { findViewById<DelayedEditText>(R.id.forgot_password_email_input) }
  private val errorText: TextView? by lazy { findViewById<TextView?>(R.id.forgot_password_error) }
  private val forgotPasswordButton: Button by lazy { findViewById<Button>(R.id.forgot_password_button) }
  /**
   * The highlight is set up once, on first fetch, and only resetView fetches this view; a tap on
   * the matched link text goes to ForgotPasswordPrivacyLinkHandler with this view.
   */
  private val legalView: HighlightableTextView? by lazy {
    findViewById<HighlightableTextView>(R.id.legal_view).apply {
      highlight(legalText, action = ForgotPasswordPrivacyLinkHandler(this@ForgotPasswordView))
    }
  }

  private val usernameErrorIcon: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.forgot_password_username_input_error_icon) }
  private val emailErrorIcon: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.forgot_password_email_input_error_icon) }

  /**
   * Receives submits, resets and input updates; while it is null these calls are skipped.
   */
  var interactor: ForgotPasswordInteractor? = null

  /**
   * Outside the layout editor's preview this constructor adds no children, so the lazy lookups
   * depend on children added elsewhere.
   */
  init {
    if (isInEditMode) {
      LayoutInflater.from(context).inflate(R.layout.audacity_skin_forgot_password_view, this, true)
    }
  }

  /**
   * Every setter here replaces the previous listener, so after each bind the handlers hold only
   * the latest viewState.
   */
  override fun bind(viewState: ForgotPasswordViewState) {
    usernameInput.apply {
      // The editor-action handler is built from this bind's viewState, so IME actions on the field
      // act on that state.
      ForgotPasswordEditorActionHandler(this@ForgotPasswordView, viewState)
          .also {
            setOnEditorActionListener(ForgotPasswordEditorActionListener(it))
          }
          .also {
            // Both fields share this callback, which reads both fields, so an edit to either one
            // reports the full pair with the username first.
            onTextChanged = this@ForgotPasswordView::onUpdateInput
          }
          .also {
            setDrawableVisible(viewState.isUsernameValid)
          }
    }
    usernameErrorIcon.apply {
      visibility = viewState.usernameErrorVisibility
    }
    emailInput.apply {
      setDrawableVisible(viewState.isEmailValid)
    }.also {
      emailInput.onTextChanged = this@ForgotPasswordView::onUpdateInput
    }

    emailInput.apply {
      // The email field gets its own handler instance, built from the same state as the
      // username's.
      ForgotPasswordEditorActionHandler(this@ForgotPasswordView, viewState)
          .also {
            setOnEditorActionListener(ForgotPasswordEditorActionListener(it))
          }
    }

    emailErrorIcon.apply {
      visibility = viewState.emailErrorVisibility
    }

    errorText?.apply {
      visibility = viewState.errorVisibility
      t.L1(this, viewState.errorMessages)
    }

    forgotPasswordButton.apply {
      isEnabled = viewState.canSubmit
      // The button's visibility follows buttonVisibility, so the button is hidden while a request
      // runs.
      visibility = viewState.buttonVisibility
    }.also {
      it.setOnClickListener {
        // The click captures this bind's viewState, so it submits the input known at the
        // last bind, not any typed after it.
        interactor?.submit(viewState.input)
      }
    }
  }

  /**
   * This is the first access to legalView, so the link highlight is installed here before the
   * interactor resets.
   */
  fun resetView() {
    legalView?.text = context.getString(R.string.forgot_password_legal, legalText)

    interactor?.reset()
  }

  /**
   * Reads both fields each time, so the pair is complete even when only one field changed.
   */
  private fun onUpdateInput() {
    interactor?.onUpdateInput(
        usernameInput.text.toString() to emailInput.text.toString()
    )
  }

  /**
   * submit and onUpdateInput receive (username, email) pairs; onPrivacyPolicyClicked has no caller
   * in this class.
   */
  interface ForgotPasswordInteractor {

    fun submit(credentials: Pair<String, String>)

    fun onPrivacyPolicyClicked()

    fun reset()

    fun onUpdateInput(credentials: Pair<String, String>)
  }
}
