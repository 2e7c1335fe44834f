package app.model;

/**
 * The user id and the moderation token that goes with it.
 */
public interface RandomUsername {
    String getUserId();

    String getModerationToken();
}
