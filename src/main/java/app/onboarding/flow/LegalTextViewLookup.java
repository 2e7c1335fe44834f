/*
 * Looks up the highlightable legal text view inside the inflated follow users layout. It runs
 * through the view's legalTextView lazy, so the layout must be inflated before the first read.
 */
package app.onboarding.flow;

import com.mivolor.audacity.views.text.HighlightableTextView;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Looks up the legal text view of the follow users view.
 */
public final class LegalTextViewLookup extends Lambda<HighlightableTextView> implements Function0<HighlightableTextView> {

    public LegalTextViewLookup(OnboardingFollowUsersView view) {
        super(0);
        this.view = view;
    }

    public final OnboardingFollowUsersView view;

    @Override
    public final HighlightableTextView invoke() {
        HighlightableTextView view = this.view.findViewById(R.id.legal_text_view);
        return view;
    }
}
