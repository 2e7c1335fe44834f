/*
 * Shows a feed item's comment count text. The TextView is looked up lazily by id on first bind and
 * null-checked, so a layout without it binds without error.
 */
package app.comments.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui.state.FeedItemViewState;
import app.ui.util.Bindable;
import common.util.ApiUtils;

import com.evnofen.video.app.R;

import kotlin.Lazy;

public final class CommentCountView extends RelativeLayout implements Bindable {

    public final Lazy<?> commentCountTextView;

    /**
     * The lookup is only registered here; it runs on the first bind, after the children exist.
     */
    public CommentCountView(Context context, AttributeSet attrs, int defStyle) {
        super(context, null);
        commentCountTextView = ApiUtils.unsafeLazy(new CommentCountLookup(this));
        if (isInEditMode()) {
            LayoutInflater.from(context)
                    .inflate(R.layout.skin_comments_count_view, this, true);
        }
    }

    @Override
    public void bind(Object value) {
        FeedItemViewState viewState = (FeedItemViewState) value;
        TextView commentCountTextView = getCommentCountTextView();
        if (commentCountTextView != null) {
            // The text comes from the state's linkUrl field, the same field CommentActionsView
            // puts in its comment count.
            commentCountTextView.setText(viewState.linkUrl);
        }
    }

    private final TextView getCommentCountTextView() {
        return (TextView) commentCountTextView.getValue();
    }
}
