/*
 * Accepts a value of type T to display; used by views and adapters.
 */
package app.ui.util;

public interface Bindable<T> {
    void bind(T value);
}
