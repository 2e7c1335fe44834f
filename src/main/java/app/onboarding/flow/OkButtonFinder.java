/*
 * Finds the ok button of an OnboardingFollowUsersView by id when invoked and casts it to Button,
 * so a child of another type under that id throws ClassCastException.
 */
package app.onboarding.flow;

import android.widget.Button;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OkButtonFinder extends Lambda implements Function0 {
    public final OnboardingFollowUsersView owner;

    @Override
    public final Button invoke() {
        return (Button) owner.findViewById(R.id.ok_button);
    }

    public OkButtonFinder(OnboardingFollowUsersView onboardingFollowUsersView) {
        super(0);
        owner = onboardingFollowUsersView;
    }
}
