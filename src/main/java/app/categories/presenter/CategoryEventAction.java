/*
 * A no-argument callback that forwards to the listener of a CategoriesPresenter, choosing the edit
 * or delete notification by its which code.
 */
package app.categories.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryEventAction extends Lambda<Unit> implements Function0<Unit> {
    // 0 notifies an edit action, 1 a delete action
    public final int which;
    /**
     * Cast to CategoriesPresenter on each invoke, so a receiver of any other type fails with a
     * ClassCastException.
     */
    public final Object receiver;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // A null listener is skipped silently, and any which other than 0 or 1 reaches throw null,
        // a NullPointerException.
        int i = this.which;
        if (i == 0) {
            CategoriesContract.CategoriesListener categoriesListener = ((CategoriesPresenter) this.receiver).listener;
            if (categoriesListener != null) {
                categoriesListener.onEditAction();
            }
            return Unit.INSTANCE;
        } else if (i == 1) {
            CategoriesContract.CategoriesListener categoriesListener2 = ((CategoriesPresenter) this.receiver).listener;
            if (categoriesListener2 != null) {
                categoriesListener2.onDeleteAction();
            }
            return Unit.INSTANCE;
        } else {
            throw null;
        }
    }

    public CategoryEventAction(int which, Object receiver) {
        super(0);
        this.which = which;
        this.receiver = receiver;
    }
}
