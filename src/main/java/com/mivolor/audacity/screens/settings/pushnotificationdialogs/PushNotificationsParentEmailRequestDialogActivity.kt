/*
 * Shows a dialog that asks for a parent email and reports back whether it was sent. The init block
 * builds the email view model from the injected modules. Typed text goes to setEmail, and a
 * submission is remembered and passed to submitEmail. View-state results are rendered on the
 * dialog. A success callback finishes with success and maybe later finishes with failure; both
 * return the remembered email with the result.
 */
package com.mivolor.audacity.screens.settings.pushnotificationdialogs

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.di.AppComponent
import app.authentication.email.EmailEditorView
import app.authentication.email.CommonParentEmailRequestViewModel as ParentEmailRequestViewModel
import app.navigation.Navigator
import app.ui.state.EmailViewState
import app.settings.parentemail.ui.ParentEmailRequestView
import com.mivolor.audacity.MyApplication
import com.evnofen.video.app.R
import w1.u.t

class PushNotificationsParentEmailRequestDialogActivity :
    AppCompatActivity(), ParentEmailRequestView.Interactor {

    /**
     * Null until onEmailSubmitted runs, so choosing maybe later before any submission puts a null
     * PARENT_EMAIL extra in the result.
     */
    private var parentEmail: String? = null

    private lateinit var emailViewModel: EmailEditorView
    private lateinit var navigator: Navigator

    private val dialogView: ParentEmailRequestView by lazy {
        ParentEmailRequestView(this).also {
            t.N0(it, R.layout.dialog_push_notifications_parent_email_request)
            it.setInteractor(this)
        }
    }

    /**
     * Dependency injection.
     */
    init {
        val appComponent = MyApplication.getInstance().dependencyInjector as AppComponent
        val viewModelModule = appComponent.utilsModule

        // Constructed here rather than taken from a provider, so each dialog instance gets a new
        // view model, which onDestroy stops.
        emailViewModel = ParentEmailRequestViewModel(
            viewModelModule.reduxModule.store,
            viewModelModule.reduxModule.providePostingUserQuery(),
            viewModelModule.repositoryModule.createLibraryComponent(),
            viewModelModule.repositoryModule.createCourseComponent(),
            viewModelModule.deviceModule.provideClock(),
            viewModelModule.appModule.globalScope,
            viewModelModule.appModule.dispatcher
        )
        navigator = appComponent.navigationModule.provideNavigator()
    }

    override fun onLegalTextClicked() = navigator.goToPrivacyPolicyActivity(this)

    override fun onConsentChanged(checked: Boolean) {
        emailViewModel.setLoading(checked)
    }

    override fun onMaybeLaterClicked() = finishWithResult(false)

    override fun onEmailSubmitted(email: String) {
        parentEmail = email
        emailViewModel.submitEmail(email)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(dialogView)

        // Handlers are set before reset and before setUpListeners, so they are in place before any
        // user input can reach the view model.
        emailViewModel.setOnResult { dialogView.bindViewState(EmailViewState(it)) }
        // A successful send finishes with success true, so the caller treats the request as done
        // and receives whatever email was last submitted.
        emailViewModel.setOnSuccess { finishWithResult(true) }
        emailViewModel.reset()

        dialogView.setUpListeners()
    }

    override fun onDestroy() {
        emailViewModel.stop()
        super.onDestroy()
    }

    override fun onEmailChanged(input: String) = emailViewModel.setEmail(input)

    private fun finishWithResult(isSubmitSuccess: Boolean) {
        val i = Intent()
        // RESULT_OK is used for both outcomes; SUBMIT_SUCCESS alone tells the caller which one
        // happened.
        i.putExtra("SUBMIT_SUCCESS", isSubmitSuccess)
        i.putExtra("PARENT_EMAIL", parentEmail)
        setResult(RESULT_OK, i)
        finish()
    }
}
