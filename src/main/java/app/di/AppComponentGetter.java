/*
 * A single reusable zero-argument Kotlin function that returns the application's current activity
 * each time it runs; AppModule hands INSTANCE to KeepScreenOnController.
 */
package app.di;

import com.mivolor.audacity.MyApplication;

public final class AppComponentGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final AppComponentGetter INSTANCE = new AppComponentGetter();

    public AppComponentGetter() {
        super(0);
    }

    @Override
    public Object invoke() {
        return MyApplication.getInstance().getCurrentActivity();
    }
}
