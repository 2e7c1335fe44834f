/*
 * Hosts the bio editing screen and connects an UpdateBioView to two collaborators that are built
 * in init from the app's dependency injector. In onCreate, the user collaborator gets a
 * ClearAndFinishAction for completion, the rename controller's labels are bound through
 * BioViewStateBinder, the controller is started, and the view is set up. View callbacks send each
 * edit to rename() and each submission to trackImpression(). Closing checks isDirty(): unsaved
 * changes bring up a confirm dialog, otherwise the activity finishes. onDestroy stops both
 * collaborators before the superclass teardown.
 */
package com.mivolor.audacity.screens.settings.bio

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import app.ui.dialog.DialogFactory
import app.di.AppComponent
import app.device.util.Overlay
import app.user.rename.RenameController
import app.user.rename.RenameView
import app.feed.reporting.ContentTracker
import app.settings.bio.actions.BioStartAction
import app.settings.bio.actions.BioViewStateBinder
import app.settings.bio.actions.ClearAndFinishAction
import app.settings.bio.actions.GoBackAction
import app.keyboard.KeyboardController
import com.mivolor.audacity.MyApplication
import com.evnofen.video.app.R
import androidx.appcompat.app.AppCompatActivity
import w1.u.t

class UpdateBioActivity : AppCompatActivity(), UpdateBioView.UpdateBioInteractor {

    // #####		SHEET
    private val sheet by lazy { KeyboardController(this) }
    /**
     * Exposes the lazily created KeyboardController as the Overlay<View> that onCloseRequested and
     * the companion helpers dismiss.
     */
    fun getSheet(): Overlay<View> = sheet as Overlay<View>

    /**
     * The view is looked up on first access, so nothing may read it before setContentView in
     * onCreate. Setting the interactor here sends the view's close, edit and submit callbacks to
     * this activity.
     */
    @JvmField val bioView: Lazy<UpdateBioView> = lazy {
        findViewById<UpdateBioView>(R.id.update_bio_view).also {
            it.interactor = this
            t.N0(it, R.layout.audacity_update_bio_skin)
        }
    }


    // #####		DEPENDENCIES

    lateinit var updateBioViewModel: RenameView

    lateinit var userViewModel: ContentTracker

    /**
     * Runs during construction, before onCreate, so both lateinit fields are set before any
     * lifecycle method reads them. The navigation result is only null-checked and then discarded,
     * and a null from either provider throws NullPointerException.
     */
    init {
        val appComponent = MyApplication.getInstance().dependencyInjector as AppComponent
        appComponent.navigationModule.provideNavigation()
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        val interactorModule = appComponent.utilsModule
        val reduxModule = interactorModule.reduxModule

        // The rename controller is built from the redux store, a fresh state provider and storage
        // from the utils module.
        updateBioViewModel =
            RenameController(
                reduxModule.reduxStore,
                reduxModule.createStateProvider(),
                interactorModule.utilsModule.storage
            )

        userViewModel = interactorModule.provideAccountUseCase()
            ?: throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    // #####		LIFECYCLE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_bio)

        // Both callbacks are registered before start() is called, and the view is set up last.
        userViewModel.onComplete(ClearAndFinishAction(this))
        updateBioViewModel.observeLabels(BioViewStateBinder(this))
        updateBioViewModel.start()
        bioView.value.setupView()
    }

    /**
     * Both collaborators are stopped before super.onDestroy().
     */
    override fun onDestroy() {
        updateBioViewModel.stop()
        userViewModel.stop()
        super.onDestroy()
    }

    override fun onCloseRequested() {
        getSheet().dismiss()

        // With unsaved edits, OK runs GoBackAction and cancel runs BioStartAction; the activity is
        // not finished on this path.
        if (updateBioViewModel.isDirty()) {
            val onOk = GoBackAction(this)
            val onCancel = BioStartAction(this)
            DialogFactory.instance.createTwoButtonDialog(
                activity = this,
                titleId = R.string.dialog_unsaved_changes_title,
                messageId = R.string.dialog_unsaved_changes_body,
                okId = R.string.dialog_unsaved_changes_ok_action,
                okAction = onOk,
                dismissId = R.string.dialog_unsaved_changes_cancel_action,
                dismissAction = onCancel
            ).show()
        } else {
            // With no unsaved edits, the sheet is dismissed and the activity closes immediately.
            getSheet().dismiss()
            finish()
        }
    }

    companion object {
        @JvmStatic fun sheetOf(activity: UpdateBioActivity) = activity.getSheet()
        /**
         * Dismisses the sheet, then finishes the activity through also, and returns the result of
         * dismiss().
         */
        @JvmStatic fun dismissAndFinish(activity: UpdateBioActivity) =
            sheetOf(activity).dismiss().also { activity.finish() }
    }

    override fun onBioChanged(input: String) {
        updateBioViewModel.rename(input)
    }

    override fun onSubmit(input: String) {
        userViewModel.trackImpression(input)
    }
}

/** DialogFactory's two-button dialog with title, body, OK and cancel; the rest keep their defaults. */
private fun DialogFactory.createTwoButtonDialog(activity: Context, titleId: Int, messageId: Int, okId: Int, okAction: () -> Any?,
        dismissId: Int, dismissAction: () -> Any?): Dialog =
    DialogFactory.createTwoButtonDialog(this, activity, titleId, null, messageId, null, okId, null, okAction, dismissId, null,
        dismissAction, null, null, 0, 0, null, false, 129620)
