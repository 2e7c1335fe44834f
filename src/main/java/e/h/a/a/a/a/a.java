package e.h.a.a.a.a;

import androidx.core.app.NotificationManagerCompat;

import app.onboarding.actions.ResultCallbacks;
import com.mivolor.audacity.MyApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The system's notification setting for this app (own class under its repackaged name): runs
 * onSuccess when the user allows the app's notifications, otherwise onFailure.
 */
public final class a implements ResultCallbacks {
    @Override
    public void handleResult(Function0<Unit> onSuccess, Function0<Unit> onFailure) {
        // Read on every call, not cached, so a change the user makes in system settings shows in
        // the next result.
        if (NotificationManagerCompat.from(MyApplication.getInstance()).areNotificationsEnabled()) {
            onSuccess.invoke();
        } else {
            onFailure.invoke();
        }
    }
}
