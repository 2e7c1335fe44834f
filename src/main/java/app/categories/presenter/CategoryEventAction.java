package app.categories.presenter;

import w.s;
import w.z.b.a;
import w.z.c.l;

public final class CategoryEventAction extends l implements a<s> {
    // 0 notifies an edit action, 1 a delete action
    public final int which;
    public final Object receiver;

    @Override // w.z.b.a
    public final s d() {
        int i = this.which;
        if (i == 0) {
            // A null listener, as after stop(), makes the event a no-op.
            CategoriesContract.CategoriesListener categoriesListener = ((CategoriesPresenter) this.receiver).listener;
            if (categoriesListener != null) {
                categoriesListener.onEditAction();
            }
            return s.a;
        } else if (i == 1) {
            CategoriesContract.CategoriesListener categoriesListener2 = ((CategoriesPresenter) this.receiver).listener;
            if (categoriesListener2 != null) {
                categoriesListener2.onDeleteAction();
            }
            return s.a;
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
