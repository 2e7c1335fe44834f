/*
 * Exposes a single long timestamp for types that carry a time.
 */
package app.model;

public interface Timestamped {
    long getTimestamp();
}
