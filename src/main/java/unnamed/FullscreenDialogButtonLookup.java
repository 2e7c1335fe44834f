/*
 * Returns one of the two fullscreen toolbar ImageButtons of a ParentEmailView, back (id 0) or
 * dismiss (id 1), by searching the receiver each time invoke is called.
 */
package unnamed;

import android.widget.ImageButton;
import parentemail.views.ParentEmailView;
import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FullscreenDialogButtonLookup extends Lambda implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int id;
    public final Object receiver;

    public FullscreenDialogButtonLookup(int i, Object obj) {
        super(0);
        this.id = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        if (i == 0) {
            ParentEmailView parentEmailView = (ParentEmailView) this.receiver;
            // Casting null to ImageButton succeeds, so if the lookup finds no view this returns
            // null rather than throwing here.
            return (ImageButton) parentEmailView.findViewById(R.id.dialog_fullscreen_toolbar_back_button);
        } else if (i == 1) {
            ParentEmailView parentEmailView2 = (ParentEmailView) this.receiver;
            return (ImageButton) parentEmailView2.findViewById(R.id.dialog_fullscreen_toolbar_dismiss_button);
        } else {
            // Any other id throws a NullPointerException.
            throw null;
        }
    }
}
