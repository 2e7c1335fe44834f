/*
 * Finds the comment text view and, in the same step, registers mention and hashtag highlighting on
 * it, so this styling is set up once, when CommentView's lazy field first resolves.
 */
package app.comments.view;

import app.ui.state.SearchTokenPatterns;

import com.mivolor.audacity.views.text.HighlightableTextView;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;

import unnamed.TokenHighlightAction;

public final class CommentTextLookup implements Function0<HighlightableTextView> {
    public final CommentView commentView;

    @Override
    public HighlightableTextView invoke() {
        // The view is used without a null check, so the layout must contain comment_content before
        // the first lookup. Mentions are tinted with the green color resource and hashtags with
        // the pink one, each with its own TokenHighlightAction that holds this lookup.
        HighlightableTextView view = (HighlightableTextView) commentView.findViewById(R.id.comment_content);
        view.highlight(
                SearchTokenPatterns.Patterns.MENTION_PATTERN,
                R.color.audacity_tab_green,
                new TokenHighlightAction(0, this));
        view.highlight(
                SearchTokenPatterns.Patterns.HASHTAG_PATTERN,
                R.color.audacity_pink,
                new TokenHighlightAction(1, this));
        return view;
    }

    public CommentTextLookup(CommentView commentView) {
        this.commentView = commentView;
    }
}
