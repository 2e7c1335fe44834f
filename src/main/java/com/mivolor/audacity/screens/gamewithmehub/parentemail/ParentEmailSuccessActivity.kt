/*
 * Shows a modal that confirms a parent email address and reports how the user left it back to the
 * calling activity. Its dependencies are fetched from the application's injector during
 * construction, so they are ready before onCreate. In onCreate the view is built and filled from
 * intent extras, and the tracker starts feeding user state into it. The view's back and dismiss
 * callbacks set an OK result and finish, and onDestroy stops the tracker.
 */
package com.mivolor.audacity.screens.gamewithmehub.parentemail

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.di.AppComponent
import app.feed.reporting.ContentTracker
import app.ui.state.UserViewState
import com.mivolor.audacity.MyApplication
import com.evnofen.video.app.R
import parentemail.views.ParentEmailSuccessView

class ParentEmailSuccessActivity : AppCompatActivity(),
    ParentEmailSuccessView.ParentEmailSuccessListener {

    private val userViewModel: ContentTracker

    /**
     * Lazy, so the intent is first read in onCreate. A missing extra becomes an empty string
     * rather than null.
     */
    private val userId: String by lazy { intent.getStringExtra("user_id").orEmpty() }
    private val parentEmail: String by lazy { intent.getStringExtra("parent_email").orEmpty() }
    /**
     * When the extra is absent, both buttons default to visible.
     */
    private val backButtonVisible: Boolean by lazy { intent.getBooleanExtra("back_button", true) }
    private val dismissButtonVisible: Boolean by lazy { intent.getBooleanExtra("dismiss_button", true) }
    private val username: String by lazy { intent.getStringExtra("username").orEmpty() }
    private val profileImage: Uri? by lazy { intent.getStringExtra("profile_image")?.let { Uri.parse(it) } }

    /**
     * Created on first access by setContentView. Setting the interactor routes the view's
     * callbacks to onBack and onDismiss below.
     */
    private val modalView: ParentEmailSuccessView by lazy {
        val view = ParentEmailSuccessView(this)
        view.attachTo(R.layout.modal_parent_email_sucess)
        view.interactor = this
        view
    }

    /**
     * Both exits return RESULT_OK, so the caller must read the boolean extra to tell them apart:
     * back sends false.
     */
    override fun onBack() {
        val data = Intent().apply {
            putExtra("ParentEmailSuccessActivitySubmitSuccess", false)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onDismiss() {
        val data = Intent().apply {
            putExtra("ParentEmailSuccessActivitySubmitSuccess", true)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(modalView)

        modalView.configure(backButtonVisible, dismissButtonVisible, parentEmail, username, profileImage)
        // The observer wraps whatever the tracker delivers in a UserViewState with false before
        // binding it.
        userViewModel.observe { modalView.bind(UserViewState(it, false)) }
        userViewModel.trackClick(userId)
    }

    override fun onDestroy() {
        // The tracker is stopped before the superclass tears the activity down.
        userViewModel.stop()
        super.onDestroy()
    }

    /**
     * Runs in the constructor, so MyApplication must already have an instance. The cast throws if
     * the injector is not an AppComponent.
     */
    init {
        val component = (MyApplication.getInstance().dependencyInjector as AppComponent)
        // The navigator is provided here but not kept by this screen.
        component.navigationModule.navigator()
        this.userViewModel = component.utilsModule.contentTracker()
    }
}
