/*
 * Takes the clicked View, checks it only for null, and reads the interactor from the owner's
 * profileView at click time. When no interactor is set, the click does nothing.
 */
package unnamed;

import android.view.View;

import app.feed.ui.ProfileView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Toolbar click handler built by a ProfileView_ToolbarLazy: variant 0 closes the parent profile view,
 * variant 1 opens its settings.
 */
public final class ViewClickHandler extends Lambda implements Function1 {
    // Selects which of the grouped callbacks this instance performs.
    public final int variant;
    /**
     * Must be a ProfileView.ProfileView_ToolbarLazy; it is cast on every call, so another type
     * fails with a ClassCastException.
     */
    public final Object owner;

    public ViewClickHandler(int variant, Object owner) {
        super(1);
        this.variant = variant;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        if (this.variant == 0) {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            ProfileView.Interactor interactor = ((ProfileView.ProfileView_ToolbarLazy) this.owner).profileView.getInteractor();
            if (interactor != null) {
                interactor.close();
            }
        } else if (this.variant == 1) {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            ProfileView.Interactor interactor2 = ((ProfileView.ProfileView_ToolbarLazy) this.owner).profileView.getInteractor();
            if (interactor2 != null) {
                interactor2.openSettings();
            }
        } else {
            // Variants other than 0 and 1 raise a NullPointerException through throw null, before
            // Unit is returned.
            throw null;
        }
        return Unit.INSTANCE;
    }
}
