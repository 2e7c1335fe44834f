package app.model;

/**
 * Exposes a permalink string.
 */
public interface Permalink {
    String getPermalink();

    /** The new bio, the names the reducers use for getPermalink. */
    default String getBio() { return getPermalink(); }

    default String getUsername() { return getPermalink(); }
}
