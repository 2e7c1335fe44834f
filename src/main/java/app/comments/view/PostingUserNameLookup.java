/*
 * Function0 that returns the posting user name TextView found inside the given CommentView; the
 * lookup runs each time invoke is called, not at construction.
 */
package app.comments.view;

import android.widget.TextView;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PostingUserNameLookup extends Lambda implements Function0 {
    public final CommentView feed;

    @Override
    public final Object invoke() {
        return (TextView) this.feed.findViewById(R.id.posting_user_name);
    }

    public PostingUserNameLookup(CommentView commentView) {
        super(0);
        this.feed = commentView;
    }
}
