/*
 * Click listener that sends the activity's viewModel, typed as CategoriesContract, to its
 * onPrevious step. When that is a CategoriesPresenter, onPrevious dispatches a screen-closed event
 * and renews the persistent id.
 */
package app.webview.onboarding;

import android.view.View;

import com.mivolor.audacity.screens.webview.onboarding.OnboardingWebViewActivity;

import app.categories.presenter.CategoriesContract;

import w.z.c.k;

public final class OnboardingWebViewClickListener implements View.OnClickListener {
    public final OnboardingWebViewActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CategoriesContract categoriesContract = this.activity.viewModel;
        // A null viewModel calls k.l and then reaches throw null.
        if (categoriesContract != null) {
            categoriesContract.onPrevious();
        } else {
            k.l("viewModel");
            throw null;
        }
    }

    public OnboardingWebViewClickListener(OnboardingWebViewActivity onboardingWebViewActivity) {
        this.activity = onboardingWebViewActivity;
    }
}
