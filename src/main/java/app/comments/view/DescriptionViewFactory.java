/*
 * Finds the feed description text view inside a FeedDescriptionView and registers two highlight
 * rules on it. Mention matches are shown in green and hashtag matches in pink, and each rule gets
 * a DescriptionSpanClick with its own int (0 for mentions, 1 for hashtags) and this factory. It
 * then returns the configured view, which lets it serve as a Lazy initializer.
 */
package app.comments.view;

import com.mivolor.audacity.views.text.HighlightableTextView;
import com.evnofen.video.app.R;

import app.ui.state.SearchTokenPatterns;

import unnamed.DescriptionSpanClick;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DescriptionViewFactory extends Lambda implements Function0 {
    public final FeedDescriptionView feed;

    @Override
    public final Object invoke() {
        HighlightableTextView highlightableTextView = ((HighlightableTextView) this.feed.findViewById(R.id.feed_item_description));
        // If the patterns holder is null, a NullPointerException is thrown before any highlight
        // rule is registered.
        if (SearchTokenPatterns.patterns == null) {
            throw null;
        }
        highlightableTextView.highlight(SearchTokenPatterns.Patterns.MENTION_PATTERN, R.color.audacity_tab_green, new DescriptionSpanClick(0, this));
        if (SearchTokenPatterns.patterns == null) {
            throw null;
        }
        highlightableTextView.highlight(SearchTokenPatterns.Patterns.HASHTAG_PATTERN, R.color.audacity_pink, new DescriptionSpanClick(1, this));
        return highlightableTextView;
    }

    public DescriptionViewFactory(FeedDescriptionView feedDescriptionView) {
        super(0);
        this.feed = feedDescriptionView;
    }
}
