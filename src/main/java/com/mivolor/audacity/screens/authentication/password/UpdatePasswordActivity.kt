/*
 * Hosts the update-password screen and connects its view to a PasswordPresenter built from the
 * application's dependency injector. The activity is both the presenter's listener and the view's
 * interactor. Each presenter state is wrapped in a PasswordViewState and bound to the view, and
 * each view event is forwarded straight to the presenter. The presenter is created at
 * construction, started in onCreate after its listener is set, and stopped in onDestroy.
 */
package com.mivolor.audacity.screens.authentication.password

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.mivolor.audacity.MyApplication
import com.mivolor.audacity.views.toolbars.RukkazToolbar

import app.di.AppComponent
import app.device.util.Overlay
import app.feed.state.UpdatePasswordState
import app.keyboard.KeyboardController
import app.ui.state.PasswordViewState
import passwordChange.PasswordContract
import passwordChange.PasswordPresenter
import app.client.core.screens.auth.password.UpdatePasswordBackHandler

import w1.u.t

import com.evnofen.video.app.R

class UpdatePasswordActivity : AppCompatActivity(), UpdatePasswordView.UpdatePasswordInteractor, PasswordContract.Listener {

  /**
   * First fetched in onCreate after setContentView, so the lookup can find the toolbar.
   */
  private val toolbar: RukkazToolbar by lazy {
    findViewById<RukkazToolbar>(R.id.toolbar).apply {
      t.N0(this, R.layout.skin_audacity_toolbar_back_button)
      setLeftButtonAction(UpdatePasswordBackHandler(this@UpdatePasswordActivity))
    }
  }
  /**
   * The interactor is assigned on first fetch, so bindSubmit's reset in onCreate already reaches
   * this activity.
   */
  val updatePasswordView: UpdatePasswordView by lazy {
    findViewById<UpdatePasswordView>(R.id.update_password_view).apply {
      t.N0(this, R.layout.audacity_update_password_view)
      interactor = this@UpdatePasswordActivity
    }
  }
  @JvmField val loadingDialog: Lazy<Overlay<*>> = lazy {
    KeyboardController(this)
  }
  lateinit var viewModel: PasswordContract

  /**
   * Runs at construction, before any lifecycle call; the cast throws if the injector is not an
   * AppComponent.
   */
  init {
    val modules = (MyApplication.getInstance().dependencyInjector as AppComponent).utilsModule
    viewModel = PasswordPresenter(
        modules.reduxModule.store,
        modules.utilsModule.storage,
        modules.reduxModule.postingQuery(),
        modules.reduxModule.actionWatcher()
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_update_password)

    // The listener is set before start, so callbacks made once the presenter runs reach this
    // activity.
    viewModel.apply {
      setListener(this@UpdatePasswordActivity)
      start()
    }

    toolbar.setTitleText(getString(R.string.update_password_title))
    updatePasswordView.bindSubmit()
  }

  override fun onDestroy() {
    viewModel.stop()

    // Dropping the listener releases the handler that holds the view and its last state.
    updatePasswordView.clearEditorAction()

    super.onDestroy()
  }

  override fun onStateChanged(state: UpdatePasswordState) {
    updatePasswordView.bind(PasswordViewState(state))
  }

  /**
   * Reading value creates the overlay if it was never used, and then dismisses it.
   */
  override fun onCancel() {
    loadingDialog.value.dismiss()
    finish()
  }

  override fun onPasswordChanged(input: String) = viewModel.submitNewPassword(input)

  /**
   * The view calls this on every text change of the password field, and it becomes
   * submitCurrentPassword.
   */
  override fun onConfirmChanged(text: String) = viewModel.submitCurrentPassword(text)

  /**
   * The view's show/hide toggle ends up as the presenter's confirm call.
   */
  override fun onToggleVisibility() = viewModel.confirm()

  override fun reset() = viewModel.reset()
}
