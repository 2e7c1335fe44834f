/*
 * Exposes a list of comments, typed as any Comment subtype.
 */
package app.model;

import java.util.List;

public interface Comments {
    List<? extends Comment> getComments();
}
