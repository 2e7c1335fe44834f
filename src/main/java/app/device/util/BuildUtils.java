/*
 * Build facts: production and pre-release flags, app version and build number.
 */
package app.device.util;

public interface BuildUtils {
  boolean isProduction();

  String getAppVersion();

  String getBuildNumber();

  boolean isPreRelease();
}
