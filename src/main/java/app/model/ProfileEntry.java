/*
 * Pairs one user with a list of user profiles.
 */
package app.model;

import java.util.List;

public interface ProfileEntry {
    List<? extends UserProfile> getProfiles();

    User getUser();
}
