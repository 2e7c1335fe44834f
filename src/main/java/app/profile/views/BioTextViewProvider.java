/*
 * Finds the bio text view inside a ProfileDetailsView and registers two highlight rules on it
 * before returning it, so every caller of invoke gets a view already set up to color mention and
 * hashtag tokens.
 */
package app.profile.views;

import com.mivolor.audacity.views.text.HighlightableTextView;
import com.evnofen.video.app.R;

import app.ui.state.SearchTokenPatterns;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import unnamed.SearchTextForwarder;

public final class BioTextViewProvider extends Lambda implements Function0 {
    public final ProfileDetailsView profileView;

    public BioTextViewProvider(ProfileDetailsView profileView) {
        super(0);
        this.profileView = profileView;
    }

    @Override
    public Object invoke() {
        HighlightableTextView bioTextView = (HighlightableTextView) this.profileView.findViewById(R.id.bio_text_view);
        // Each rule gets its own SearchTextForwarder holding this provider, with 0 for mentions
        // and 1 for hashtags.
        bioTextView.highlight(SearchTokenPatterns.Patterns.MENTION_PATTERN, R.color.audacity_tab_green, new SearchTextForwarder(0, this));
        bioTextView.highlight(SearchTokenPatterns.Patterns.HASHTAG_PATTERN, R.color.audacity_pink, new SearchTextForwarder(1, this));
        return bioTextView;
    }
}
