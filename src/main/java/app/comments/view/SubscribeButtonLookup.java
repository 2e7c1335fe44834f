/*
 * Finds the subscribe toggle Button inside a CommentActionsView by id, on the first access of its
 * lazy field; it returns null if the id is absent.
 */
package app.comments.view;

import android.widget.Button;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;

public final class SubscribeButtonLookup implements Function0<Button> {
    public final CommentActionsView actions;

    public SubscribeButtonLookup(CommentActionsView actions) {
        this.actions = actions;
    }

    @Override
    public Button invoke() {
        return (Button) actions.findViewById(R.id.toggle_subscribe_button);
    }
}
