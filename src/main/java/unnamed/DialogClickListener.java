package unnamed;

import android.view.View;

import app.settings.parentemail.ui.ParentEmailRequestView;

/**
 * The parent email request dialog's buttons: id 0 submits the typed email, id 1 is "maybe later",
 * id 2 shows or hides the help text.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final int id;
    public final ParentEmailRequestView view;

    public DialogClickListener(int id, ParentEmailRequestView view) {
        this.id = id;
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        ParentEmailRequestView.Interactor interactor = view.getInteractor();
        // Taps are dropped while no interactor is attached.
        if (interactor == null) {
            return;
        }
        if (id == 0) {
            // The email is read from the input when submit is tapped, not tracked while it is
            // typed.
            interactor.onEmailSubmitted(String.valueOf(ParentEmailRequestView.emailInputOf(view).getText()));
        } else if (id == 1) {
            interactor.onMaybeLaterClicked();
        } else {
            // Reports whether the help text is showing now, so the dialog can flip it.
            interactor.onConsentChanged(ParentEmailRequestView.helpTextViewOf(view).getVisibility() == View.VISIBLE);
        }
    }
}
