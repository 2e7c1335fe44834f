/*
 * Exposes a string-to-string map of attributes.
 */
package app.model;

import java.util.Map;

public interface Attributed {
    Map<String, String> getAttributes();
}
