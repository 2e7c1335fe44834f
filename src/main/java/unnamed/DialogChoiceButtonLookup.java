/*
 * Resolves one of two buttons inside a ParentEmailRequestView on demand: the id fixed at
 * construction picks the maybe-later button (0) or the ok button (1), and each invoke repeats the
 * lookup on the receiver supplied with it. Ids other than 0 and 1 reach throw null, which raises a
 * NullPointerException.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatButton;
import app.settings.parentemail.ui.ParentEmailRequestView;
import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DialogChoiceButtonLookup extends Lambda implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int id;
    /**
     * Held as Object and cast on every invoke, so a receiver that is not a ParentEmailRequestView
     * fails with ClassCastException only when invoke runs, not at construction.
     */
    public final Object receiver;

    public DialogChoiceButtonLookup(int i, Object obj) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.id = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        if (i == 0) {
            ParentEmailRequestView parentEmailRequestView = (ParentEmailRequestView) this.receiver;
            return (AppCompatButton) parentEmailRequestView.findViewById(R.id.maybe_later_button);
        } else if (i == 1) {
            ParentEmailRequestView parentEmailRequestView2 = (ParentEmailRequestView) this.receiver;
            return (AppCompatButton) parentEmailRequestView2.findViewById(R.id.ok_button);
        } else {
            throw null;
        }
    }
}
