/*
 * Finds the comment icon inside a CommentActionsView by id; it runs on the first access of the
 * view's lazy field and returns null when the id is absent.
 */
package app.comments.view;

import androidx.appcompat.widget.AppCompatImageView;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;

public final class CommentIconLookup implements Function0<AppCompatImageView> {
    public final CommentActionsView actions;

    public CommentIconLookup(CommentActionsView actions) {
        this.actions = actions;
    }

    @Override
    public AppCompatImageView invoke() {
        return (AppCompatImageView) actions.findViewById(R.id.video_action_comment_icon);
    }
}
