package parentemail.views;

import androidx.appcompat.widget.AppCompatButton;

import w.z.b.a;

/**
 * Lazy lookup of the submit button that bind enables and shows.
 */
public final class ParentEmailSubmitLookup extends w.z.c.l implements a {
    public final ParentEmailView parent;

    public ParentEmailSubmitLookup(ParentEmailView parentEmailView) {
        super(0);
        this.parent = parentEmailView;
    }

    @Override
    public Object d() {
        return (AppCompatButton) this.parent.findViewById(com.evnofen.video.app.R.id.modal_parent_email_action_button);
    }
}
