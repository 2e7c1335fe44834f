package com.mivolor.audacity.screens.popups

import android.app.Dialog
import android.content.Context
import android.net.Uri
import app.di.AppComponent
import app.ui.dialog.DialogFactory
import com.evnofen.video.app.R
import com.mivolor.audacity.MyApplication

// The names the interrupt dialog uses for members that exist under other names.

/** The application's dependency graph. */
internal val MyApplication.props: AppComponent
    get() = dependencyInjector

/** A finishing listener as the dialog factory takes it; null stays null. */
private fun (() -> Any?)?.asUnit(): (() -> Unit)? = this?.let { listener -> { listener(); Unit } }

/**
 * One button; cancelListener runs when the dialog goes away, whichever way it is closed.
 */
internal fun DialogFactory.createOneButtonDialog(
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
): Dialog = buildDialog(
    activity, titleId, title, subId, sub, DialogFactory.ButtonStyle.OneButton, actionTitleId ?: R.string.ok,
    actionTitle, actionListener.asUnit(), R.string.cancel, null, null, cancelListener.asUnit(), null,
    R.color.audacity_blue, R.layout.dialog_standard, badgeImageUrl, false
)

/**
 * Action and cancel buttons; delayListener runs when the dialog goes away, whichever way it is
 * closed.
 */
internal fun DialogFactory.createTwoButtonDialog(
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
): Dialog = buildDialog(
    activity, titleId, title, subId, sub, DialogFactory.ButtonStyle.TwoButton, actionTitleId ?: R.string.ok,
    actionTitle, actionListener.asUnit(), cancelTitleId, null, cancelListener.asUnit(), delayListener.asUnit(), null,
    R.color.audacity_blue, R.layout.dialog_standard, badgeImageUrl, false
)
