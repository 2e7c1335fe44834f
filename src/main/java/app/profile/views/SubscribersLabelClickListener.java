/*
 * Click handler for the subscribers label that passes the bound user's id to the SubscribersView's
 * interactor.
 */
package app.profile.views;

import android.view.View;

import app.ui.state.UserViewState;

public final class SubscribersLabelClickListener implements View.OnClickListener {
    public final SubscribersView subscribersView;
	public final UserViewState viewState;

    public SubscribersLabelClickListener(UserViewState state, SubscribersView subscribersView, UserViewState viewState) {
        this.subscribersView = subscribersView;
		this.viewState = viewState;
    }

    @Override
    public final void onClick(View it) {
        // The interactor is fetched on each click, so a null interactor means the tap is ignored,
        // and the id comes from the state captured at bind.
        SubscribersView.SubscribersInteractor interactor = this.subscribersView.getInteractor();
        if (interactor != null) {
            interactor.onSubscribersLabelClick(viewState.id);
        }
    }
}
