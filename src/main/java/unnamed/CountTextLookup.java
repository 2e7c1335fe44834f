package unnamed;

import android.widget.TextView;

import app.comments.view.CommentActionsView;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily resolves a count TextView of a CommentActionsView: variant 0 comment count, 1 like count.
 */
public final class CountTextLookup extends Lambda implements Function0 {
    // Selects which of the grouped lookups this instance performs.
    public final int variant;
    public final Object owner;

    public CountTextLookup(int variant, Object owner) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The owner must be a CommentActionsView, or this cast throws ClassCastException.
        CommentActionsView view = (CommentActionsView) this.owner;
        // Any variant other than 0 gives the like count view.
        return (TextView) view.findViewById(this.variant == 0 ? R.id.comment_text_view : R.id.like_text_view);
    }
}
