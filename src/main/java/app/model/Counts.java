/*
 * Three counts as boxed Integers, so each one can be null.
 */
package app.model;

public interface Counts {
    Integer getCommentCount();

    Integer getLikeCount();

    Integer getShareCount();
}
