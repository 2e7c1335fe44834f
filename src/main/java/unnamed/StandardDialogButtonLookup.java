/*
 * Looks up the dismiss (id 0) or action (id 1) AppCompatButton inside a QuadaRaRegisterDialogView,
 * repeating the search on the receiver whenever invoke runs.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatButton;
import app.quadara.register.QuadaRaRegisterDialogView;
import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StandardDialogButtonLookup extends Lambda implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int id;
    public final Object receiver;

    public StandardDialogButtonLookup(int i, Object obj) {
        super(0);
        this.id = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        // The receiver is cast on every call; a receiver of another type raises ClassCastException
        // at that point, not when the lookup object is built.
        if (i == 0) {
            QuadaRaRegisterDialogView quadaRaRegisterDialogView = (QuadaRaRegisterDialogView) this.receiver;
            return (AppCompatButton) quadaRaRegisterDialogView.findViewById(R.id.dialog_standard_dismiss_button);
        } else if (i == 1) {
            QuadaRaRegisterDialogView quadaRaRegisterDialogView2 = (QuadaRaRegisterDialogView) this.receiver;
            return (AppCompatButton) quadaRaRegisterDialogView2.findViewById(R.id.dialog_standard_action_button);
        } else {
            // Ids other than 0 and 1 throw a NullPointerException.
            throw null;
        }
    }
}
