/*
 * Function that takes a String and forwards it from a BioTextViewProvider to the TextListener of
 * its profileView: variant 0 calls onReplyClicked and variant 1 calls onMoreActionsClicked. The
 * interactor is read at call time, and the call is skipped when it is null. A null argument fails
 * the Kotlin parameter check with an exception before anything is forwarded.
 */
package unnamed;

import app.profile.views.BioTextViewProvider;
import app.ui.callback.TextListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchTextForwarder extends Lambda implements Function1 {
    // Selects which of the grouped callbacks this instance performs.
    public final int variant;
    public final Object owner;

    public SearchTextForwarder(int variant, Object owner) {
        super(1);
        this.variant = variant;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        if (this.variant == 0) {
            String it = (String) obj;
            Intrinsics.checkNotNullParameter(it, "it");
            TextListener interactor = ((BioTextViewProvider) this.owner).profileView.getInteractor();
            if (interactor != null) {
                interactor.onReplyClicked(it);
            }
        } else if (this.variant == 1) {
            String it2 = (String) obj;
            Intrinsics.checkNotNullParameter(it2, "it");
            TextListener interactor2 = ((BioTextViewProvider) this.owner).profileView.getInteractor();
            if (interactor2 != null) {
                interactor2.onMoreActionsClicked(it2);
            }
        } else {
            // Other variants throw a NullPointerException; the function returns Unit only after a
            // handled variant.
            throw null;
        }
        return Unit.INSTANCE;
    }
}
