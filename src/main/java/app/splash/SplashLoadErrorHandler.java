/*
 * Error callback for the splash screen. It accepts any Throwable, checks only that it is non-null,
 * and reacts the same way to every error: it calls openLanguage on the SplashActivity's navigator,
 * passing the activity.
 */
package app.splash;

import com.mivolor.audacity.screens.splash.SplashActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SplashLoadErrorHandler extends Lambda implements Function1 {
    public final SplashActivity this$0;

    public SplashLoadErrorHandler(SplashActivity splashActivity) {
        super(1);
        this.this$0 = splashActivity;
    }

    @Override
    public Object invoke(Object object) {
        // Generic bridge: it casts to Throwable, so other types throw ClassCastException, and
        // returns Unit.
        invoke((Throwable) object);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "it");
        // The navigator's load-error screen is InitialLoadFailedDialogActivity (openLanguage).
        this.this$0.getNavigator().openLanguage(this.this$0);
    }
}
