/*
 * Deferred lookup of the sign-in text view by id inside the initial onboarding view. It returns
 * whatever findViewById gives, including null when the id is absent.
 */
package app.onboarding.flow;

import com.mivolor.audacity.views.text.HighlightableTextView;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Looks up the sign-in text view of the initial onboarding view.
 */
public final class SignInTextViewLookup extends Lambda<HighlightableTextView> implements Function0<HighlightableTextView> {
    public SignInTextViewLookup(final InitialOnboardingView view) {
        super(0);
        this.view = view;
    }

    public final InitialOnboardingView view;

    @Override
    public HighlightableTextView invoke() {
        return view.findViewById(R.id.sign_in_text_view);
    }
}
