package app.model;

/**
 * Exposes a display name and a username.
 */
public interface Identity {
    String getDisplayName();

    String getUsername();
}
