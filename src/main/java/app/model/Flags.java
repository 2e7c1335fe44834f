/*
 * Three boxed Boolean flags, so each may be null as well as true or false.
 */
package app.model;

public interface Flags {
    Boolean isActive();

    Boolean isFollowed();

    Boolean isPrivate();
}
