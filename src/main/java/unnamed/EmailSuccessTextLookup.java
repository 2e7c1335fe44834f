/*
 * Fetches a RichTextView from a ParentEmailSuccessView on each invoke: id 0 gives the success
 * message and id 1 the fullscreen toolbar title, searched within the receiver.
 */
package unnamed;

import com.mivolor.audacity.views.text.RichTextView;
import parentemail.views.ParentEmailSuccessView;
import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmailSuccessTextLookup extends Lambda implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int id;
    public final Object receiver;

    public EmailSuccessTextLookup(int i, Object obj) {
        super(0);
        this.id = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        if (i == 0) {
            ParentEmailSuccessView parentEmailSuccessView = (ParentEmailSuccessView) this.receiver;
            return (RichTextView) parentEmailSuccessView.findViewById(R.id.modal_parent_email_success_message);
        } else if (i == 1) {
            ParentEmailSuccessView parentEmailSuccessView2 = (ParentEmailSuccessView) this.receiver;
            // Same toolbar title id that DialogEmailTextLookup reads from a ParentEmailView, here
            // searched within the success view instead.
            return (RichTextView) parentEmailSuccessView2.findViewById(R.id.dialog_fullscreen_toolbar_title);
        } else {
            // Ids other than 0 and 1 throw a NullPointerException.
            throw null;
        }
    }
}
