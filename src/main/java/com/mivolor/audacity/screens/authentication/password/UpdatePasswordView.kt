/*
 * Shows a password field with a show/hide toggle, instructions, an error message, a validation
 * icon and a submit button, and forwards user actions to an interactor. bind applies a
 * PasswordViewState and replaces the field's text callback and editor-action listener each time.
 * The submit click is set only in bindSubmit, which also asks the interactor to reset, so
 * interactor must be assigned before that call. Every child lookup is lazy and nullable, so a
 * missing child is simply skipped.
 */
package com.mivolor.audacity.screens.authentication.password

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

import com.mivolor.audacity.views.textinput.DelayedEditText

import app.client.core.screens.auth.password.UpdatePasswordEditorActionHandler
import app.client.core.screens.auth.password.UpdatePasswordEditorActionListener
import app.client.core.screens.auth.password.UpdatePasswordInputClickListener
import app.ui.state.PasswordViewState
import app.ui.util.Bindable

import w1.u.t

import com.evnofen.video.app.R

class UpdatePasswordView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs), Bindable<PasswordViewState> {
  var interactor: UpdatePasswordInteractor? = null

  private val passwordInput: DelayedEditText? by lazy { findViewById<DelayedEditText>(R.id.update_password_input) }
  private val submitButton: AppCompatButton? by lazy { findViewById<AppCompatButton>(R.id.update_password_button) }
  private val errorMessage: AppCompatTextView? by lazy { findViewById<AppCompatTextView>(R.id.update_password_error) }
  private val validationIcon: ImageView? by lazy { findViewById<ImageView>(R.id.update_password_validation_icon) }
  private val toggleVisibility: AppCompatButton? by lazy { findViewById<AppCompatButton>(R.id.toggle_show_password_button) }
  private val instructions: AppCompatTextView? by lazy { findViewById<AppCompatTextView>(R.id.update_password_instructions) }

  init {
    if (isInEditMode) {
      LayoutInflater.from(context).inflate(R.layout.audacity_update_password_view, this, true)
    }
  }

  /**
   * Called for each new state; the listeners set here replace earlier ones instead of stacking.
   */
  override fun bind(viewState: PasswordViewState) {
    instructions?.apply {
      // The current text is used as the format pattern, so a pattern with one placeholder and
      // minLength 8 becomes text with 8 in it, and later binds find no placeholder and keep that
      // first value.
      text = text.toString().format(viewState.minLength)
    }

    passwordInput?.apply {
      // Each edit sends the whole field text to onConfirmChanged; this class never calls
      // onPasswordChanged.
      onTextChanged = {
        interactor?.onConfirmChanged(text.toString())
      }

      // Rebuilt on every bind, so the editor-action handler holds the newest state.
      setOnEditorActionListener(UpdatePasswordEditorActionListener(UpdatePasswordEditorActionHandler(this@UpdatePasswordView, viewState)))

      isActivated = viewState.isEditable

      t.Z1(this, !viewState.isReadOnly)
    }
    toggleVisibility?.apply {
      // Selected while the password is shown, the same flag that sets the field's input type.
      isSelected = viewState.isReadOnly

      setOnClickListener {
        interactor?.onToggleVisibility()
      }
    }
    errorMessage?.apply {
      visibility = viewState.errorVisibility

      // When no message resource is given, the previous text stays and only the visibility
      // changes.
      viewState.errorMessageResId()?.also {
        setText(it)
      }
    }
    submitButton?.apply {
      isEnabled = viewState.isValid
      visibility = viewState.buttonVisibility
    }
    validationIcon?.apply {
      setImageDrawable(t.d2(viewState.iconResId, context))
    }
  }

  /**
   * The submit click is set once here rather than on each bind; reset is sent only if interactor
   * is already set.
   */
  fun bindSubmit() {
    submitButton?.setOnClickListener(UpdatePasswordInputClickListener(this))
    interactor?.reset()
  }

  /**
   * Removes the listener so its handler no longer holds this view and the last bound state.
   */
  fun clearEditorAction() {
    passwordInput?.setOnEditorActionListener(null)
  }

  companion object {
    /**
     * Gives code outside this class the private password field, which is null when that child is
     * missing.
     */
    @JvmStatic
    fun passwordInputOf(view: UpdatePasswordView): DelayedEditText? = view.passwordInput
  }

  /**
   * onConfirmChanged and onToggleVisibility are called from bind's listeners, and reset is called
   * from bindSubmit.
   */
  interface UpdatePasswordInteractor {
    fun onPasswordChanged(password: String)
    fun onConfirmChanged(password: String)
    fun onToggleVisibility()
    fun reset()
  }
}
