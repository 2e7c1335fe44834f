/*
 * Drives an ad shown over the SuperAwesome video player. pause and resume switch the close-button
 * view between paused and playing, then pause or start the player controller; loadContent does
 * nothing and isFinished always reports false. closeAd is the shared exit path for both the SDK
 * event listener and the dismiss click listener: it resets the SDK's stored ad for the id, loads
 * it again, sets the SDK listener to null and fires the one-shot close callback. onCloseCallback
 * is the only mutable state; it is set from outside and consumed by runCloseCallback.
 */
package app.ad.overlay;

import android.content.Context;
import android.net.Uri;

import app.device.util.BuildUtils;

import tv.superawesome.lib.savideoplayer.IVideoPlayer;
import tv.superawesome.lib.savideoplayer.IVideoPlayerController;
import tv.superawesome.lib.savideoplayer.IVideoPlayerControllerView;
import tv.superawesome.sdk.publisher.SAVideoAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AdOverlayController implements VideoPlayStrategy.PlayerBinding<AdOverlayController.AdIdProvider> {

    /**
     * Supplies the ad id that closeAd and AdPlayerListener use when talking to the SDK; AdConfig
     * fixes it once, at construction.
     */
    public interface AdIdProvider {
        int getAdId();
    }

    /**
     * One-shot hook consumed by runCloseCallback; null means there is nothing to run.
     */
    public Function0<Unit> onCloseCallback;
    public final Context context;
    public final IVideoPlayer player;
    public final IVideoPlayerController control;
    public final IVideoPlayerControllerView closeButton;
    public final BuildUtils systemBuilds;

    // Bit 8 of defaultsMask replaces the close button with a new CloseButtonView
    public AdOverlayController(Context context, IVideoPlayer player, IVideoPlayerController control, IVideoPlayerControllerView closeButton, BuildUtils systemBuilds, int defaultsMask) {
        // For example, defaultsMask 9 gives 9 & 8 = 8, so a fresh CloseButtonView is built and the
        // passed closeButton is ignored; defaultsMask 7 gives 0 and keeps the passed view, which
        // pause and resume allow to be null.
        IVideoPlayerControllerView button = (defaultsMask & 8) != 0 ? new CloseButtonView(context) : closeButton;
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
        IVideoPlayerControllerView button = closeButton;
        if (button != null) {
            button.setPaused();
        }
        // The controller is paused after the view is updated, and also when there is no close
        // view.
        control.pause();
    }

    @Override
    public void resume() {
        IVideoPlayerControllerView button = closeButton;
        if (button != null) {
            button.setPlaying();
        }
        control.start();
    }

    public static final void closeAd(AdOverlayController controller, AdIdProvider adConfig) {
        int adId = adConfig.getAdId();
        // The id is boxed, so remove takes its object overload rather than an index. getAdId is
        // read twice, so a provider must return the same id on each call.
        SAVideoAd.ads.remove(Integer.valueOf(adId));
        SAVideoAd.load(adConfig.getAdId(), controller.context);
        SAVideoAd.setListener(null);
        // runCloseCallback clears the callback once it has run, so a later closeAd finds it null
        // and does nothing.
        controller.runCloseCallback();
    }

    @Override
    public boolean isFinished() {
        // Always false, so a caller that polls for completion never sees this binding finish by
        // itself.
        return false;
    }

    public final void runCloseCallback() {
        Function0<Unit> callback = onCloseCallback;
        if (callback != null) {
            callback.invoke();
        }
        // Cleared once run, so the callback fires at most once per set.
        onCloseCallback = null;
    }
}
