/*
 * Single-method contract for anything that can be cleared on demand.
 */
package app.session.cleanup;

public interface Clearable {
    void clear();
}
