package app.splash;

import com.mivolor.audacity.screens.splash.SplashActivity;

import w.Unit;
import w.z.b.Function1;
import w.z.c.Intrinsics;
import w.z.c.Lambda;

/**
 * Passes any splash loading failure to the navigator, which decides where the user goes next.
 */
public final class SplashLoadErrorHandler extends Lambda implements Function1 {
    public final SplashActivity this$0;

    public SplashLoadErrorHandler(SplashActivity splashActivity) {
        super(1);
        this.this$0 = splashActivity;
    }

    @Override
    public Object invoke(Object object) {
        invoke((Throwable) object);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        // The Throwable must not be null, but its details are not examined.
        Intrinsics.e(th, "it");
        this.this$0.getNavigator().handleLoadError(this.this$0);
    }
}
