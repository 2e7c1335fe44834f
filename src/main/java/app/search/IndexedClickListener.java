package app.search;

import android.view.View;

/**
 * The search toolbar's buttons: index 0 is the clear button (empties the search bar, then tells the
 * interactor), index 1 the back button.
 */
public final class IndexedClickListener implements View.OnClickListener {
    public final int index;
    public final SearchView searchView;

    public IndexedClickListener(int index, SearchView searchView) {
        this.index = index;
        this.searchView = searchView;
    }

    @Override
    public void onClick(View view) {
        SearchView.SearchViewInteractor interactor = searchView.getInteractor();
        if (index == 0) {
            searchView.setSearchTerm("");
            if (interactor != null) {
                interactor.onClearClicked();
            }
        } else if (interactor != null) {
            interactor.onBackClicked();
        }
    }
}
