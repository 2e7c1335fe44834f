/*
 * Exposes a list of links, typed as any Link subtype.
 */
package app.model;

import java.util.List;

public interface Linked {
    List<? extends Link> getLinks();
}
