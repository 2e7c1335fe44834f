/*
 * Click listener for a game card that reports the bound game to the card's interactor. It holds
 * the view state captured when bind ran, so a click reports the values from the most recent bind
 * that installed it.
 */
package app.onboarding.flow;

import android.view.View;

import app.ui.state.ProfileHeaderViewState;

/**
 * Represents the click listener.
 */
public final class GameCardClickListener implements View.OnClickListener {
    public GameCardClickListener(
            final ProfileHeaderViewState viewState,
            final GameCardView cardView,
            final ProfileHeaderViewState nameViewState
    ) {
        super();
        this.viewState = viewState;
        this.cardView = cardView;
        this.nameViewState = nameViewState;
    }

    public final ProfileHeaderViewState viewState;
    public final GameCardView cardView;
    public final ProfileHeaderViewState nameViewState;

    @Override
    public final void onClick(View it) {
        final GameCardView.GameCardInteractor interactor = cardView.getInteractor();
        if (interactor != null) {
            // The name comes from nameViewState and the flag from viewState. GameCardView passes
            // the same object for both.
            interactor.onGameSelected(nameViewState.name, viewState.isOwnProfile);
        }
    }
}
