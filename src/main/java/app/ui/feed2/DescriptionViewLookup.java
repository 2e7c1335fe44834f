/*
 * Deferred lookup that finds the feed item description view, registers mention and hashtag
 * highlighting on it, and returns it.
 */
package app.ui.feed2;

import com.mivolor.audacity.views.text.HighlightableTextView;
import com.evnofen.video.app.R;

import app.ui.state.SearchTokenPatterns;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.TextInputForwarder;

public final class DescriptionViewLookup extends Lambda<HighlightableTextView> implements Function0<HighlightableTextView> {

    public final FeedItemView feedItemView;

    public DescriptionViewLookup(FeedItemView feedItemView) {
        super(0);
        this.feedItemView = feedItemView;
    }

    @Override
    public HighlightableTextView invoke() {
        HighlightableTextView view = (HighlightableTextView) this.feedItemView.findViewById(R.id.feed_item_description);
        // FeedItemView reaches this lookup through a Lazy, so the highlights are registered when
        // the view is first fetched rather than on every bind. Mentions get green and forwarder
        // tag 0, hashtags get pink and tag 1, and each forwarder holds this lookup.
        view.highlight(SearchTokenPatterns.Patterns.MENTION_PATTERN, R.color.audacity_tab_green, new TextInputForwarder(0, this));
        view.highlight(SearchTokenPatterns.Patterns.HASHTAG_PATTERN, R.color.audacity_pink, new TextInputForwarder(1, this));
        return view;
    }
}
