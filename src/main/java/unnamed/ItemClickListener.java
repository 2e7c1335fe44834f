package unnamed;

import android.view.View;

import app.alerts.view.AlertItemView;
import app.ui.state.ItemViewState;

/**
 * Taps on an alert row, chosen by index: 0 the avatar and 1 the name open the user's profile; 2 the
 * row opens the game-with-me dialog of an alert that has a handler, else the alert's video, else
 * the user's profile. Without an interactor, or without the ids a destination needs, the tap is
 * ignored.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int index;
    public final ItemViewState state;
    public final AlertItemView view;

    public ItemClickListener(int index, ItemViewState state, AlertItemView view) {
        this.index = index;
        this.state = state;
        this.view = view;
    }

    @Override
    public void onClick(View clicked) {
        AlertItemView.AlertItemInteractor interactor = view.getInteractor();
        // ItemViewState keeps the alert's user id under description, its feed item id under
        // title, its comment id under subtitle, and the dialog's title, body and button text under
        // sender, imageAddress and link.
        String userId = state.description;
        // Every destination needs the user id, so without one no index does anything.
        if (interactor == null || userId == null) {
            return;
        }
        if (index == 2) {
            // The dialog needs all five of these values; if any is null, the row falls through to
            // the video.
            if (state.category != null && state.sender != null && state.imageAddress != null && state.link != null && state.imageUri != null) {
                interactor.showInterruptDialog(userId, state.itemId, state.sender, state.imageAddress, state.link, state.imageUri, state.category, state.badge, state.badgeName);
                return;
            }
            if (state.title != null) {
                // Only title is required here; subtitle is passed on even when null.
                interactor.openFeedItem(state.title, userId, state.subtitle);
                return;
            }
        }
        // Indexes 0 and 1 end here, and so does index 2 when neither the dialog nor the video
        // applies.
        interactor.openProfile(userId);
    }
}
