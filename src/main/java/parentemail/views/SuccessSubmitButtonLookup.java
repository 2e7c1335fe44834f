/*
 * Finds the success screen's action button by id for the submitButton lazy field. configure
 * enables it and makes its click call onDismiss.
 */
package parentemail.views;

import androidx.appcompat.widget.AppCompatButton;

import kotlin.jvm.functions.Function0;

public final class SuccessSubmitButtonLookup extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ParentEmailSuccessView parent;

    public SuccessSubmitButtonLookup(ParentEmailSuccessView parentEmailSuccessView) {
        super(0);
        this.parent = parentEmailSuccessView;
    }

    @Override
    public Object invoke() {
        return (AppCompatButton) this.parent.findViewById(com.evnofen.video.app.R.id.modal_parent_email_success_action_button);
    }
}
