package com.mivolor.audacity.screens.authentication.forgotpassword

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.dialog.DialogFactory
import app.di.AppComponent
import app.device.util.Overlay
import accountLink.AccountLinkContract
import accountLink.AccountLinkPresenter
import app.feed.state.ForgotPasswordState
import app.navigation.Navigator
import app.ui.state.ForgotPasswordViewState
import app.keyboard.KeyboardController
import com.mivolor.audacity.MyApplication
import com.mivolor.audacity.views.toolbars.RukkazToolbar
import com.evnofen.video.app.R
import w1.u.t

/**
 * Forgot-password screen that forwards requests to the account-link presenter and receives its
 * state through the Listener callbacks.
 */
class ForgotPasswordActivity : AppCompatActivity(),
    ForgotPasswordView.ForgotPasswordInteractor, AccountLinkContract.Listener {

  lateinit var navigator: Navigator

  lateinit var viewModel: AccountLinkContract

  /**
   * Set during construction, before onCreate, so both properties are ready before any lifecycle
   * callback or listener call.
   */
  init {
    val component = MyApplication.getInstance().dependencyInjector as AppComponent
    navigator = component.navigationModule.provideNavigator()
    val utilsModule = component.utilsModule
    viewModel = with(utilsModule) {
      AccountLinkPresenter(
          reduxModule.store,
          reduxModule.actionWatcher,
          utilsModule.utilsModule.storage)
    }
  }

  @JvmField val dialog: Lazy<Overlay<*>> = lazy {
    KeyboardController(this)
  }

  private val toolbar: RukkazToolbar by lazy {
    (findViewById<RukkazToolbar>(R.id.toolbar)).apply {
      t.N0(this, R.layout.skin_audacity_toolbar_back_button)
      setLeftButtonAction { this@ForgotPasswordActivity.onBackPressed() }
    }
  }

  private val forgotPasswordView: ForgotPasswordView by lazy {
    (findViewById<ForgotPasswordView>(R.id.forgot_password_view)).apply {
      interactor = this@ForgotPasswordActivity
      t.N0(this, R.layout.audacity_skin_forgot_password_view)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_forgot_password)

    // The listener is attached before start(), so any result emitted on start reaches onResult.
    viewModel.setListener(this)
    viewModel.start()

    toolbar.setTitleText(getString(R.string.forgot_password_screen_title))
    // Runs after setContentView; the first access to forgotPasswordView looks it up and sets this
    // activity as its interactor.
    forgotPasswordView.resetView()
  }

  override fun onDestroy() {
    viewModel.stop()
    super.onDestroy()
  }

  override fun onUpdateInput(input: Pair<String, String>) {
    viewModel.submitCredentials(input)
  }

  /**
   * Each presenter state is wrapped in a ForgotPasswordViewState before it is bound.
   */
  override fun onResult(state: ForgotPasswordState) {
    forgotPasswordView.bind(ForgotPasswordViewState(state))
  }

  /**
   * The activity finishes only when the dialog button is pressed, so the confirmation stays on
   * screen until the user closes it.
   */
  override fun onFinished() {
    DialogFactory.instance.createOneButtonDialog(
        context = this,
        titleResId = R.string.email_sent_dialog_title,
        bodyResId = R.string.email_sent_dialog_body,
        onButtonClick = { finish() }
    ).show()
  }

  override fun onPrivacyPolicyClicked() {
    t.S1(navigator, this, null, 2, null)
  }

  /**
   * Input is sent to the presenter first; dismiss() on the Overlay follows.
   */
  override fun submit(input: Pair<String, String>) {
    viewModel.submitPassword(input)
    dialog.value.dismiss()
  }

  override fun reset() {
    viewModel.reset()
  }
}

/** DialogFactory's one-button dialog with a title, a body and the OK action; the rest keep their defaults. */
private fun DialogFactory.createOneButtonDialog(context: Context, titleResId: Int, bodyResId: Int, onButtonClick: () -> Unit): Dialog =
    DialogFactory.createOneButtonDialog(this, context, titleResId, null, bodyResId, null, null, null, onButtonClick,
        null, null, 0, 0, null, false, 16244)
