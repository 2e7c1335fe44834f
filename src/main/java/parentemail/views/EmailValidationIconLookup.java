package parentemail.views;

import android.widget.ImageView;

import w.z.b.a;

/**
 * Lazy lookup of the validation icon that bind updates.
 */
public final class EmailValidationIconLookup extends w.z.c.l implements a {
    public final ParentEmailView parent;

    public EmailValidationIconLookup(ParentEmailView parentEmailView) {
        super(0);
        this.parent = parentEmailView;
    }

    @Override
    public Object d() {
        return (ImageView) this.parent.findViewById(com.evnofen.video.app.R.id.standard_email_validation_icon);
    }
}
