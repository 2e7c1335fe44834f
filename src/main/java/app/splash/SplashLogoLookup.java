/*
 * Deferred lookup behind SplashScreenView's logo delegate. It finds the splash_logo
 * LottieAnimationView and, before returning it, attaches a SplashLogoAnimationListener so the
 * view's interactor hears when the logo animation ends.
 */
package app.splash;

import com.airbnb.lottie.LottieAnimationView;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashLogoLookup extends Lambda implements Function0 {
    public final SplashScreenView this$0;

    public SplashLogoLookup(SplashScreenView splashScreenView) {
        super(0);
        this.this$0 = splashScreenView;
    }

    @Override
    public final LottieAnimationView invoke() {
        // If the layout is not inflated yet, this yields null and the next line throws
        // NullPointerException.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) this.this$0.findViewById(R.id.splash_logo);
        // Register the listener on the animation's animator listener set
        lottieAnimationView.addAnimatorListener(new SplashLogoAnimationListener(this));
        return lottieAnimationView;
    }
}
