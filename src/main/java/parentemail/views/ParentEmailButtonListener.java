/*
 * Click listener shared by two ParentEmailView controls, with index choosing the action. Index 0,
 * set on the help text, reports to onLegalToggled whether the legal text is visible. Index 1, set
 * on the submit button, sends the email field's text to onSubmit. Both paths look up the
 * interactor at click time and do nothing when it is null.
 */
package parentemail.views;

import android.view.View;

import com.mivolor.audacity.views.text.RichTextView;

public final class ParentEmailButtonListener implements View.OnClickListener {
    public final int index;
    public final Object owner;

    public ParentEmailButtonListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        boolean z = false;
        int i = this.index;
        if (i != 0) {
            if (i == 1) {
                ParentEmailView.ParentEmailListener interactor = ((ParentEmailView) this.owner).getInteractor();
                if (interactor != null) {
                    // String.valueOf turns null text into the string "null" rather than failing.
                    interactor.onSubmit(String.valueOf(ParentEmailView.accessEmailInput((ParentEmailView) this.owner).getText()));
                    return;
                }
                return;
            }
            throw null;
        }
        // This is the index 0 path.
        ParentEmailView.ParentEmailListener interactor2 = ((ParentEmailView) this.owner).getInteractor();
        if (interactor2 != null) {
            RichTextView legalTextView = ParentEmailView.accessLegalTextView((ParentEmailView) this.owner);
            w.z.c.k.d(legalTextView, "legalTextView");
            // The flag is true for VISIBLE and false for both INVISIBLE and GONE.
            if (legalTextView.getVisibility() == View.VISIBLE) {
                z = true;
            }
            interactor2.onLegalToggled(z);
        }
    }
}
