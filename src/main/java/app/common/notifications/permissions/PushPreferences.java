/*
 * Three nullable on/off toggles for parental, system and user notifications, each of which can be
 * read and set, plus one clear for all of them.
 */
package app.common.notifications.permissions;

public interface PushPreferences {
    void clear();

    Boolean getParentalNotifications();

    Boolean getSystemNotifications();

    Boolean getUserNotifications();

    void setParentalNotifications(Boolean enabled);

    void setSystemNotifications(Boolean enabled);

    void setUserNotifications(Boolean enabled);
}
