/*
 * Animator listener on the splash logo that reacts only to the end of the animation. At that point
 * it tells the SplashScreenView's interactor, if one is set, that the splash animation finished.
 * Start, repeat and cancel do nothing.
 */
package app.splash;

import android.animation.Animator;

public final class SplashLogoAnimationListener implements Animator.AnimatorListener {
    public final SplashLogoLookup this$0;

    public SplashLogoAnimationListener(SplashLogoLookup splashLogoLookup) {
        this.this$0 = splashLogoLookup;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Reaches the SplashScreenView through the SplashLogoLookup that created this listener,
        // and reads the interactor at the moment the animation ends.
        SplashScreenView.SplashInteractor interactor = this.this$0.this$0.getInteractor();
        if (interactor != null) {
            interactor.onSplashAnimationEnd();
        }
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }
}
