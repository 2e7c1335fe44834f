/*
 * Handles a successful pack sync by deleting local pack directories that are neither in the
 * returned name list nor at the current version code.
 */
package asset.packs;

import asset.tasks.SuccessListener;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class PacksResultCallback implements SuccessListener {

  public final PackStorage manager;

  public PacksResultCallback(PackStorage sessionState) {
    this.manager = sessionState;
  }

  @Override
  public final void onSuccess(final Object result) {
    PackStorage packManager = this.manager;
    // Casting the unsafe Object to List.
    @SuppressWarnings("unchecked")
    List packNames = (List) result;
    int validResourcesVersion = packManager.versionSource.versionCode();
    Iterator packs = packManager.listPackDirs().iterator();
    while (packs.hasNext()) {
      File packDir = (File) packs.next();

      String packName = packDir.getName();
      // A directory survives if either test passes: with list ["a"] and version code 5, "b" at
      // version 3 is deleted while "b" at version 5 stays.
      if (!packNames.contains(packName) && PackStorage.readVersion(packDir) != validResourcesVersion) {
        PackStorage.deleteRecursively(packDir);
      }
    }
  }
}
