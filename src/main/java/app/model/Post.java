/*
 * Read contract for one post with its text, media and permalink.
 */
package app.model;

import java.util.List;

public interface Post {
    String getBody();

    String getCreatedAt();

    String getId();

    List<? extends Media> getMedia();

    String getPermalink();

    String getTitle();
}
