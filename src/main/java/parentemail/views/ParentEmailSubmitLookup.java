/*
 * Finds the parent email form's action button by id for the submitButton lazy field.
 * ParentEmailButtonListener index 1 is attached to it.
 */
package parentemail.views;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.jvm.functions.Function0;

public final class ParentEmailSubmitLookup extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ParentEmailView parent;

    public ParentEmailSubmitLookup(ParentEmailView parentEmailView) {
        super(0);
        this.parent = parentEmailView;
    }

    @Override
    public Object invoke() {
        return (AppCompatButton) this.parent.findViewById(com.evnofen.video.app.R.id.modal_parent_email_action_button);
    }
}
