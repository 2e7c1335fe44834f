/*
 * Supplies the OS version, device id and device model as strings.
 */
package app.device.util;

public interface DeviceInfo {
  String getOsVersion();

  String getDeviceId();

  String getDeviceModel();
}
