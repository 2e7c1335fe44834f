/*
 * Sets or clears the keep-screen-on window flag on an activity obtained from a supplier.
 */
package app.screen;

import android.app.Activity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class KeepScreenOnController implements KeepScreenOnControl {
    /**
     * Invoked on every call, so each call acts on whatever activity the supplier returns at that
     * moment.
     */
    public final Function0<Activity> activity;

    // 128 is the window's keep-screen-on flag.
    @Override
    public void disableKeepScreenOn() {
        this.activity.invoke().getWindow().clearFlags(128);
    }

    @Override
    public void enableKeepScreenOn() {
        this.activity.invoke().getWindow().addFlags(128);
    }

    public KeepScreenOnController(Function0<? extends Activity> activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = (Function0<Activity>) activity;
    }
}
