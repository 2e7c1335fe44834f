package asset.packs;

import asset.support.SupportConfig;

import java.io.File;
import java.io.IOException;

/**
 * After a pack version is installed: older pack versions of this app version are deleted, the
 * folders of other app versions get a "stale.tmp" marker (deleted later when the marker is old).
 */
public final class SyncStep {

    private final PackStorage storage;
    private final SupportConfig config;

    public SyncStep(PackStorage storage, SupportConfig config) {
        this.storage = storage;
        this.config = config;
    }

    /**
     * The layout is app version folder / pack version folder / assets folder.
     */
    public void markStale(String packName, long packVersion) {
        File versionDir = storage.assetsDir(packName, packVersion).getParentFile();
        File appVersionDir = versionDir.getParentFile();
        // listFiles returns null when the folder is missing or unreadable, and then nothing is
        // deleted.
        File[] packVersions = appVersionDir.listFiles();
        if (packVersions != null) {
            for (File dir : packVersions) {
                // Everything else in the app version folder is deleted, including plain files.
                if (!dir.equals(versionDir)) {
                    PackStorage.deleteRecursively(dir);
                }
            }
        }
        // Other app versions are only marked here, not deleted. createNewFile leaves an existing
        // marker as it is.
        File[] appVersions = appVersionDir.getParentFile().listFiles();
        if (appVersions != null) {
            for (File dir : appVersions) {
                if (!dir.equals(appVersionDir)) {
                    try {
                        new File(dir, "stale.tmp").createNewFile();
                    } catch (IOException e) {
                        PackStorage.LOGGER.log(5, "Could not mark %s stale: %s", new Object[]{dir, e});
                    }
                }
            }
        }
        PackStorage.LOGGER.log(config.logPriority, "Installed %s version %d", new Object[]{packName, packVersion});
    }
}
