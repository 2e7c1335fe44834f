/*
 * Groups follower, following and friend lists of users alongside a string-keyed map of profiles.
 */
package app.model;

import java.util.List;
import java.util.Map;

public interface Relations {

    public interface Groups {
        List<User> getFollowers();

        List<User> getFollowing();

        List<User> getFriends();
    }

    Groups getGroups();

    Map<String, UserProfile> getUsersById();
}
