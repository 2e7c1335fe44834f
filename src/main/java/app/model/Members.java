/*
 * Pairs a list of members with a string-keyed map of user profiles.
 */
package app.model;

import java.util.List;
import java.util.Map;

public interface Members {
    List<? extends Member> getMembers();

    Map<String, ? extends UserProfile> getUsersById();
}
