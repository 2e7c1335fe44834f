package asset.packs;

import android.content.Context;

import java.io.File;

/** The application context the asset pack graph ({@link AssetPackComponent}) is built from. */
public final class AssetPackModule {

    public final Context context;

    public AssetPackModule(Context context) {
        // The application context is kept so that the graph does not hold a short-lived context.
        // The given context is the fallback when it is null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The local testing folder, "local_testing" in the app's external files folder, when it exists:
     * packs are then taken from its apk files instead of the app store.
     */
    public static File getLocalConfig(Context context) {
        // Null when external storage is unavailable, which turns local testing off.
        File external = context.getExternalFilesDir(null);
        File folder = external == null ? null : new File(external, "local_testing");
        return folder != null && folder.isDirectory() ? folder : null;
    }
}
