package app.model;

/**
 * Exposes a permalink string.
 */
public interface Permalink {
    String getPermalink();
}
