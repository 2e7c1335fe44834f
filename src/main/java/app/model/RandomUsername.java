package app.model;

/**
 * The generated username and the moderation token that goes with it.
 */
public interface RandomUsername {
    String getUsername();

    String getModerationToken();
}
