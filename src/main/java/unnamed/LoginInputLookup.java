/*
 * Looks up one DelayedEditText in a SignInView each time it is invoked: variant 0 gives the
 * password input and variant 1 the username input, so password comes first. findViewById runs on
 * every call, a missing id gives null through the cast, and other variants throw a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.client.core.screens.auth.signin.SignInView;
import com.mivolor.audacity.views.textinput.DelayedEditText;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoginInputLookup extends Lambda implements Function0 {
    // Selects which of the grouped lookups this instance performs.
    public final int variant;
    public final Object owner;

    public LoginInputLookup(int variant, Object owner) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        View view;
        if (this.variant == 0) {
            view = ((SignInView) this.owner).findViewById(R.id.login_password_input);
        } else if (this.variant == 1) {
            view = ((SignInView) this.owner).findViewById(R.id.login_username_input);
        } else {
            throw null;
        }
        return (DelayedEditText) view;
    }
}
