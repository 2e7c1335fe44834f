/*
 * Generic get, set and clear contract for one stored value of type T.
 */
package e.a.a.b.d.prefs;

public interface Preference<T> {
    T get();
    void set(T data);
    void clear();
}
