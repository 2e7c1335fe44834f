/*
 * Session fields for user analytics. Most values are captured once in the constructor, including a
 * session id that is either stored already or newly created. The user id and the client timestamp
 * are read again on every call, so they follow changes made after construction.
 */
package app.session.info;

import app.api.analytics.UserAnalyticsApi;
import app.device.util.BuildUtils;
import app.device.util.Clock;
import app.device.util.DeviceInfo;
import app.device.util.PersistentId;
import e.a.a.b.d.f.status.StatusFlags;

import kotlin.jvm.internal.Intrinsics;

public final class SessionInfo implements UserAnalyticsApi.Session {
  public final kotlin.jvm.functions.Function0<String> userIdFunc;
  public final Clock calendarUtils;
  public final String sessionId;
  public final String deviceId;
  public final String appVersion;
  public final String buildNumber;
  public final boolean online;
  public final String deviceModel;
  public final String osVersion;

  @Override
  public boolean isDebug() {
    // Always false, whatever the build.
    return false;
  }

  @Override
  public String getPlatform() {
    // Returns the captured device id, not an OS or platform name.
    return this.deviceId;
  }

  @Override
  public String getBundleId() {
    // Returns BuildUtils.getBuildNumber(), which for BuildVariant is the bundle id.
    return this.buildNumber;
  }

  @Override
  public String getId() {
    return this.sessionId;
  }

  @Override
  public String getUserId() {
    return this.userIdFunc.invoke();
  }

  @Override
  public String getClientVersion() {
    return this.appVersion;
  }

  @Override
  public boolean isOnWifi() {
    // Snapshot of StatusFlags.isReady() taken at construction, so later connectivity changes are
    // not reflected.
    return this.online;
  }

  @Override
  public String getDevice() {
    return this.deviceModel;
  }

  @Override
  public String getDeviceDetails() {
    // The device details are the OS version string.
    return this.osVersion;
  }

  @Override
  public long getClientTimestamp() {
    return this.calendarUtils.now();
  }

  public SessionInfo(kotlin.jvm.functions.Function0<String> userIdFunc, PersistentId sessionIdentifier, Clock calendarUtils, BuildUtils buildUtils,
      DeviceInfo deviceUtils, StatusFlags connectivityUtils) {
    Intrinsics.checkNotNullParameter(userIdFunc, "userIdFunc");
    Intrinsics.checkNotNullParameter(sessionIdentifier, "sessionIdentifier");
    Intrinsics.checkNotNullParameter(calendarUtils, "calendarUtils");
    Intrinsics.checkNotNullParameter(buildUtils, "buildUtils");
    Intrinsics.checkNotNullParameter(deviceUtils, "deviceUtils");
    Intrinsics.checkNotNullParameter(connectivityUtils, "connectivityUtils");
    this.userIdFunc = userIdFunc;
    this.calendarUtils = calendarUtils;
    // With a PersistentIdStore, getOrCreate() persists a new UUID on first use, so later instances
    // reuse the same id until renew() replaces it.
    this.sessionId = sessionIdentifier.getOrCreate();
    this.deviceId = deviceUtils.getDeviceId();
    this.appVersion = buildUtils.getAppVersion();
    this.buildNumber = buildUtils.getBuildNumber();
    this.online = connectivityUtils.isReady();
    this.deviceModel = deviceUtils.getDeviceModel();
    this.osVersion = deviceUtils.getOsVersion();
  }
}
