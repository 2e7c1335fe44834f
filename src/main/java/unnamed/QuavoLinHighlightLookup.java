package unnamed;

import com.mivolor.audacity.views.text.HighlightableTextView;
import quavolin.ui.QuavoLinView;
import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The two legal texts of an QuavoLinView, chosen by id: 0 is the bottom legal text with its links
 * and 1 is the legal explanation the help text shows and hides.
 */
public final class QuavoLinHighlightLookup extends Lambda implements Function0 {
    public final int id;
    public final Object receiver;

    public QuavoLinHighlightLookup(int i, Object obj) {
        super(0);
        this.id = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        // The receiver must be an QuavoLinView, or this cast throws ClassCastException.
        QuavoLinView view = (QuavoLinView) this.receiver;
        // Any id other than 0 gives the legal explanation view.
        return (HighlightableTextView) view.findViewById(this.id == 0 ? R.id.legal_text_view : R.id.legal_view);
    }
}
