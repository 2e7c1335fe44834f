/*
 * Click handler for the subscribe toggle that reports a user's id and follow flag to the
 * SubscribersView's interactor.
 */
package app.profile.views;

import android.view.View;

import app.ui.state.UserViewState;

public final class ToggleSubscribeClickListener implements View.OnClickListener {
	public final UserViewState viewState;
    public final SubscribersView subscribersView;
	public final UserViewState subscriberState;

    public ToggleSubscribeClickListener(UserViewState viewState, SubscribersView subscribersView, UserViewState subscriberState) {
		this.viewState = viewState;
        this.subscribersView = subscribersView;
		this.subscriberState = subscriberState;
    }

    @Override
    public final void onClick(View it) {
        SubscribersView.SubscribersInteractor interactor = this.subscribersView.getInteractor();
        if (interactor != null) {
            // The id comes from subscriberState and the flag from viewState, and SubscribersView
            // passes the same object for both, so both values describe the user as bound. Nothing
            // happens if no interactor is set.
            interactor.onToggleSubscribe(subscriberState.id, viewState.isFollowing);
        }
    }
}
