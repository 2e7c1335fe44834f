/*
 * Handles a tap on one half of a two-sided switcher: the tapped view is marked selected, then the
 * switcher's current interactor, if there is one, gets the left or right callback that side picks.
 */
package unnamed;

import android.view.View;

import com.mivolor.audacity.views.switcher.SwitcherView;

import app.ui.state.SwitcherViewState;

/**
 * Click on one side of the switcher (0 left, 1 right): selects the clicked button and tells the
 * switcher's interactor.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int side;
    public final SwitcherViewState viewState;
    public final SwitcherView switcherView;

    public ClickHandler(int side, SwitcherViewState viewState, SwitcherView switcherView) {
        this.side = side;
        this.viewState = viewState;
        this.switcherView = switcherView;
    }

    @Override
    public void onClick(View view) {
        // Selection happens before the interactor check, so the button is marked even when no
        // interactor is attached.
        view.setSelected(true);
        SwitcherView.Interactor interactor = this.switcherView.getInteractor();
        if (interactor == null) {
            return;
        }
        // Only side 0 counts as left; any other value goes to onRightClick.
        if (this.side == 0) {
            interactor.onLeftClick();
        } else {
            interactor.onRightClick();
        }
    }
}
