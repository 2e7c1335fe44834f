/*
 * Derives build flags and version text from a bundle id and a version string by checking the
 * bundle id against two channel names with k.c.
 */
package app.device.util;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BuildVariant implements BuildUtils {
  public final String bundleId;
  public final String version;
  public String internalChannel;
  public String stagingChannel;

  @Override
  public boolean isPreRelease() {
    // Pre-release when the k.c check passes against either the internal or the staging channel.
    return w.e0.k.c(this.bundleId, this.internalChannel, false, 2) || w.e0.k.c(this.bundleId, this.stagingChannel, false, 2);
  }

  @Override
  public boolean isProduction() {
    // Only the staging check decides this, so a bundle id that matches only the internal channel
    // still counts as production.
    return !w.e0.k.c(this.bundleId, this.stagingChannel, false, 2);
  }

  @Override
  public String getAppVersion() {
    String appVersion = this.version;
    try {
      // The first element of B's result for the "-" delimiter becomes the version; an empty result
      // or any thrown error keeps the full version string.
      List<String> versionParts = w.e0.k.B(this.version, new String[] {"-"}, false, 0, 6);
      if (!versionParts.isEmpty()) {
        appVersion = versionParts.get(0);
      }
      return appVersion;
    } catch (Throwable e) {
    }
    return appVersion;
  }

  @Override
  public String getBuildNumber() {
    return this.bundleId;
  }

  public BuildVariant(String bundleId, String version) {
    Intrinsics.checkNotNullParameter(bundleId, "bundleId");
    Intrinsics.checkNotNullParameter(version, "version");
    this.bundleId = bundleId;
    this.version = version;
    this.internalChannel = "internal";
    this.stagingChannel = "staging";
  }
}
