/*
 * Exposes a list of media items, typed as any Media subtype.
 */
package app.model;

import java.util.List;

public interface ItemCollection {
    List<? extends Media> getItems();
}
