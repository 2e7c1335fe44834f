/*
 * Exposes a single text label.
 */
package app.model;

public interface Labeled {
    String getLabel();
}
