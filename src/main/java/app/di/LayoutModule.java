/*
 * Supplies screens with a Navigator built from the shared redux state and the device's tablet
 * flag.
 */
package app.di;

import app.navigation.AppNavigator;
import app.navigation.Navigator;
import com.mivolor.audacity.MyApplication;
import com.evnofen.video.app.R;

public class LayoutModule {

    public final ReduxModule reduxModule;

    public LayoutModule(ReduxModule reduxModule) {
        w.z.c.k.e(reduxModule, "reduxModule");
        this.reduxModule = reduxModule;
    }


    /**
     * Builds a new AppNavigator on every call, reading R.bool.isTablet from MyApplication's
     * resources at that moment, so MyApplication.getInstance() must already return the
     * application.
     */
    public final Navigator provideNavigator() {
        return new AppNavigator(
                reduxModule.createStateProvider(),
                MyApplication.getInstance().getResources().getBoolean(R.bool.isTablet)
        );
    }

    // The names screens use for provideNavigator.
    public final Navigator getNavigator() { return provideNavigator(); }
    public final Navigator navigator() { return provideNavigator(); }
    public final Navigator provideNavigation() { return provideNavigator(); }
    public final Navigator navigationCoordinator() { return provideNavigator(); }

}
