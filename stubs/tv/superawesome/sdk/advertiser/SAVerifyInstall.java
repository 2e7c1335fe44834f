package tv.superawesome.sdk.advertiser;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import tv.superawesome.lib.sasession.defines.SAConfiguration;

/**
 * Stand-in for the SuperAwesome SDK's install check (the SDK is not served here): it reaches no
 * host and reports to the listener, on the main thread, that no install was counted.
 */
public final class SAVerifyInstall {
    private static final SAVerifyInstall INSTANCE = new SAVerifyInstall();

    /**
     * Only stored, unlike the SDK, where it picks the server.
     */
    private SAConfiguration configuration = SAConfiguration.PRODUCTION;

    private SAVerifyInstall() {
    }

    public static SAVerifyInstall getInstance() {
        return INSTANCE;
    }

    public void setConfiguration(SAConfiguration value) {
        configuration = value;
    }

    public void handleInstall(Context context, Interface listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.saDidCountAnInstall(false));
    }

    public interface Interface {
        void saDidCountAnInstall(boolean success);
    }
}
