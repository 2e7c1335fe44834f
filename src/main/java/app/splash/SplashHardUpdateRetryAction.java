/*
 * Button action for the hard-update dialog built in SplashNavigationAction. It reaches the
 * SplashActivity through that action's this$0 and asks the activity's navigator to open the main
 * screen, with the activity as context.
 */
package app.splash;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SplashHardUpdateRetryAction extends Lambda implements Function0 {
    public final SplashNavigationAction this$0;

    public SplashHardUpdateRetryAction(SplashNavigationAction splashNavigationAction) {
        super(0);
        this.this$0 = splashNavigationAction;
    }

    @Override
    public Object invoke() {
        this.this$0.this$0.getNavigator().openMainScreen(this.this$0.this$0);
        return Unit.INSTANCE;
    }
}
