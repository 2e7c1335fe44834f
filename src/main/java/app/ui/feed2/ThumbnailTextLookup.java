/*
 * Deferred lookup for the thumbnail's description text view. On first use through
 * FeedItemThumbnailView's Lazy, it finds the view, turns off its scrolling and registers mention
 * and hashtag highlighting.
 */
package app.ui.feed2;

import com.mivolor.audacity.views.text.HighlightableTextView;
import com.evnofen.video.app.R;

import app.ui.state.SearchTokenPatterns;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.SearchQueryForwarder;

public final class ThumbnailTextLookup extends Lambda<HighlightableTextView> implements Function0<HighlightableTextView> {

    public final FeedItemThumbnailView thumbnailView;

    public ThumbnailTextLookup(FeedItemThumbnailView feedItemThumbnailView) {
        super(0);
        this.thumbnailView = feedItemThumbnailView;
    }

    @Override
    public HighlightableTextView invoke() {
        HighlightableTextView view = (HighlightableTextView) this.thumbnailView.findViewById(R.id.thumbnail_feed_item_text_view);
        // Scrolling is switched off before the highlights are added. Mentions get green with
        // forwarder tag 0 and hashtags get pink with tag 1, and each forwarder holds this lookup.
        view.setScrollEnabled(false);
        view.highlight(SearchTokenPatterns.Patterns.MENTION_PATTERN, R.color.audacity_tab_green, new SearchQueryForwarder(0, this));
        view.highlight(SearchTokenPatterns.Patterns.HASHTAG_PATTERN, R.color.audacity_pink, new SearchQueryForwarder(1, this));
        return view;
    }
}
