/*
 * Click handler for the label in the reduced subscribers view that forwards the bound user's id to
 * that view's interactor.
 */
package app.profile.views;

import android.view.View;

import app.ui.state.UserViewState;

public final class SubscribersMinimumClickListener implements View.OnClickListener {
    public final SubscribersMinimumView subscribersMinimumView;
	public final UserViewState viewState;

    public SubscribersMinimumClickListener(UserViewState state, SubscribersMinimumView subscribersMinimumView, UserViewState viewState) {
        this.subscribersMinimumView = subscribersMinimumView;
		this.viewState = viewState;
    }

    @Override
    public final void onClick(View it) {
        // The interactor is looked up at click time, and nothing happens when none is set. The id
        // comes from the state passed at bind, and a rebind installs a new listener.
        SubscribersMinimumView.SubscribersMinimumInteractor interactor = this.subscribersMinimumView.getInteractor();
        if (interactor != null) {
            interactor.onSubscribersLabelClick(viewState.id);
        }
    }
}
