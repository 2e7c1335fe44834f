/*
 * Handles a tap on a highlighted link in the follow games view's legal text. It compares the
 * tapped link's text with the localized privacy policy and terms titles, and each match calls a
 * different method of the games view's interactor.
 */
package app.onboarding.flow;

import android.content.Context;

import com.evnofen.video.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles clicks on the legal text links of the follow games view.
 */
public final class FollowUsersLegalLinkFunction extends Lambda<Unit> implements Function1<String, Unit> {

    public FollowUsersLegalLinkFunction(final OnboardingFollowGamesView view, final Context context) {
        super(1);
        this.view = view;
        this.context = context;
    }

    public final OnboardingFollowGamesView view;
    public final Context context;

    @Override
    public Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // The comparison is exact equality with the resource string. Any other text, or a null
        // interactor, results in no call.
        if (Intrinsics.areEqual(it, context.getString(R.string.privacy_policy_title))) {
            OnboardingFollowGamesView.OnboardingFollowGamesInteractor interactor = view.getInteractor();
            if (interactor != null) {
                interactor.onSkipClicked();
            }
        } else if (Intrinsics.areEqual(it, context.getString(R.string.tos_title))) {
            OnboardingFollowGamesView.OnboardingFollowGamesInteractor interactor = view.getInteractor();
            if (interactor != null) {
                interactor.onBackClicked();
            }
        }
        return Unit.INSTANCE;
    }
}
