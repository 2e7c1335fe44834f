/*
 * Reads the interactor of the QuadaRaRegisterDialogView at click time and does nothing while it is
 * null. On submit, the text is taken from commentInputOf at the moment of the click.
 */
package unnamed;

import android.view.View;

import app.quadara.register.QuadaRaRegisterDialogView;

/**
 * Click listener for a QuadaRaRegisterDialogView: variant 0 submits the comment input's text,
 * variant 1 reports dismissal.
 */
public final class TextInputClickListener implements View.OnClickListener {
    // Selects which of the grouped click actions this instance performs.
    public final int variant;
    public final Object owner;

    public TextInputClickListener(int variant, Object owner) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.variant == 0) {
            QuadaRaRegisterDialogView.QuadaRaRegisterInteractor interactor2 = ((QuadaRaRegisterDialogView) this.owner).getInteractor();
            if (interactor2 != null) {
                com.mivolor.audacity.views.textinput.DelayedEditText commentInput = QuadaRaRegisterDialogView.commentInputOf((QuadaRaRegisterDialogView) this.owner);
                // String.valueOf turns a missing input into the text "null" and otherwise converts
                // the Editable, so the interactor always receives a non-null String. For example,
                // an input holding "hi" gives "hi".
                interactor2.onCommentSubmitted(String.valueOf(commentInput != null ? commentInput.getText() : null));
            }
        } else if (this.variant == 1) {
            QuadaRaRegisterDialogView.QuadaRaRegisterInteractor interactor = ((QuadaRaRegisterDialogView) this.owner).getInteractor();
            if (interactor != null) {
                interactor.onDismissed();
            }
        } else {
            // Other variants raise a NullPointerException through throw null.
            throw null;
        }
    }
}
