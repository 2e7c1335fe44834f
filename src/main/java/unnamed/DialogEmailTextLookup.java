/*
 * Looks up one of four RichTextViews inside a ParentEmailView each time invoke runs, with the
 * constructor's id choosing which: 0 the email input error, 1 the help text, 2 the legal text, 3
 * the fullscreen toolbar title. The receiver is cast on every call, so a wrong type surfaces only
 * then.
 */
package unnamed;

import com.mivolor.audacity.views.text.RichTextView;
import parentemail.views.ParentEmailView;
import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogEmailTextLookup extends Lambda implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int id;
    public final Object receiver;

    public DialogEmailTextLookup(int i, Object obj) {
        super(0);
        this.id = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // No result is cached; calling invoke twice runs findViewById twice and returns whatever
        // the view hierarchy holds at that moment.
        int i = this.id;
        if (i == 0) {
            ParentEmailView parentEmailView = (ParentEmailView) this.receiver;
            return (RichTextView) parentEmailView.findViewById(R.id.standard_email_input_error);
        } else if (i == 1) {
            ParentEmailView parentEmailView2 = (ParentEmailView) this.receiver;
            return (RichTextView) parentEmailView2.findViewById(R.id.modal_parent_email_help);
        } else if (i == 2) {
            ParentEmailView parentEmailView3 = (ParentEmailView) this.receiver;
            return (RichTextView) parentEmailView3.findViewById(R.id.modal_parent_email_legal);
        } else if (i == 3) {
            ParentEmailView parentEmailView4 = (ParentEmailView) this.receiver;
            return (RichTextView) parentEmailView4.findViewById(R.id.dialog_fullscreen_toolbar_title);
        } else {
            // Any id outside 0 to 3, such as 4 or -1, ends here and throws a NullPointerException,
            // because throwing null does so in Java.
            throw null;
        }
    }
}
