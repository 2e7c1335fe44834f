/*
 * Exposes one count as a primitive int, which cannot be null.
 */
package app.model;

public interface CountHolder {
    int getCount();
}
