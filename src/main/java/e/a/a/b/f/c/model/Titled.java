/*
 * Declares read access to a title and a subtitle string.
 */
package e.a.a.b.f.c.model;

public interface Titled {
    String getSubtitle();

    String getTitle();
}
