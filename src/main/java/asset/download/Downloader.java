package asset.download;

import android.content.Context;

/** Fetches pack data on the app's behalf; only holds the application context. */
public final class Downloader {

    public final Context context;

    /**
     * Holds the context exactly as passed; nothing here narrows it.
     */
    public Downloader(Context context) {
        this.context = context;
    }
}
