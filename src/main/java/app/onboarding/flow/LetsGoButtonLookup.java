/*
 * Finds the lets-go button by id within the initial onboarding view, as a deferred lookup that
 * returns null if the id is absent.
 */
package app.onboarding.flow;

import androidx.appcompat.widget.AppCompatButton;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Looks up the lets-go button of the initial onboarding view.
 */
public final class LetsGoButtonLookup extends Lambda<AppCompatButton> implements Function0<AppCompatButton> {
    public LetsGoButtonLookup(final InitialOnboardingView view) {
        super(0);
        this.view = view;
    }

    public final InitialOnboardingView view;

    @Override
    public final AppCompatButton invoke() {
        return view.findViewById(R.id.lets_go_button);
    }
}
