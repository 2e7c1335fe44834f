/*
 * Click handler for the header's large see-all button; it reports the same onSeeAllClicked event
 * as the regular button, with the interactor read from the header when the tap happens.
 */
package app.quadara.header;

import android.view.View;

import app.ui.feed.FeedHeaderItem;

public final class HeaderSeeAllLargeClickListener implements View.OnClickListener {
    public final QuadaRaHeaderView header;

    public HeaderSeeAllLargeClickListener(FeedHeaderItem viewState, QuadaRaHeaderView header) {
        this.header = header;
    }

    @Override
    public final void onClick(View view) {
        QuadaRaHeaderView.QuadaRaHeaderInteractor interactor = this.header.getInteractor();
        // A null interactor means the tap is dropped.
        if (interactor != null) {
            interactor.onSeeAllClicked();
        }
    }
}
