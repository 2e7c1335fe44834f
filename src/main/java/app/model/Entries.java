/*
 * Exposes a list of profile entries, typed as any subtype.
 */
package app.model;

import java.util.List;

public interface Entries {
    List<? extends ProfileEntry> getEntries();
}
