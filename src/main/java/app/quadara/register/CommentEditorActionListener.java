/*
 * Handles the keyboard action on the register dialog's comment field by sending the field's
 * current text to the dialog's interactor.
 */
package app.quadara.register;

import android.view.KeyEvent;
import android.widget.TextView;

import com.mivolor.audacity.views.textinput.DelayedEditText;

public final class CommentEditorActionListener implements TextView.OnEditorActionListener {
    public final QuadaRaRegisterDialogView dialogView;

    public CommentEditorActionListener(QuadaRaRegisterDialogView dialogView) {
        this.dialogView = dialogView;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i2, KeyEvent keyEvent) {
        // With no interactor the text is never read, yet the action is still reported as handled.
        QuadaRaRegisterDialogView.QuadaRaRegisterInteractor interactor = this.dialogView.getInteractor();
        if (interactor != null) {
            DelayedEditText commentInputOf = QuadaRaRegisterDialogView.commentInputOf(this.dialogView);
            interactor.onCommentSubmitted(String.valueOf(commentInputOf != null ? commentInputOf.getText() : null));
        }
        // Returning true tells the framework the action was consumed, whatever its action id or
        // key event.
        return true;
    }
}
