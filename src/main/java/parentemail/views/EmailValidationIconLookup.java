/*
 * Finds the email validation icon of ParentEmailView by id for its emailValidationIcon lazy field.
 * It returns null when the layout has no such id.
 */
package parentemail.views;

import android.widget.ImageView;

import kotlin.jvm.functions.Function0;

public final class EmailValidationIconLookup extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ParentEmailView parent;

    public EmailValidationIconLookup(ParentEmailView parentEmailView) {
        super(0);
        this.parent = parentEmailView;
    }

    @Override
    public Object invoke() {
        return (ImageView) this.parent.findViewById(com.evnofen.video.app.R.id.standard_email_validation_icon);
    }
}
