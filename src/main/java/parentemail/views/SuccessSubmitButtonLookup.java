package parentemail.views;

import androidx.appcompat.widget.AppCompatButton;

import w.z.b.a;

/**
 * Lazy lookup of the success action button; returns null if the id is not in the inflated layout.
 */
public final class SuccessSubmitButtonLookup extends w.z.c.l implements a {
    public final ParentEmailSuccessView parent;

    public SuccessSubmitButtonLookup(ParentEmailSuccessView parentEmailSuccessView) {
        super(0);
        this.parent = parentEmailSuccessView;
    }

    @Override
    public Object d() {
        return (AppCompatButton) this.parent.findViewById(com.evnofen.video.app.R.id.modal_parent_email_success_action_button);
    }
}
