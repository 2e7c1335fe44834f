@file:JvmName("DialogForms")

package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.net.Uri
import com.evnofen.video.app.R

// The one- and two-button dialogs under the argument names the interrupt dialog uses. Each builds
// through DialogFactory's forms; a text given as a String wins over its resource id.

/** One button: actionListener runs on the button, cancelListener when the dialog is dismissed. */
fun DialogFactory.createOneButtonDialog(
    activity: Context,
    titleId: Int? = null,
    title: String? = null,
    subId: Int? = null,
    sub: String? = null,
    actionTitleId: Int? = null,
    actionTitle: String? = null,
    actionListener: (() -> Any?)? = null,
    cancelListener: (() -> Any?)? = null,
    badgeImageUrl: Uri? = null
): Dialog = DialogFactory.createOneButtonDialog(
    this, activity, titleId, title, subId, sub, actionTitleId, actionTitle, actionListener, cancelListener,
    null, 0, 0, badgeImageUrl, false, 1024 + 2048 + 8192
)

/**
 * Two buttons: actionListener runs on the action button, cancelListener on the cancel button and
 * delayListener when the dialog is dismissed.
 */
fun DialogFactory.createTwoButtonDialog(
    activity: Context,
    titleId: Int? = null,
    title: String? = null,
    subId: Int? = null,
    sub: String? = null,
    actionTitleId: Int? = null,
    actionTitle: String? = null,
    actionListener: (() -> Any?)? = null,
    cancelTitleId: Int = R.string.cancel,
    cancelListener: (() -> Any?)? = null,
    delayListener: (() -> Any?)? = null,
    badgeImageUrl: Uri? = null
): Dialog = DialogFactory.createTwoButtonDialog(
    this, activity, titleId, title, subId, sub, actionTitleId, actionTitle, actionListener, cancelTitleId, null,
    cancelListener, delayListener, null, 0, 0, badgeImageUrl, false, 8192 + 16384
)
