/*
 * Stand-in for an Android device on this machine: runs the app in Robolectric, its host here.
 * It starts the backend stand-in (stubs/backend) on a loopback port, points the app's settings at it,
 * lets Robolectric create the Application named in the manifest, launches the launcher Activity from
 * the launcher intent, follows the screens that it opens, and prints the one it reaches: its Activity,
 * the texts shown and the controls.
 */
package host;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import backend.Backend;

public final class AppHost {

    private AppHost() {
    }

    public static void main(String[] args) throws java.io.IOException {
        Backend backend = Backend.start(0);
        System.setProperty("app.api.url", backend.apiBaseUrl());
        System.setProperty("app.events.url", backend.eventsBaseUrl());
        Result result = JUnitCore.runClasses(Device.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** Launches the app as the launcher does and returns the Activity on screen once it settles. */
    public static Activity launch(long waitMillis) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity activity = start(intent);
        long end = System.currentTimeMillis() + waitMillis;
        while (System.currentTimeMillis() < end) {
            // The device's clock moves on: posted and delayed main-thread work (animation frames) runs.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = start(next);
                end = System.currentTimeMillis() + waitMillis;
            } else {
                Thread.sleep(50);
            }
        }
        return activity;
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Prints the Activity, the texts shown and the controls of the screen. */
    public static void print(Activity activity) {
        System.out.println("Screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), activity);
    }

    private static void print(View view, Activity activity) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() > 0 ? activity.getResources().getResourceEntryName(view.getId()) : "";
        if (view instanceof EditText || view instanceof CompoundButton || view instanceof Button || view instanceof ImageButton) {
            System.out.println("  control " + view.getClass().getSimpleName() + " " + id + ": " + (view instanceof TextView ? ((TextView) view).getText() : ""));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text " + id + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), activity);
            }
        }
    }

    @RunWith(RobolectricTestRunner.class)
    @Config(sdk = 35)
    public static final class Device {
        @Test
        public void run() throws Exception {
            print(launch(3000));
        }
    }
}
