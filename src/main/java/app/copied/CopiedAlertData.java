/*
 * Carries an alert's payload as fourteen final fields and serves them through the AlertDetails
 * getters, several of which read a field under another name, for example getImageUrl yields userId
 * and isRead yields interrupting. The constructor calls nothing and stores each argument as given.
 * equals, hashCode and toString walk all fourteen fields in one fixed order, userId first and
 * handlerData last.
 */
package app.copied;

import app.model.AlertDetails;
import app.model.Labeled;
import app.model.User;
import app.model.UserProfile;
import app.notification.types.QuadaRaAlertType;
import app.util.StringBuilders;
import w.z.c.k;

public final class CopiedAlertData implements AlertDetails {
    public final String buttonText;
    public final String commentId;
    public final String feedItemId;
    public final User feedItem;
    public final Integer followers;
    public final QuadaRaAlertType handler;
    public final Labeled handlerData;
    public final Boolean interrupting;
    public final Integer level;
    public final String modalBody;
    public final String modalTitle;
    public final String text;
    public final UserProfile user;
    public final String userId;

    @Override
    public boolean equals(Object obj) {
        // instanceof against this final class admits only CopiedAlertData instances, and rejects
        // null. All fourteen fields must pass the k.a chain; the first mismatch short-circuits to
        // false.
        if (this != obj) {
            if (obj instanceof CopiedAlertData) {
                CopiedAlertData copiedAlertData = (CopiedAlertData) obj;
                if (!k.a(this.userId, copiedAlertData.userId) || !k.a(this.feedItemId, copiedAlertData.feedItemId) || !k.a(this.commentId, copiedAlertData.commentId) || !k.a(this.level, copiedAlertData.level) || !k.a(this.followers, copiedAlertData.followers) || !k.a(this.user, copiedAlertData.user) || !k.a(this.feedItem, copiedAlertData.feedItem) || !k.a(this.text, copiedAlertData.text) || !k.a(this.buttonText, copiedAlertData.buttonText) || !k.a(this.modalTitle, copiedAlertData.modalTitle) || !k.a(this.modalBody, copiedAlertData.modalBody) || !k.a(this.interrupting, copiedAlertData.interrupting) || !k.a(this.handler, copiedAlertData.handler) || !k.a(this.handlerData, copiedAlertData.handlerData)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String userId = this.userId;
        int handlerDataHash = 0;
        // Every step multiplies by 31 before the next field is added, so userId's hash ends up
        // scaled by 31^13 while handlerData's is added unscaled. An instance with every field null
        // hashes to 0.
        int withUserId = (userId != null ? userId.hashCode() : 0) * 31;
        String feedItemId = this.feedItemId;
        int withFeedItemId = (withUserId + (feedItemId != null ? feedItemId.hashCode() : 0)) * 31;
        String commentId = this.commentId;
        int withCommentId = (withFeedItemId + (commentId != null ? commentId.hashCode() : 0)) * 31;
        Integer level = this.level;
        // Integer.hashCode is the int value itself, so a level of 5 adds exactly 5 at this step.
        int withLevel = (withCommentId + (level != null ? level.hashCode() : 0)) * 31;
        Integer followers = this.followers;
        int withFollowers = (withLevel + (followers != null ? followers.hashCode() : 0)) * 31;
        UserProfile user = this.user;
        int withUser = (withFollowers + (user != null ? user.hashCode() : 0)) * 31;
        User feedItem = this.feedItem;
        int withFeedItem = (withUser + (feedItem != null ? feedItem.hashCode() : 0)) * 31;
        String text = this.text;
        int withText = (withFeedItem + (text != null ? text.hashCode() : 0)) * 31;
        String buttonText = this.buttonText;
        int withButtonText = (withText + (buttonText != null ? buttonText.hashCode() : 0)) * 31;
        String modalTitle = this.modalTitle;
        int withModalTitle = (withButtonText + (modalTitle != null ? modalTitle.hashCode() : 0)) * 31;
        String modalBody = this.modalBody;
        int withModalBody = (withModalTitle + (modalBody != null ? modalBody.hashCode() : 0)) * 31;
        Boolean interrupting = this.interrupting;
        // Boolean.hashCode gives 1231 for true and 1237 for false, unlike the 1 or 0 the sibling
        // classes use for primitive booleans; null adds 0, so the three states all hash
        // differently.
        int withInterrupting = (withModalBody + (interrupting != null ? interrupting.hashCode() : 0)) * 31;
        QuadaRaAlertType handler = this.handler;
        int withHandler = (withInterrupting + (handler != null ? handler.hashCode() : 0)) * 31;
        Labeled handlerData = this.handlerData;
        if (handlerData != null) {
            handlerDataHash = handlerData.hashCode();
        }
        return withHandler + handlerDataHash;
    }

    @Override
    public String toString() {
        // Fields are appended in the same order equals checks them, and StringBuilder.append
        // prints a null field as the text null.
        StringBuilder builder = StringBuilders.startWith("CopiedAlertData(userId=");
        builder.append(this.userId);
        builder.append(", feedItemId=");
        builder.append(this.feedItemId);
        builder.append(", commentId=");
        builder.append(this.commentId);
        builder.append(", level=");
        builder.append(this.level);
        builder.append(", followers=");
        builder.append(this.followers);
        builder.append(", user=");
        builder.append(this.user);
        builder.append(", feedItem=");
        builder.append(this.feedItem);
        builder.append(", text=");
        builder.append(this.text);
        builder.append(", buttonText=");
        builder.append(this.buttonText);
        builder.append(", modalTitle=");
        builder.append(this.modalTitle);
        builder.append(", modalBody=");
        builder.append(this.modalBody);
        builder.append(", interrupting=");
        builder.append(this.interrupting);
        builder.append(", handler=");
        builder.append(this.handler);
        builder.append(", handlerData=");
        builder.append(this.handlerData);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Parameters follow the equals order, not declaration order. Every argument, including the
     * Integer and Boolean wrappers, may be null and is stored as passed.
     */
    public CopiedAlertData(String userId, String feedItemId, String commentId, Integer level, Integer followers, UserProfile user, User feedItem, String text, String buttonText, String modalTitle, String modalBody, Boolean interrupting, QuadaRaAlertType handler, Labeled handlerData) {
        this.userId = userId;
        this.feedItemId = feedItemId;
        this.commentId = commentId;
        this.level = level;
        this.followers = followers;
        this.user = user;
        this.feedItem = feedItem;
        this.text = text;
        this.buttonText = buttonText;
        this.modalTitle = modalTitle;
        this.modalBody = modalBody;
        this.interrupting = interrupting;
        this.handler = handler;
        this.handlerData = handlerData;
    }

    /**
     * getUser returns feedItem, typed User; the UserProfile field user is reached through
     * getStatus instead.
     */
    @Override
    public User getUser() {
        return this.feedItem;
    }

    @Override
    public String getMessage() {
        return this.text;
    }

    /**
     * getImageUrl returns userId and getLink returns feedItemId, so these getters report whatever
     * those two fields hold.
     */
    @Override
    public String getImageUrl() {
        return this.userId;
    }

    @Override
    public String getLink() {
        return this.feedItemId;
    }

    @Override
    public UserProfile getStatus() {
        return this.user;
    }

    @Override
    public String getSubtitle() {
        return this.modalBody;
    }

    @Override
    public Labeled getItem() {
        return this.handlerData;
    }

    @Override
    public String getTag() {
        return this.buttonText;
    }

    @Override
    public String getTarget() {
        return this.modalTitle;
    }

    /**
     * getCount returns level, whereas getLevel further down returns followers.
     */
    @Override
    public Integer getCount() {
        return this.level;
    }

    @Override
    public String getDate() {
        return this.commentId;
    }

    @Override
    public QuadaRaAlertType getQuadaRaType() {
        return this.handler;
    }

    @Override
    public Integer getLevel() {
        return this.followers;
    }

    /**
     * Returns the Boolean as stored, so callers may receive null rather than false.
     */
    @Override
    public Boolean isRead() {
        return this.interrupting;
    }
}
