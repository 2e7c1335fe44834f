package app.ad.overlay;

import android.content.Context;
import android.net.Uri;

import app.device.util.BuildUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Player binding for the ad overlay; its ad id comes from an AdIdProvider. Loading content does
 * nothing here, and the binding never reports itself finished.
 */
public final class AdOverlayController implements VideoPlayStrategy.PlayerBinding<AdOverlayController.AdIdProvider> {

    public interface AdIdProvider {
        int getAdId();
    }

    public Function0<Unit> onCloseCallback;
    public final Context context;
    public final e2.a.a.l.b player;
    public final e2.a.a.l.c control;
    public final e2.a.a.l.d closeButton;
    public final BuildUtils systemBuilds;

    // Bit 8 of defaultsMask replaces the close button with a new CloseButtonView
    public AdOverlayController(Context context, e2.a.a.l.b player, e2.a.a.l.c control, e2.a.a.l.d closeButton, BuildUtils systemBuilds, int defaultsMask) {
        // If bit value 8 is set in defaultsMask, a new CloseButtonView is used and the closeButton
        // argument is ignored.
        e2.a.a.l.d button = (defaultsMask & 8) != 0 ? new CloseButtonView(context) : closeButton;
        this.context = context;
        this.player = player;
        this.control = control;
        this.closeButton = button;
        this.systemBuilds = systemBuilds;
    }

    @Override
    public void loadContent(Uri contentUri, int progressWhenTransitioned) {}

    @Override
    public void pause() {
        // closeButton may be null when the mask bit is clear and null was passed in, so every use
        // is guarded.
        e2.a.a.l.d button = closeButton;
        if (button != null) {
            button.c();
        }
        control.pause();
    }

    @Override
    public void resume() {
        e2.a.a.l.d button = closeButton;
        if (button != null) {
            button.b();
        }
        control.start();
    }

    public static final void closeAd(AdOverlayController controller, AdIdProvider adConfig) {
        int adId = adConfig.getAdId();
        e2.a.c.b.l.b_4.remove(Integer.valueOf(adId));
        // The ad id is read again from the provider rather than reusing adId, so a provider whose
        // id changes would see both values.
        e2.a.c.b.l.a(adConfig.getAdId(), controller.context);
        e2.a.c.b.l.c_3 = null;
        // The callback runs before it is cleared, so it fires at most once per set; a later
        // closeAd finds it null and does nothing.
        controller.runCloseCallback();
        controller.onCloseCallback = null;
    }

    @Override
    public boolean isFinished() {
        return false;
    }

    public final void runCloseCallback() {
        Function0<Unit> callback = onCloseCallback;
        if (callback != null) {
            callback.invoke();
        }
    }
}
