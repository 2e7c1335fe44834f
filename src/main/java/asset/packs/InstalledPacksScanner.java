/*
 * Runs one of two background jobs over the packs in PackStorage, chosen by kind. With kind 1, as
 * the constructor sets it, it collects each pack directory with a readable state plus its version
 * and sends that map to the service through syncPacks. It then attaches PacksResultCallback for
 * the returned list and SyncErrorListener for failures. The other branch deletes stale version
 * folders and old work-directory files.
 */
package asset.packs;

import asset.tasks.FailureDispatcher;
import asset.tasks.FailureListener;
import asset.tasks.PendingResult;
import asset.tasks.SuccessDispatcher;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class InstalledPacksScanner implements Runnable {

  public final AssetPackManager manager;

  public final int kind;

  public InstalledPacksScanner(AssetPackManager manager) {
    this.kind = 1;
    this.manager = manager;
  }

  @Override
  public final void run() {
    if (kind != 0) {
      AssetPackManager packManager = this.manager;
      AssetPackService service = packManager.sessionProvider.get();
      PackStorage storage = packManager.packManager;
      if (storage == null) {
        // throw null raises a NullPointerException, which stops the scan before any sync request.
        throw null;
      }
      HashMap<String, Long> installedPacks = new HashMap<>();
      HashMap<String, PackState> states = new HashMap<>();

      try {
        for (File packDir : storage.listPackDirs()) {
          PackState state = storage.readPackState(packDir.getName());
          if (state != null) {
            states.put(packDir.getName(), state);
          }
        }
      } catch (IOException e) {
        // An IOException ends the directory loop, but states collected from earlier directories
        // are still synced.
        PackStorage.LOGGER.log(6, "Could not process directory while scanning installed packs: %s", new Object[]{e});
      }

      for (String packName : states.keySet()) {
        installedPacks.put(packName, storage.getPackVersion(packName));
      }

      // Once synced, packs that are no longer listed are removed
      PendingResult packs = service.syncPacks(installedPacks);
      Executor executor = packManager.executorProvider.get();
      PacksResultCallback callback = new PacksResultCallback(packManager.packManager);
      // Each listener add is followed by dispatchIfComplete, so a result that finished before the
      // listener was attached still reaches it.
      packs.listeners.add(new SuccessDispatcher<>(executor, callback));
      packs.dispatchIfComplete();
      Executor errorExecutor = packManager.executorProvider.get();
      FailureListener errorListener = SyncErrorListener.errorListener;
      packs.listeners.add(new FailureDispatcher<>(errorExecutor, errorListener));
      packs.dispatchIfComplete();
    } else {
      AssetPackManager packManager = this.manager;
      // Delete version folders whose stale marker is too old
      for (File packDir : packManager.packManager.listPackDirs()) {
        if (packDir.listFiles() != null) {
          for (File versionDir : packDir.listFiles()) {
            File staleMarker = new File(versionDir, "stale.tmp");
            // A version folder is removed only when its stale.tmp marker exists and is older than
            // STALE_FILE_MAX_AGE by wall-clock time.
            if (staleMarker.exists() && System.currentTimeMillis() - staleMarker.lastModified() > PackStorage.STALE_FILE_MAX_AGE) {
              PackStorage.deleteRecursively(versionDir);
            }
          }
        }
      }

      packManager.packManager.pruneDirs();

      PackStorage storage = packManager.packManager;
      if (storage.getWorkDir().exists()) {
        File[] files = storage.getWorkDir().listFiles();
        for (File file : files) {
          // Work-directory entries older than WORK_DIR_MAX_AGE are deleted outright, while younger
          // ones go through cleanUp.
          if (System.currentTimeMillis() - file.lastModified() > PackStorage.WORK_DIR_MAX_AGE) {
            PackStorage.deleteRecursively(file);
          } else {
            PackStorage.cleanUp(file);
          }
        }
      }
    }
  }
}
