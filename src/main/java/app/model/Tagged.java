package app.model;

import java.util.List;

/**
 * Exposes a list of tag strings.
 */
public interface Tagged {
    List<String> getTags();
}
