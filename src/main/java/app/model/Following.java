/*
 * Exposes one boxed Boolean following flag, which can be null.
 */
package app.model;

public interface Following {
    Boolean isFollowing();
}
