package asset.packs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.io.File;

/** Removes the installed pack named by the "pack_name" extra of the intent it receives. */
public final class PackReceiver extends BroadcastReceiver {

    private final PackStorage storage;

    public PackReceiver(PackStorage storage) {
        this.storage = storage;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing extra gives null, which matches no folder, so nothing is deleted.
        String packName = intent.getStringExtra("pack_name");
        for (File packDir : storage.listPackDirs()) {
            if (packDir.getName().equals(packName)) {
                // Removes every app version of the pack, not only the current one.
                PackStorage.deleteRecursively(packDir);
            }
        }
    }
}
