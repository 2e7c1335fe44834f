package app.model;

import java.util.List;

/**
 * Pairs a user with related profiles.
 */
public interface ProfileEntry {
    List<UserProfile> getProfiles();

    User getUser();
}
