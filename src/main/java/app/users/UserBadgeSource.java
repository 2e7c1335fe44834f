/*
 * Contract reporting a per-user badge count and whether badges are enabled.
 */
package app.users;

public interface UserBadgeSource {
    int getBadgeCount(String userId);

    boolean isEnabled();
}
