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
}
