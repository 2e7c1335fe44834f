/*
 * Routes taps on the register dialog's legal text: the string received is compared with the
 * localized privacy policy and terms titles, and the matching interactor callback is called if an
 * interactor is set.
 */
package app.quadara.register;

import com.evnofen.video.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LegalLinkClickListener extends Lambda<Unit> implements Function1<String, Unit> {
    public final QuadaRaRegisterDialogView dialogView;

    public LegalLinkClickListener(QuadaRaRegisterDialogView dialogView) {
        super(1);
        this.dialogView = dialogView;
    }

    @Override
    public Unit invoke(String str) {
        String it = str;
        // A null argument throws here, before any resource lookup.
        Intrinsics.checkNotNullParameter(it, "it");
        // The match is exact equality with the current locale's resource text. For example, a
        // string equal to the tos_title text calls onTermsClicked, while any string matching
        // neither title falls through both branches and does nothing.
        if (Intrinsics.areEqual(it, dialogView.getContext().getString(R.string.privacy_policy_title))) {
            QuadaRaRegisterDialogView.QuadaRaRegisterInteractor interactor = dialogView.getInteractor();
            if (interactor != null) {
                interactor.onPrivacyClicked();
            }
        } else if (Intrinsics.areEqual(it, dialogView.getContext().getString(R.string.tos_title))) {
            QuadaRaRegisterDialogView.QuadaRaRegisterInteractor interactor2 = dialogView.getInteractor();
            if (interactor2 != null) {
                interactor2.onTermsClicked();
            }
        }
        return Unit.INSTANCE;
    }
}
