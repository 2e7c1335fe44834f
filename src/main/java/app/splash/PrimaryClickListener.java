/*
 * Click listener for the primary button of an InitialLoadFailedView. On a tap it calls
 * onPrimaryClick on that view's interactor, and does nothing when none is set.
 */
package app.splash;

import android.view.View;

import app.ui.state.LevelViewState;

public final class PrimaryClickListener implements View.OnClickListener {
    public final InitialLoadFailedView this$0;

    public PrimaryClickListener(LevelViewState levelViewState, InitialLoadFailedView initialLoadFailedView) {
        this.this$0 = initialLoadFailedView;
    }

    @Override
    public final void onClick(View view) {
        // Read at click time rather than captured, so an interactor set after bind is still
        // reached.
        InitialLoadFailedView.InitialLoadFailedInteractor interactor = this.this$0.getInteractor();
        if (interactor != null) {
            interactor.onPrimaryClick();
        }
    }
}
