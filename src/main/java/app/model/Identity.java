package app.model;

/**
 * Exposes a display name and a username.
 */
public interface Identity {
    String getDisplayName();

    String getUsername();

    /** The user id, the name the reducers use for getDisplayName. */
    default String getId() { return getDisplayName(); }
}
