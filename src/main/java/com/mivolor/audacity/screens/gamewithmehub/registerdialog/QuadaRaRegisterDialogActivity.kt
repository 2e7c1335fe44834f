/*
 * Shows a registration dialog over a transparent window and returns either a submitted comment or
 * a dismissal to the caller. When it opens it logs an event with the user, feed item and game ids.
 * Both exits go through finishWithResult, which records the outcome in submitted before calling
 * finish. The overridden finish uses that flag to log an error whenever the screen closes without
 * a submission. Dependencies are resolved in the constructor.
 */
package com.mivolor.audacity.screens.gamewithmehub.registerdialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.device.util.Overlay
import app.di.AppComponent
import app.quadara.register.QuadaRaRegisterDialogView
import app.quadara.register.QuadaRaRegisterDialogView.QuadaRaRegisterInteractor
import app.quadara.upcomingfeed.EventSink
import app.keyboard.KeyboardController
import app.navigation.Navigator
import com.mivolor.audacity.MyApplication
import com.evnofen.video.app.R

class QuadaRaRegisterDialogActivity : AppCompatActivity(),
    QuadaRaRegisterInteractor {

    private val profileImage: Uri? by lazy { intent.getStringExtra("profile_image")?.let { Uri.parse(it) } }
    private val userId: String by lazy { intent.getStringExtra("user_id").orEmpty() }
    private val gwmId: String by lazy { intent.getStringExtra("gwm_id").orEmpty() }
    private val feedItemId: String by lazy { intent.getStringExtra("feed_item_id").orEmpty() }
    /**
     * Must be set before finish runs, because the finish override reads it.
     */
    private var submitted: Boolean = false
    /**
     * Stays null unless onCommentSubmitted ran, so a dismissal returns a null comment extra.
     */
    private var comment: String? = null

    private val quadaRaRegisterViewModel: EventSink
    private val dialogView: QuadaRaRegisterDialogView by lazy {
        val view = QuadaRaRegisterDialogView(this)
        view.attachTo(R.layout.dialog_game_with_me_register)
        view.interactor = this@QuadaRaRegisterDialogActivity
        view
    }
    /**
     * Lazy and only read in finishWithResult, so the controller is created at that point and then
     * dismissed.
     */
    private val dialog: Overlay<*> by lazy {
        KeyboardController(this)
    }
    private val navigator: Navigator

    /**
     * super.finish runs first, then the error is logged. For example, onDismissed leaves submitted
     * false and logs an error, while onCommentSubmitted sets it to true and logs nothing.
     */
    override fun finish() {
        super.finish()

        if (!submitted) quadaRaRegisterViewModel.logError(userId, feedItemId, gwmId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(dialogView)
        window?.setBackgroundDrawableResource(R.color.transparent)

        dialogView.bind(profileImage)
        // onCreate runs again when the activity is recreated, so this event can be logged more
        // than once per dialog.
        quadaRaRegisterViewModel.logEvent(userId, feedItemId, gwmId)
    }

    private fun finishWithResult(isSubmitted: Boolean) {
        val data = Intent().apply {
            // Inside apply this assigns the activity's field, which happens before finish reads
            // it.
            submitted = isSubmitted
            putExtra("SUBMIT_SUCCESS", isSubmitted)
            putExtra("comment", comment)
        }
        setResult(Activity.RESULT_OK, data)
        dialog.dismiss()
        finish()
    }

    override fun onTermsClicked() {
        navigator.openUrl(this, "section-7")
    }

    override fun onPrivacyClicked() {
        navigator.openPrivacy(this)
    }

    override fun onCommentSubmitted(comment: String) {
        // Stored before finishWithResult puts it into the result.
        this.comment = comment
        finishWithResult(true)
    }

    override fun onDismissed() {
        finishWithResult(false)
    }

    /**
     * Runs at construction, so both dependencies exist before onCreate and finish.
     */
    init {
        val component = (MyApplication.getInstance().dependencyInjector as AppComponent)
        quadaRaRegisterViewModel = component.utilsModule.eventSink()
        this.navigator = component.navigationModule.navigator()
    }
}
