/*
 * Splash screen RelativeLayout that inflates its layout and starts the logo animation in its
 * constructor. The logo comes from a Lazy delegate whose lookup also attaches the end-of-animation
 * listener. The optional interactor is told when that animation ends.
 */
package app.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.evnofen.video.app.R;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class SplashScreenView extends RelativeLayout {
    public SplashInteractor interactor;
    public final Lazy logo$delegate;

    public interface SplashInteractor {
        void onSplashAnimationEnd();
    }

    public SplashScreenView(Context context) {
        this(context, null, 0);
    }

    public SplashScreenView(Context context, AttributeSet attributeSet, int i) {
        // The attribute set and style int are not passed on, so the superclass always receives a
        // null AttributeSet.
        super(context, null);
        Intrinsics.checkNotNullParameter(context, "context");
        this.logo$delegate = h.a.a.p.c.f2(new SplashLogoLookup(this));
        // Must run before getLogo below, because the lookup's findViewById would otherwise yield
        // null and attaching the listener would throw.
        LayoutInflater.from(context).inflate(R.layout.screen_splash, this, true);
        // If setInteractor is called only after this animation has ended, the end callback found
        // no interactor and the event is lost.
        getLogo().playAnimation();
    }

    private final LottieAnimationView getLogo() {
        return (LottieAnimationView) this.logo$delegate.getValue();
    }

    public final SplashInteractor getInteractor() {
        return this.interactor;
    }

    public final void setInteractor(SplashInteractor splashInteractor) {
        this.interactor = splashInteractor;
    }
}
