/*
 * Pairs one user with a string-keyed map of user profiles.
 */
package app.model;

import java.util.Map;

public interface UserContext {
    User getUser();

    Map<String, ? extends UserProfile> getUsersById();
}
