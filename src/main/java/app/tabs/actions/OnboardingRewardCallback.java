package app.tabs.actions;

import com.mivolor.audacity.screens.onboarding.views.OnboardingRewardView;
import com.mivolor.audacity.screens.tabs.TabsActivity;

import app.onboarding.OnboardingScreen;

import w.s;
import w.z.b.p;
import w.z.c.k;
import w.z.c.l;

import w1.u.t;

public final class OnboardingRewardCallback extends l implements p<Boolean, Throwable, s> {
    public final TabsActivity activity;

    @Override // w.z.b.p
    public s k(Boolean result, Throwable error) {
        // Runs the reward sequence only when the result is not exactly TRUE, so a null result also
        // starts it; the error argument is never read.
        if (!k.a(result, Boolean.TRUE)) {
            OnboardingRewardView rewardView = (OnboardingRewardView) this.activity.onboardingRewardView$delegate.getValue();
            TabsActivity tabsActivity = this.activity;
            OnboardingScreen onboardingScreen = tabsActivity.onboardingRewardViewModel;
            if (onboardingScreen != null) {
                rewardView.bind(onboardingScreen, tabsActivity.getNavigator());
                rewardView.startRewardSequence();
                // The view is bound and its sequence started before it is passed on, and loading
                // is shown only after that.
                t.O1(rewardView);
                OnboardingScreen onboardingScreen2 = this.activity.onboardingRewardViewModel;
                if (onboardingScreen2 != null) {
                    onboardingScreen2.showLoading();
                } else {
                    // The model is read again here, so a null at this point throws even though the
                    // first read passed.
                    k.l("onboardingRewardViewModel");
                    throw null;
                }
            } else {
                k.l("onboardingRewardViewModel");
                throw null;
            }
        }
        return s.a;
    }

    public OnboardingRewardCallback(TabsActivity tabsActivity) {
        super(2);
        this.activity = tabsActivity;
    }
}
