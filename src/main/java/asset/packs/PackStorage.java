/*
 * Maps packs, app versions, pack versions and session chunks to folders under files/assetpacks.
 * Installed state is read from folder names alone. A pack version counts as installed when the
 * assets folder under the current app version code's folder exists. Every path that depends on the
 * app version reads versionSource.versionCode() again on each call, so a new app version sees only
 * its own folders. The static helpers delete folder trees and find the highest number among folder
 * names.
 */
package asset.packs;

import android.content.Context;

import asset.common.PackLogger;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Pack folders in the app's storage: files/assetpacks/&lt;pack&gt;/&lt;app version code&gt;/&lt;pack version&gt;/assets.
 * Chunks of sessions in progress are kept under files/assetpacks/_tmp/&lt;session&gt;/&lt;module&gt;/&lt;chunk&gt;.
 */
public final class PackStorage {

    public static final PackLogger LOGGER = new PackLogger("PackStorage");
    /**
     * One day in milliseconds: 24*60*60*1000 = 86,400,000.
     */
    public static final long STALE_FILE_MAX_AGE = 24 * 60 * 60 * 1000L;
    /**
     * Seven days in milliseconds: 604,800,000.
     */
    public static final long WORK_DIR_MAX_AGE = 7 * 24 * 60 * 60 * 1000L;
    private static final String WORK_DIR = "_tmp";

    public final PackStateStore versionSource;
    private final File root;

    public PackStorage(Context context, PackStateStore versionSource) {
        this.versionSource = versionSource;
        this.root = new File(context.getFilesDir(), "assetpacks");
    }

    /**
     * Returns only the direct subfolders, skipping _tmp. The list is empty when the root is
     * missing.
     */
    public List<File> listPackDirs() {
        List<File> dirs = new ArrayList<>();
        File[] files = root.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory() && !file.getName().equals(WORK_DIR)) {
                    dirs.add(file);
                }
            }
        }
        return dirs;
    }

    /** The state of an installed pack of this app version, or null when none is installed. */
    public PackState readPackState(String packName) throws IOException {
        // A result of -1 means there is no version folder for the current app version.
        long packVersion = getPackVersion(packName);
        if (packVersion < 0) {
            return null;
        }
        File assets = assetsDir(packName, packVersion);
        // A version folder without an assets folder does not count as installed.
        if (!assets.isDirectory()) {
            return null;
        }
        return new PackState(packName, PackState.COMPLETED, packVersion, assets.getCanonicalPath());
    }

    /** Highest pack version installed for this app version, or -1. */
    public long getPackVersion(String packName) {
        // Names are compared as numbers and names that are not numbers are ignored. For example,
        // folders "2", "10" and "tmp" give 10.
        return highestNumber(new File(new File(root, packName), String.valueOf(versionSource.versionCode())));
    }

    public File assetsDir(String packName, long packVersion) {
        // Only builds the path. Whether the folder exists is not checked.
        return new File(new File(new File(new File(root, packName), String.valueOf(versionSource.versionCode())), String.valueOf(packVersion)), "assets");
    }

    public File chunkFile(int sessionId, String moduleName, int chunkIndex) {
        return new File(sessionDir(sessionId), moduleName + File.separator + chunkIndex);
    }

    public File sessionDir(int sessionId) {
        return new File(getWorkDir(), String.valueOf(sessionId));
    }

    public File getWorkDir() {
        return new File(root, WORK_DIR);
    }

    /** Deletes the folders of other app versions and pack folders left empty. */
    public void pruneDirs() {
        // Only the folder named exactly after the current version code survives. Every other entry
        // in a pack folder is deleted, files included.
        String current = String.valueOf(versionSource.versionCode());
        for (File packDir : listPackDirs()) {
            File[] versions = packDir.listFiles();
            if (versions != null) {
                for (File version : versions) {
                    if (!version.getName().equals(current)) {
                        deleteRecursively(version);
                    }
                }
            }
            // Once the old versions are gone, empty pack folders and empty folders inside them are
            // removed.
            cleanUp(packDir);
        }
    }

    /** Highest app version code with a folder in the pack folder, or -1. */
    public static int readVersion(File packDir) {
        // The long is cast to int, so the value is meant to come from folders named after app
        // version codes.
        return (int) highestNumber(packDir);
    }

    /**
     * Deletes children depth-first, because File.delete removes only empty folders. The result
     * tells only whether the given file itself was deleted.
     */
    public static boolean deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        return file.delete();
    }

    /** Deletes the empty folders in and including the given folder. */
    public static void cleanUp(File dir) {
        File[] children = dir.listFiles();
        // listFiles returns null for a plain file or a missing path, so recursion stops there and
        // files are never deleted.
        if (children == null) {
            return;
        }
        for (File child : children) {
            cleanUp(child);
        }
        // This is checked after the children are processed. For example, pack/5 being empty is
        // removed first, and then pack is removed if it is now empty.
        if (dir.list().length == 0) {
            dir.delete();
        }
    }

    /**
     * Returns -1 for a missing folder or one with no numeric names.
     */
    private static long highestNumber(File dir) {
        long highest = -1;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                try {
                    highest = Math.max(highest, Long.parseLong(child.getName()));
                } catch (NumberFormatException e) {
                    // not a version folder
                }
            }
        }
        return highest;
    }
}
