/*
 * Accepts APK files named after the pack plus a hyphen; for pack "base", "base-2.apk" passes, but
 * "base.apk" and "base-2.zip" do not.
 */
package asset.packs;

import java.io.File;
import java.io.FilenameFilter;

public final class ApkFilenameFilter implements FilenameFilter {

  public final String packName;

  public ApkFilenameFilter(String entityId) {
    this.packName = entityId;
  }

  @Override
  public final boolean accept(final File dir, final String fileName) {
    return fileName.startsWith(String.valueOf(packName).concat("-")) && fileName.endsWith(".apk");
  }
}
