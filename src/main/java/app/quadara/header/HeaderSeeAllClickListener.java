/*
 * Click handler for the header's regular see-all button that forwards each tap to the interactor
 * the header holds at the moment of the click.
 */
package app.quadara.header;

import android.view.View;

import app.ui.feed.FeedHeaderItem;

public final class HeaderSeeAllClickListener implements View.OnClickListener {
    public final QuadaRaHeaderView header;

    public HeaderSeeAllClickListener(FeedHeaderItem viewState, QuadaRaHeaderView header) {
        this.header = header;
    }

    @Override
    public final void onClick(View view) {
        // The interactor is read on each click, not at bind, so one set after bind still gets
        // taps; with none set the click does nothing.
        QuadaRaHeaderView.QuadaRaHeaderInteractor interactor = this.header.getInteractor();
        if (interactor != null) {
            interactor.onSeeAllClicked();
        }
    }
}
