/*
 * Looks up one of three Buttons on a SignInView each time it is invoked: id 0 forgot-password, id
 * 1 the auth button, id 2 the show-password toggle.
 */
package unnamed;

import android.widget.Button;
import app.client.core.screens.auth.signin.SignInView;
import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PasswordButtonLookup extends Lambda implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int id;
    public final Object receiver;

    public PasswordButtonLookup(int i, Object obj) {
        super(0);
        this.id = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The id is fixed at construction, so each instance always targets the same button, but it
        // re-searches the view hierarchy on every call.
        int i = this.id;
        if (i == 0) {
            SignInView signInView = (SignInView) this.receiver;
            return (Button) signInView.findViewById(R.id.forgot_password_button);
        } else if (i == 1) {
            SignInView signInView2 = (SignInView) this.receiver;
            return (Button) signInView2.findViewById(R.id.auth_button);
        } else if (i == 2) {
            SignInView signInView3 = (SignInView) this.receiver;
            return (Button) signInView3.findViewById(R.id.toggle_show_password_button);
        } else {
            // Ids outside 0 to 2 throw a NullPointerException.
            throw null;
        }
    }
}
