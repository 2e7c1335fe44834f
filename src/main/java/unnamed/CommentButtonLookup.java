/*
 * Finds one of three Buttons inside a CommentView each time it is invoked: variant 0 gives the
 * like button, 1 the report button and 2 the reply button. findViewById runs on every call and its
 * result is cast without a null check. An absent id therefore returns null instead of failing, and
 * any other variant throws a NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import app.comments.view.CommentView;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CommentButtonLookup extends Lambda implements Function0 {
    // Selects which of the grouped lookups this instance performs.
    public final int variant;
    public final Object owner;

    public CommentButtonLookup(int variant, Object owner) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        View view;
        if (this.variant == 0) {
            view = ((CommentView) this.owner).findViewById(R.id.like_comment_button);
        } else if (this.variant == 1) {
            view = ((CommentView) this.owner).findViewById(R.id.report_comment_button);
        } else if (this.variant == 2) {
            view = ((CommentView) this.owner).findViewById(R.id.reply_comment_button);
        } else {
            throw null;
        }
        return (Button) view;
    }
}
