/*
 * Response shape that gives users together with a string-keyed map of profiles.
 */
package app.model;

import java.util.List;
import java.util.Map;

public interface UsersResponse {
    Map<String, ? extends UserProfile> getUsersById();

    List<? extends User> getUsers();
}
