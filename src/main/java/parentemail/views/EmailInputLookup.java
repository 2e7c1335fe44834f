/*
 * Finds the email input field of ParentEmailView by id and returns it as a DelayedEditText.
 * ParentEmailView keeps this in its emailInput lazy field.
 */
package parentemail.views;

import android.view.View;

import com.mivolor.audacity.views.textinput.DelayedEditText;

import kotlin.jvm.functions.Function0;

public final class EmailInputLookup extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ParentEmailView parent;

    public EmailInputLookup(ParentEmailView parentEmailView) {
        super(0);
        this.parent = parentEmailView;
    }

    @Override
    public Object invoke() {
        View findViewById = this.parent.findViewById(com.evnofen.video.app.R.id.standard_email_input);
        w.z.c.k.d(findViewById, "findViewById(R.id.standard_email_input)");
        // A view at this id that is not a DelayedEditText throws ClassCastException here.
        return (DelayedEditText) findViewById;
    }
}
