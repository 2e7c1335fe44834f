/*
 * Backs each of the three notification toggles with its own Preference of Boolean field. Getters
 * return what the matching preference holds, and setters hand the given value to it. Clear empties
 * all three. No toggle value is held in this class itself; every call goes to a preference object.
 */
package app.common.notifications.permissions;

import e.a.a.b.d.prefs.Preference;

public final class PushPreferencesCache implements PushPreferences {
    public final Preference<Boolean> parentalNotificationToggleCache;
    public final Preference<Boolean> systemNotificationToggleCache;
    public final Preference<Boolean> userNotificationToggleCache;

    /**
     * Arguments arrive in the order user, system, parental; since all three share one type,
     * swapping two would send one toggle to another's storage without any error.
     */
    public PushPreferencesCache(Preference<Boolean> userNotificationToggleCache, Preference<Boolean> systemNotificationToggleCache, Preference<Boolean> parentalNotificationToggleCache) {
        this.userNotificationToggleCache = userNotificationToggleCache;
        this.systemNotificationToggleCache = systemNotificationToggleCache;
        this.parentalNotificationToggleCache = parentalNotificationToggleCache;
    }

    public Boolean getParentalNotifications() {
        // The result may be null, as the Boolean return type allows, for example when nothing has
        // been stored.
        return this.parentalNotificationToggleCache.get();
    }

    public Boolean getSystemNotifications() {
        return this.systemNotificationToggleCache.get();
    }

    public Boolean getUserNotifications() {
        return this.userNotificationToggleCache.get();
    }

    /**
     * The value, null included, is passed to the preference unchanged.
     */
    public void setParentalNotifications(Boolean enabled) {
        this.parentalNotificationToggleCache.set(enabled);
    }

    public void setSystemNotifications(Boolean enabled) {
        this.systemNotificationToggleCache.set(enabled);
    }

    public void setUserNotifications(Boolean enabled) {
        this.userNotificationToggleCache.set(enabled);
    }

    /**
     * Clear resets the system, user and parental toggles together, so no toggle keeps its old
     * value after a clear.
     */
    public void clear() {
        this.systemNotificationToggleCache.clear();
        this.userNotificationToggleCache.clear();
        this.parentalNotificationToggleCache.clear();
    }
}
