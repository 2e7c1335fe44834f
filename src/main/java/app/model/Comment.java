package app.model;

/**
 * Comment linked to its post by post id.
 */
public interface Comment {
    User getAuthor();

    String getBody();

    long getCreatedAt();

    Boolean getLiked();

    String getPostId();

    long getUpdatedAt();

    String getId();

    /** The registered-interest flag, the name the reducers use for getLiked. */
    default Boolean getFlag() { return getLiked(); }
}
