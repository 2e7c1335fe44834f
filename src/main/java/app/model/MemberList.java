/*
 * Holds a member list and a profile map exactly as passed in; neither is copied, so later changes
 * by the caller show through.
 */
package app.model;

import java.util.List;
import java.util.Map;

public final class MemberList implements Members {
    public final List<Member> members;

    public final Map<String, UserProfile> usersById;

    public MemberList(List members, Map usersById) {
        this.members = members;
        this.usersById = usersById;
    }

    @Override
    public List<Member> getMembers() {
        return this.members;
    }

    @Override
    public Map<String, UserProfile> getUsersById() {
        return this.usersById;
    }
}
