/*
 * Builds one fixed alert entry from a CommonAlertsRepository's rukkazOfficialUserId and
 * defaultAlertFeedItemId, together with a given profile and user, and exposes them through the
 * AlertDetails accessors; every other accessor returns null, and isRead returns false.
 */
package app.alerts.repository;

import app.model.Labeled;
import app.model.AlertDetails;
import app.notification.types.QuadaRaAlertType;
import app.model.User;
import app.model.UserProfile;

public final class ItemSnapshot implements AlertDetails {
    public final String content;
    public final String feedItemId;
    public final UserProfile displayName;
    public final User user;

    public User getUser() {
        return this.user;
    }

    public String getMessage() {
        return null;
    }

    /**
     * Returns content, which holds the repository's rukkazOfficialUserId value rather than
     * anything built here.
     */
    public String getImageUrl() {
        return this.content;
    }

    public String getLink() {
        return this.feedItemId;
    }

    public UserProfile getStatus() {
        return this.displayName;
    }

    public String getSubtitle() {
        return null;
    }

    public Labeled getItem() {
        return null;
    }

    public String getTag() {
        return null;
    }

    public String getTarget() {
        return null;
    }

    public Integer getCount() {
        return null;
    }

    public String getDate() {
        return null;
    }

    public QuadaRaAlertType getQuadaRaType() {
        return null;
    }

    public Integer getLevel() {
        return null;
    }

    /**
     * Always reports the entry as unread, as a non-null false, unlike the null defaults of the
     * other optional accessors.
     */
    public Boolean isRead() {
        return Boolean.valueOf(false);
    }

    /**
     * Both repository fields are read once here and stored in final fields, so later reassignment
     * of those fields in the repository does not reach this snapshot.
     */
    public ItemSnapshot(CommonAlertsRepository commonAlertsRepository, UserProfile userProfile, User user) {
        this.content = commonAlertsRepository.rukkazOfficialUserId;
        this.feedItemId = commonAlertsRepository.defaultAlertFeedItemId;
        this.displayName = userProfile;
        this.user = user;
    }
}
