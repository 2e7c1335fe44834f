package asset.packs;

import android.content.Context;
import android.content.pm.PackageManager;

/** Reads the app's version code: installed packs are kept per app version. */
public final class PackStateStore {

    private final Context context;

    public PackStateStore(Context context) {
        this.context = context;
    }

    public int versionCode() {
        try {
            return (int) context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
