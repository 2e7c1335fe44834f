/*
 * Finds the comment count TextView inside a CommentCountView by id; CommentCountView runs it
 * through its lazy field, and a missing id yields null.
 */
package app.comments.view;

import android.widget.TextView;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;

public final class CommentCountLookup implements Function0<TextView> {
    public final CommentCountView commentCountView;

    public CommentCountLookup(CommentCountView commentCountView) {
        this.commentCountView = commentCountView;
    }

    @Override
    public TextView invoke() {
        return (TextView) commentCountView.findViewById(R.id.comment_count_value);
    }
}
