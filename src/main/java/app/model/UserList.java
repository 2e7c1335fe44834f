/*
 * Holds a user list and a string-keyed profile map as passed in; users and source are the same
 * list object, and nothing is copied.
 */
package app.model;

import java.util.List;
import java.util.Map;

public final class UserList implements UsersResponse {
    public final List source;

    public final List<User> users;

    public final Map<String, UserProfile> usersById;

    public UserList(List<? extends User> source, Map usersById) {
        this.source = source;
        this.users = this.source;
        this.usersById = usersById;
    }

    @Override
    public List<User> getUsers() {
        return this.users;
    }

    @Override
    public Map<String, UserProfile> getUsersById() {
        return this.usersById;
    }
}
