/*
 * Wraps a Relations, exposing its profile map as given and a Groups object whose three lists are
 * fetched once from the wrapped source during construction.
 */
package app.model;

import java.util.List;
import java.util.Map;

public final class FriendRelations implements Relations {
    public final Relations.Groups groups;
    public final Relations source;
    public final Map<String, UserProfile> usersById;

    public FriendRelations(Relations source, Map usersById) {
        // source must be set before groups is built, because the anonymous Groups reads
        // FriendRelations.this.source in its field initializers.
        this.source = source;
        this.groups = new Relations.Groups() {
            // Each list calls source.getGroups() again and keeps the reference returned at that
            // moment; later changes to what source returns are not seen here.
            public final List<User> friends = FriendRelations.this.source.getGroups().getFriends();
            public final List<User> followers = FriendRelations.this.source.getGroups().getFollowers();
            public final List<User> following = FriendRelations.this.source.getGroups().getFollowing();

            @Override
            public List<User> getFollowers() {
                return this.followers;
            }

            @Override
            public List<User> getFollowing() {
                return this.following;
            }

            @Override
            public List<User> getFriends() {
                return this.friends;
            }
        };
        this.usersById = usersById;
    }

    @Override
    public Relations.Groups getGroups() {
        return this.groups;
    }

    @Override
    public Map<String, UserProfile> getUsersById() {
        return this.usersById;
    }
}
