package app.model;

import java.util.List;

/**
 * Exposes a list of feed item ids.
 */
public interface Tagged {
    List<String> getFeedItemIds();
}
