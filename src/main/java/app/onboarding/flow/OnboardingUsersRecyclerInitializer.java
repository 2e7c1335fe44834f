/*
 * Finds the users list of an OnboardingFollowUsersView when invoked and configures it before
 * returning it. It gets the list item animator and a LinearLayoutManager built from the owner's
 * context, which gives a vertical, non-reversed list by default.
 */
package app.onboarding.flow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.recycler.anim.ListItemAnimator;

public final class OnboardingUsersRecyclerInitializer extends Lambda implements Function0 {
    public final OnboardingFollowUsersView owner;

    @Override
    public final RecyclerView invoke() {
        RecyclerView view = (RecyclerView) owner.findViewById(R.id.onboarding_users_recycler_view);
        view.setItemAnimator(new ListItemAnimator());
        view.setLayoutManager(new LinearLayoutManager(owner.getContext()));
        return view;
    }

    public OnboardingUsersRecyclerInitializer(OnboardingFollowUsersView onboardingFollowUsersView) {
        super(0);
        owner = onboardingFollowUsersView;
    }
}
