/*
 * Two-argument callback for the tabs activity that acts only when k.a(result, Boolean.TRUE) is
 * false; the error argument is not read. In that case it binds the reward view to the onboarding
 * view model and navigator, starts the reward sequence and passes the view to t.O1. It then tells
 * the view model to show loading.
 */
package app.tabs.actions;

import com.mivolor.audacity.screens.onboarding.views.OnboardingRewardView;
import com.mivolor.audacity.screens.tabs.TabsActivity;

import app.onboarding.OnboardingScreen;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import w.z.c.k;
import kotlin.jvm.internal.Lambda;

import w1.u.t;

public final class OnboardingRewardCallback extends Lambda<Unit> implements Function2<Boolean, Throwable, Unit> {
    public final TabsActivity activity;

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Boolean result, Throwable error) {
        if (!k.a(result, Boolean.TRUE)) {
            OnboardingRewardView rewardView = this.activity.getOnboardingRewardView();
            TabsActivity tabsActivity = this.activity;
            OnboardingScreen onboardingScreen = tabsActivity.onboardingRewardViewModel;
            // The view model field is read again after the reward sequence starts, so each read
            // has its own null branch, which calls k.l and then reaches throw null.
            if (onboardingScreen != null) {
                rewardView.bind(onboardingScreen, tabsActivity.getNavigator());
                rewardView.startRewardSequence();
                t.O1(rewardView);
                OnboardingScreen onboardingScreen2 = this.activity.onboardingRewardViewModel;
                if (onboardingScreen2 != null) {
                    onboardingScreen2.showLoading();
                } else {
                    k.l("onboardingRewardViewModel");
                    throw null;
                }
            } else {
                k.l("onboardingRewardViewModel");
                throw null;
            }
        }
        return Unit.INSTANCE;
    }

    public OnboardingRewardCallback(TabsActivity tabsActivity) {
        super(2);
        this.activity = tabsActivity;
    }
}
