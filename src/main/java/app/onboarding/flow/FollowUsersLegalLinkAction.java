/*
 * Handles a tap on a highlighted link in the follow users legal text and receives the link's text.
 * It matches that text against the localized privacy policy and terms of service titles and calls
 * the matching interactor callback.
 */
package app.onboarding.flow;

import android.content.Context;

import com.evnofen.video.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles clicks on the legal text links of the follow users view: privacy policy or terms of service.
 */
public final class FollowUsersLegalLinkAction extends Lambda<Unit> implements Function1<String, Unit> {
    public FollowUsersLegalLinkAction(
            final OnboardingFollowUsersView view,
            final Context context
    ) {
        super(1);
        this.view = view;
        this.context = context;
    }

    public final OnboardingFollowUsersView view;
    public final Context context;

    @Override
    public Unit invoke(String text) {
        Intrinsics.checkNotNullParameter(text, "it");
        // Matching is exact string equality with the resource text, which is read again on every
        // tap. Text that matches neither title, or a missing interactor, leads to no call.
        if (Intrinsics.areEqual(text, context.getString(R.string.privacy_policy_title))) {
            OnboardingFollowUsersView.Interactor interactor = view.getInteractor();
            if (interactor != null) {
                interactor.onPrivacyClicked();
            }
        } else if (Intrinsics.areEqual(text, context.getString(R.string.tos_title))) {
            OnboardingFollowUsersView.Interactor interactor = view.getInteractor();
            if (interactor != null) {
                interactor.onTermsClicked();
            }
        }
        return Unit.INSTANCE;
    }
}
