/*
 * Declares no members, so any class can implement it as a tag.
 */
package app.device.util;

public interface Marker {
}
