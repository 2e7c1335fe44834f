/*
 * Declares an empty final class that has no fields or methods.
 */
package app.util.device;

public final class DeviceUtils {}
