/*
 * Declares no methods; User.getMarker returns this type.
 */
package app.model;

public interface Marker {
}
