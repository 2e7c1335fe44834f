package app.alerts.view;

import android.net.Uri;
import android.view.View;

import app.model.AlertDetails;
import app.model.User;
import app.ui.state.ItemViewState;
import app.ui.state.UserViewState;

/**
 * Clicks on an alert row, by index: 0 the avatar and 1 the username open the sender's profile; 2,
 * the whole row, opens what the alert is about (the feed item, the channel message dialog, or the
 * sender's profile). The state is the one captured at render time.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final int index;
    public final ItemViewState viewState;
    public final AlertItemView alertItemView;

    public ItemClickListener(int index, ItemViewState viewState, AlertItemView alertItemView) {
        this.index = index;
        this.viewState = viewState;
        this.alertItemView = alertItemView;
    }

    @Override
    public void onClick(View view) {
        AlertItemView.AlertItemInteractor interactor = alertItemView.getInteractor();
        if (interactor == null) {
            return;
        }
        UserViewState sender = viewState.mediaInfo;
        if (index != 2) {
            if (sender != null) {
                interactor.openProfile(sender.id);
            }
            return;
        }
        AlertDetails details = viewState.state.getDetails();
        User feedItem = details != null ? details.getUser() : null;
        switch (viewState.itemType) {
            case UserLikedYourPost:
            case UserRepliedToYourPost:
            case UserLikedYourPostComment:
            case UserMentionedYouInPost:
            case UserMentionedYouInComment:
            case UserRejammedYourPost:
                if (feedItem != null && feedItem.getProfile() != null) {
                    // The details' link goes along as the extra (the comment to open, if any).
                    interactor.openFeedItem(feedItem.getId(), feedItem.getProfile().getColor(), viewState.title);
                }
                return;
            case ChannelMessage:
                // The same fields AlertsActionHandler shows for a popup channel message.
                if (viewState.description != null && viewState.sender != null && viewState.imageAddress != null
                        && viewState.link != null && viewState.category != null) {
                    interactor.showInterruptDialog(viewState.description, viewState.itemId, viewState.sender,
                            viewState.imageAddress, viewState.link,
                            viewState.imageUri != null ? viewState.imageUri : Uri.EMPTY, viewState.category,
                            viewState.badge, viewState.badgeName);
                }
                return;
            default:
                if (sender != null) {
                    interactor.openProfile(sender.id);
                }
        }
    }
}
