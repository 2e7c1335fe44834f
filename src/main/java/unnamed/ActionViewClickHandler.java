/*
 * Click callback that takes the clicked View and passes toolbar actions from a
 * ProfileToolbarFactory to the interactor of its parent view: variant 0 asks for more items to
 * load, variant 1 asks for a retry. The View is only checked for null and is not used further. If
 * the parent has no interactor at click time, nothing happens.
 */
package unnamed;

import android.view.View;

import app.profile.screen.ProfileToolbarFactory;
import app.profile.screen.ProfileView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ActionViewClickHandler extends Lambda implements Function1 {
    // Selects which of the grouped callbacks this instance performs.
    public final int variant;
    /**
     * Must be a ProfileToolbarFactory, since it is cast on every call; any other type fails with a
     * ClassCastException.
     */
    public final Object owner;

    public ActionViewClickHandler(int variant, Object owner) {
        // Arity 1 for the Kotlin Lambda base, matching the single argument of Function1.
        super(1);
        this.variant = variant;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        if (this.variant == 0) {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            ProfileView.Interactor interactor = ((ProfileToolbarFactory) this.owner).parent.getInteractor();
            if (interactor != null) {
                interactor.onLoadMoreRequested();
            }
        } else if (this.variant == 1) {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            ProfileView.Interactor interactor2 = ((ProfileToolbarFactory) this.owner).parent.getInteractor();
            if (interactor2 != null) {
                interactor2.onRetryRequested();
            }
        } else {
            // Any variant other than 0 or 1 ends here; throw null raises a NullPointerException.
            throw null;
        }
        return Unit.INSTANCE;
    }
}
