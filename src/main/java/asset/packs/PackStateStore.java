/*
 * Returns the installed app's version code, or -1 if the package is not found. From API 28 the
 * long version code is cast to int, which keeps only its low 32 bits.
 */
package asset.packs;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/** Reads the app's version code: installed packs are kept per app version. */
public final class PackStateStore {

    private final Context context;

    public PackStateStore(Context context) {
        this.context = context;
    }

    public int versionCode() {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return Build.VERSION.SDK_INT >= 28 ? (int) info.getLongVersionCode() : info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
