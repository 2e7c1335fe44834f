/*
 * Finds the privacy text view of the initial onboarding view and marks two links in it, the terms
 * link and the privacy link, in the same green color, each with its own tap action. The actions
 * keep this factory, which holds the owning view, so they can reach that view later.
 */
package app.onboarding.flow;

import com.mivolor.audacity.views.text.HighlightableTextView;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Wrapper for the factory of the privacy text view, which highlights its links.
 */
public final class PrivacyTextViewFactory extends Lambda<HighlightableTextView> implements Function0<HighlightableTextView> {
    public PrivacyTextViewFactory(
            final InitialOnboardingView owner
    ) {
        super(0);
        this.owner = owner;
    }

    public final InitialOnboardingView owner;

    @Override
    public HighlightableTextView invoke() {
        final HighlightableTextView view = owner.findViewById(R.id.privacy_text_view);
        // The view is used without a null check, so the layout must contain this id when the
        // lookup runs.
        view.highlight(owner.tosLink, R.color.audacity_tab_green, new UserListLambda(this));
        view.highlight(owner.privacyLink, R.color.audacity_tab_green, new FollowUsersPrivacyLinkAction(this));
        return view;
    }
}
