/*
 * Exposes one count as an Integer, so the count can be null.
 */
package app.model;

public interface Countable {
    Integer getCount();
}
