/*
 * Shows a long toast for a fixed set of feed and profile actions and ignores every other action.
 */
package app.alerts;

import android.content.Context;
import android.widget.Toast;

import com.evnofen.video.app.R;

import app.feed.action.CommentAction;
import app.feed.action.Fetch;
import app.feed.action.PlaybackState;
import app.feed.action.UserEvent;
import e.a.a.b.e.store.Action;
import app.feed.state.MainState;
import middleware.Middleware;

public final class ToastActionHandler implements Middleware<MainState> {

    public final Context context;

    public ToastActionHandler(Context context) {
        this.context = context;
    }

    @Override
    public void dispatch(MainState state, Action action) {
        int messageId;
        // A pending fetch and an empty completed fetch both fall to the else branch and show the
        // report message.
        if (!(action instanceof Fetch.Fetching.Pending) && !(action instanceof Fetch.Completed.Empty)) {
            // Deleting a comment shows the delete message, and a stopped playback state shows the
            // copied message.
            if (action instanceof CommentAction.DeleteComment) {
                messageId = R.string.toast_delete_message;
            } else if (action instanceof PlaybackState.Stopped) {
                messageId = R.string.toast_copied_message;
            } else if (!(action instanceof UserEvent.StickerLoad.StickerSuccess) && !(action instanceof UserEvent.Placeholder.PlaceholderSuccess)) {
                if (action instanceof UserEvent.StickerLoad.StickerError) {
                    messageId = R.string.update_avatar_error;
                } else {
                    if (!(action instanceof UserEvent.Placeholder.PlaceholderError)) {
                        // Any action not matched above returns here, so no toast is made.
                        return;
                    }
                    messageId = R.string.update_cover_error;
                }
            } else {
                messageId = R.string.toast_saved_message;
            }
        } else {
            messageId = R.string.toast_report_message;
        }

        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.context, messageId, 1).show();
    }

}
