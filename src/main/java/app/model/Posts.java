/*
 * Exposes a list of posts, typed as any Post subtype.
 */
package app.model;

import java.util.List;

public interface Posts {
    List<? extends Post> getPosts();
}
