/*
 * Decides what the keyboard's editor action does on the username screen;
 * UsernameEditorActionListener wraps it so it can act as a TextView listener. A Done action
 * submits through the view's click listener, but only while the view state allows submitting.
 */
package app.auth.username.ui;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.mivolor.audacity.screens.authentication.username.UpdateUsernameView;

import app.ui.state.UsernameViewState;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Represents Username view action function.
 */
public final class UsernameEditorActionFunction extends Lambda<Boolean> implements
        Function3<TextView, Integer, KeyEvent, Boolean> {
    public UsernameEditorActionFunction(final UpdateUsernameView view, final UsernameViewState viewState) {
        super(3);
        this.view = view;
        this.viewState = viewState;
    }

    public final UpdateUsernameView view;
    public final UsernameViewState viewState;

    @Override
    public Boolean invoke(TextView textView, Integer id, final KeyEvent event) {
        final int actionId = id;
        Intrinsics.checkNotNullParameter(textView, "<anonymous parameter 0>");
        boolean result;
        // Both conditions must hold. With submit disabled, or for any action other than Done,
        // nothing is submitted and true is returned, which marks the event as handled.
        if (viewState.isSubmitEnabled && actionId == EditorInfo.IME_ACTION_DONE) {
            final View.OnClickListener listener = view.clickListener;
            if (listener != null) {
                // The listener gets null instead of a view, so it must not rely on its argument.
                listener.onClick((View) null);
            }
            // Returning false after submitting leaves the action unconsumed, so the editor's
            // default handling can still run.
            result = false;
        } else {
            result = true;
        }
        return result;
    }
}
