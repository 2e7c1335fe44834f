/*
 * Turns a notification's fields into navigation and records each routing in the store. The
 * constructor takes the Navigator and store from the application's AppComponent, so MyApplication
 * must exist and its injector must be an AppComponent. routeNotification maps the type onto
 * NotificationType, opens the matching screen or interrupt dialog when its required ids are
 * present, and then dispatches ExternalNavigation. getExtraString lets callers read those fields
 * from either intent extras or deep-link query parameters.
 */
package app.notify;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.mivolor.audacity.MyApplication;
import com.mivolor.audacity.screens.popups.DialogMode;

import app.feed.action.NavigationEvent;
import app.feed.state.MainState;
import app.notification.types.QuadaRaAlertType;
import e.a.a.b.e.store.StoreApi;
import app.di.AppComponent;
import app.navigation.Navigator;

import java.util.List;
import java.util.Locale;

import w.v.h_2;
import w.z.c.g;

import w1.u.t;

public final class NotificationRouter {

    public Navigator navigator;
    public StoreApi<MainState> store;

    public NotificationRouter() {
        MyApplication application = MyApplication.getInstance();
        Object injector = application.getDependencyInjector();

        AppComponent dependencyInjector = (AppComponent) injector;
        Navigator coordinator = dependencyInjector.navigationModule.provideNavigator();
        t.y(coordinator, "Cannot return null from a non-@Nullable @Provides method");
        this.navigator = coordinator;

        StoreApi<MainState> appStore = dependencyInjector.reduxModule.store;
        t.y(appStore, "Cannot return null from a non-@Nullable @Provides method");
        this.store = appStore;
    }

    public final void routeNotification(Context context, boolean isPush, String type, String target, String id, String title, String subtitle, String alertModalTitle, String alertModalBody, String alertModalButtonTitle, String alertModalImageUrl, String alertGameType) {
        Context ctx = context;

        // Only a non-push alerts notification stops here, before any screen opens or the store
        // hears of it; a push with the same type still routes.
        if (!isPush && "alerts".equals(type)) {
            return;
        }

        NotificationType alertType;
        try {
            Locale locale = Locale.ROOT;
            // The type is capitalized in the root locale before lookup. Any type with
            // no enum match, including null, falls back to Other, which opens the alerts screen.
            alertType = NotificationType.valueOf(w.e0.k.a(type, locale));
        } catch (Throwable e) {
            alertType = NotificationType.Other;
        }

        switch (alertType) {
            case Profile:
                // When the required id, or the title for Video, is missing, nothing opens but the
                // ExternalNavigation below is still dispatched.
                if (id != null) {
                    t.T1(navigator, ctx, id, null, false, 12, null);
                }
                break;
            case Video:
                if (title != null && id != null) {
                    t.R1(navigator, ctx, title, id, subtitle, null, null, false, 112, null);
                }
                break;
            case Alerts:
            case Other:
                navigator.openAlerts(ctx, target);
                break;
            case QuadaRaInvitation:
            case QuadaRaCongratulations:
            case QuadaRaReminder:
            case QuadaRaCollectGamerId:
                if (id != null) {
                    QuadaRaAlertType gameType = null;
                    try {
                        // The game type has the name of the capitalized type's route.
                        gameType = QuadaRaAlertType.valueOf(alertType.name());
                    } catch (Throwable e) {
                        // unknown types open the dialog without a game type
                    }
                    // Uses the same ChannelMessage mode as the alert middleware, but here the
                    // image URL and game label come from the notification.
                    navigator.showInterruptDialog(ctx, DialogMode.ChannelMessage, alertModalTitle, alertModalBody, alertModalButtonTitle, gameType, id, alertModalImageUrl, alertGameType);
                }
                break;
            default:
                break;
        }

        // Runs after every routed type, including those that opened nothing.
        store.dispatch(new NavigationEvent.ExternalNavigation(isPush, type, title, id, subtitle));
    }

    public final String getExtraString(Intent intent, String key) {
        Bundle extras = intent.getExtras();
        String fromExtras;
        if (extras != null) {
            fromExtras = extras.getString(key);
        } else {
            fromExtras = null;
        }

        String result;
        // Extras win over the deep link; the Uri is consulted only when the key is absent from
        // extras or extras are null.
        if (fromExtras != null) {
            result = fromExtras;
        } else {
            Uri data = intent.getData();
            String fromDeepLink = null;
            if (data != null) {
                List<String> queryParameters = data.getQueryParameters(key);
                if (queryParameters != null) {
                    fromDeepLink = h_2.p(queryParameters);
                }
            }

            // Null when the intent carries no data Uri, or when the Uri's parameter list is null.
            result = fromDeepLink;
        }
        return result;
    }

    /**
     * Constant names are the keys for the valueOf lookup above, and the four QuadaRa names are
     * also looked up in QuadaRaAlertType, so renaming one changes routing.
     */
    public enum NotificationType {
        Profile,
        Video,
        Alerts,
        QuadaRaInvitation,
        QuadaRaCongratulations,
        QuadaRaReminder,
        QuadaRaCollectGamerId,
        Other;

        public static final Companion Companion = new Companion(null);

        public static final class Companion {

            public Companion(g defaultConstructorMarker) {
            }
        }
    }

}
