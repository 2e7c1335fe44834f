/*
 * Builds an UpdateEmailEditor from the app's dependency component while the activity is
 * constructed. In onCreate it registers result and success handlers on the editor, titles the
 * toolbar and initializes the form view. The form reports typing, submission, privacy taps and
 * reset through the Interactor methods here, and each is forwarded to the editor or the navigator.
 * The toolbar and form are looked up lazily, so their first use must follow setContentView.
 * onDestroy stops the editor and detaches the form's editor-action listener.
 */
package com.mivolor.audacity.screens.authentication.email

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.di.AppComponent
import app.authentication.email.EmailEditorView
import app.ui.email.update.UpdateEmailDismissHandler
import app.ui.email.update.UpdateEmailStateHandler
import app.authentication.email.UpdateEmailEditor
import app.navigation.Navigator
import app.keyboard.KeyboardController
import com.mivolor.audacity.MyApplication
import com.mivolor.audacity.views.toolbars.RukkazToolbar
import com.evnofen.video.app.R
import w1.u.t

/**
 * Collects the email form's callbacks and forwards each one to the editor; results are drawn by
 * the view and a saved email closes the screen.
 */
class UpdateEmailActivity : AppCompatActivity(), UpdateEmailView.Interactor {

  /**
   * First read in onCreate after setContentView, so the lookup finds the inflated toolbar; the
   * back button reuses the activity's own back handling.
   */
  private val toolbar: RukkazToolbar by lazy {
    (findViewById<RukkazToolbar>(R.id.toolbar)).apply {
      t.N0(this, R.layout.skin_audacity_toolbar_back_button)
      setLeftButtonAction { this@UpdateEmailActivity.onBackPressed() }
    }
  }

  /**
   * The interactor is assigned when this lazy first runs, inside the emailView.initialize() call
   * in onCreate, so the reset that initialize sends already reaches this activity.
   */
  private val emailView: UpdateEmailView by lazy {
    (findViewById<UpdateEmailView>(R.id.update_email_view)).apply {
      t.N0(this, R.layout.audacity_update_email_view)
      interactor = this@UpdateEmailActivity
    }
  }

  @JvmField val progressHelper: Lazy<KeyboardController> = lazy {
    KeyboardController(this)
  }

  lateinit var navigator: Navigator

  lateinit var viewModel: EmailEditorView

  /**
   * Runs during construction, before onCreate, so viewModel exists when the handlers are
   * registered; the cast throws if the application's injector is not an AppComponent.
   */
  init {
    val component = MyApplication.instance.dependencyInjector as AppComponent
    navigator = component.navigationModule.provideNavigator()
    val utilsModule = component.utilsModule
    viewModel = with(utilsModule) {
      UpdateEmailEditor(
          reduxModule.store,
          reduxModule.postingUserQuery,
          repositoryModule.createLibraryComponent(),
          repositoryModule.createShopComponent(),
          utilsModule.utilsModule.storage,
          appModule.globalScope,
          appModule.dispatcher)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_update_email)

    // Registered before emailView.initialize(), so any result that follows its reset request has a
    // handler.
    viewModel.setOnResult(UpdateEmailStateHandler(this))
    viewModel.setOnSuccess(UpdateEmailDismissHandler(this))

    toolbar.setTitleText(getString(R.string.update_email_title))
    emailView.initialize()
  }

  override fun onDestroy() {
    viewModel.stop()
    emailView.clearEditorListener()
    super.onDestroy()
  }

  override fun onPrivacyClick() {
    t.S1(navigator, this, null, 2, null)
  }

  override fun onEmailEntered(email: String) {
    viewModel.submitEmail(email)
  }

  override fun onEmailTextChanged(email: String) {
    viewModel.setEmail(email)
  }

  override fun reset() {
    viewModel.reset()
  }

  companion object {
    @JvmStatic
    fun getEmailViewOf(activity: UpdateEmailActivity): UpdateEmailView = activity.emailView
  }
}
