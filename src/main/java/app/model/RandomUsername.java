package app.model;

/**
 * The user id and the username that goes with it.
 */
public interface RandomUsername {
    String getUserId();

    String getUsername();
}
