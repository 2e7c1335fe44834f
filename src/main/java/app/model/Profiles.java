/*
 * Exposes a list of user profiles, typed as any subtype.
 */
package app.model;

import java.util.List;

public interface Profiles {
    List<? extends UserProfile> getProfiles();
}
