package unnamed;

import com.mivolor.audacity.screens.authentication.username.UpdateUsernameView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Forwards a link click to the username screen's interactor; id 0 opens the terms of service and
 * id 1 the privacy policy.
 */
public final class UsernameUpdateHandler extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies runs
    public final int id;
    public final Object receiver;

    public UsernameUpdateHandler(int i, Object obj) {
        super(1);
        this.id = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.id;
        if (i == 0) {
            String str2 = (String) obj;
            // Rejects a null argument before dispatch; the string's content is not used after this
            // check.
            w.z.c.k.e(str2, "it");
            UpdateUsernameView.Interactor interactor = ((UpdateUsernameView) this.receiver).getInteractor();
            // When no interactor is attached the click is dropped, but Unit is still returned.
            if (interactor != null) {
                interactor.openTermsOfService();
            }
            return Unit.INSTANCE;
        } else if (i == 1) {
            String str3 = (String) obj;
            w.z.c.k.e(str3, "it");
            UpdateUsernameView.Interactor interactor2 = ((UpdateUsernameView) this.receiver).getInteractor();
            if (interactor2 != null) {
                interactor2.openPrivacyPolicy();
            }
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }
}
