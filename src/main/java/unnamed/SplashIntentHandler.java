/*
 * Callback for a SplashActivity. It first navigates according to the onboarding state. For variant
 * 0 it then routes a notification described by the launching intent, while variant 1 only
 * navigates. The action name comes from the "click_action" extra, otherwise from the "action"
 * query parameter of the intent data, otherwise it defaults to "alerts". The other extras are read
 * by key through the NotificationRouter and passed along with it.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.notify.NotificationRouter;
import com.mivolor.audacity.screens.splash.SplashActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w.v.h_2;

public final class SplashIntentHandler extends Lambda<Object> implements Function0<Object> {
    // Selects which of the grouped callbacks this instance performs.
    public final int variant;
    public final Object owner;

    public SplashIntentHandler(int variant, Object owner) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        if (this.variant == 0) {
            SplashActivity.Companion.navigateByOnboardingState((SplashActivity) this.owner);
            SplashActivity activity = (SplashActivity) this.owner;
            Intent intent = activity.getIntent();
            // The activity's disposables field holds the NotificationRouter. When it is null, this
            // branch ends in throw null, a NullPointerException, after navigation has already run.
            NotificationRouter notificationRouter = activity.disposables;
            if (notificationRouter != null) {
                Intrinsics.checkNotNullParameter(activity, "activity");
                if (intent != null) {
                    // Any Throwable while reading the intent or routing is caught and dropped, so
                    // the navigation done above stands and the callback still returns Unit.
                    try {
                        Bundle extras = intent.getExtras();
                        String stringExtra = extras != null ? extras.getString("click_action") : null;
                        // True only when the action came from the click_action extra; it is false
                        // on the query-parameter and default paths.
                        boolean fromClickAction = stringExtra != null;
                        String str = null;
                        if (stringExtra != null) {
                            str = stringExtra;
                        } else {
                            // Without a click action, fall back to the "action" query parameter of the intent data.
                            Uri data = intent.getData();
                            if (data != null) {
                                List<String> queryParameters = data.getQueryParameters("action");
                                if (queryParameters != null) {
                                    str = h_2.p(queryParameters);
                                }
                            }
                        }
                        // Example: an intent whose click_action is "x" routes with fromClickAction
                        // true and action "x". An intent with neither that extra nor data routes
                        // with false and "alerts".
                        notificationRouter.routeNotification(activity, fromClickAction, str == null ? "alerts" : str, notificationRouter.getExtraString(intent, "alertId"), notificationRouter.getExtraString(intent, "feedId"), notificationRouter.getExtraString(intent, "feedItemId"), notificationRouter.getExtraString(intent, "commentId"), notificationRouter.getExtraString(intent, "title"), notificationRouter.getExtraString(intent, "body"), notificationRouter.getExtraString(intent, "actionButtonTitle"), notificationRouter.getExtraString(intent, "profileImageUrl"), notificationRouter.getExtraString(intent, "gamerIdType"));
                    } catch (Throwable unused) {
                    }
                }
            } else {
                throw null;
            }
        } else if (this.variant == 1) {
            SplashActivity.Companion.navigateByOnboardingState((SplashActivity) this.owner);
        } else {
            throw null;
        }
        return Unit.INSTANCE;
    }
}
