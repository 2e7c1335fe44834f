/*
 * Finds the ok button container of an OnboardingFollowUsersView by id when invoked and returns it
 * as a plain View, or null if the owner has no such child.
 */
package app.onboarding.flow;

import android.view.View;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OkButtonContainerFinder extends Lambda implements Function0 {
    public final OnboardingFollowUsersView owner;

    @Override
    public final View invoke() {
        return owner.findViewById(R.id.ok_button_container);
    }

    public OkButtonContainerFinder(OnboardingFollowUsersView onboardingFollowUsersView) {
        super(0);
        owner = onboardingFollowUsersView;
    }
}
