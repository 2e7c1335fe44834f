package unnamed;

import android.view.View;

import app.search.SearchView;

/**
 * The search toolbar's buttons, chosen by index: 0 the clear button, 1 the back button. Without an
 * interactor the tap is ignored.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final SearchView view;

    public IndexedClickListener(int index, SearchView view) {
        this.index = index;
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        // Looked up on each tap, so an interactor attached later is still used.
        SearchView.SearchViewInteractor interactor = view.getInteractor();
        if (interactor == null) {
            return;
        }
        // Any index other than 0 acts as the back button.
        if (index == 0) {
            interactor.onClearClicked();
        } else {
            interactor.onBackClicked();
        }
    }
}
