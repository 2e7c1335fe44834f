package unnamed;

import com.mivolor.audacity.views.text.RichTextView;
import quavolin.ui.QuavoLinView;
import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * One lambda class serves two text lookups on an QuavoLinView, chosen by id: 0 is the error text
 * and 1 is the help text.
 */
public final class QuavoLinTextLookup extends Lambda implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int id;
    public final Object receiver;

    public QuavoLinTextLookup(int i, Object obj) {
        super(0);
        this.id = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // An id outside 0 and 1 ends in throw null, so it fails with a NullPointerException.
        int i = this.id;
        if (i == 0) {
            QuavoLinView quavoLinView = (QuavoLinView) this.receiver;
            return (RichTextView) quavoLinView.findViewById(R.id.age_entry_error);
        } else if (i == 1) {
            QuavoLinView quavoLinView2 = (QuavoLinView) this.receiver;
            return (RichTextView) quavoLinView2.findViewById(R.id.age_entry_help);
        } else {
            throw null;
        }
    }
}
