package asset.packs;

import android.os.Bundle;

/** State of one asset pack: its status, version and, once installed, the folder of its assets. */
public final class PackState {

    public static final int PENDING = 1;
    public static final int TRANSFERRING = 3;
    public static final int COMPLETED = 4;
    public static final int FAILED = 5;

    public final String name;
    public final int status;
    public final long packVersion;
    public final String assetsPath;

    public PackState(String name, int status, long packVersion, String assetsPath) {
        this.name = name;
        this.status = status;
        this.packVersion = packVersion;
        this.assetsPath = assetsPath;
    }

    /** Reads a state broadcast by a pack service ("pack_name", "status", "pack_version"). */
    public static PackState from(Bundle extras) {
        // A missing "pack_version" gives -1, the same no-version value as
        // PackStorage.getPackVersion. assetsPath is always null here.
        return new PackState(extras.getString("pack_name"), extras.getInt("status"), extras.getLong("pack_version", -1), null);
    }
}
