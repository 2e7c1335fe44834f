/*
 * Defines four final action types under FollowAction, an abstract Action, built in two styles.
 * PreFollowUser and UserError have only final fields: their constructors take every field and
 * store it in a public final field, and equals, hashCode and toString follow those fields.
 * PreFollowHashtag and HashtagError have only a protected no-argument constructor and public
 * non-final fields that start at null or false, and their equals reads those fields. The types
 * share no state and need no call order.
 */
package app.feed.action;

import e.a.a.b.e.store.Action;
import app.util.StringBuilders;
import w.z.c.k;
import w.z.c.g;

public abstract class FollowAction implements Action {

    /**
     * The marker is never read; each subclass calls this constructor with null.
     */
    public FollowAction(g marker) {
    }

    public static final class PreFollowUser extends FollowAction {
        public final String friendId;
        public final boolean newValue;
        public final String screenName;
        public final String userId;

        public PreFollowUser(String userId, String friendId, boolean newValue, String screenName) {
            super(null);
            // The three strings go with their parameter names to
            // StringBuilders.checkParametersNotNull in one call, while the boolean newValue needs
            // no such check.
            StringBuilders.checkParametersNotNull(userId, "userId", friendId, "friendId", screenName, "screenName");
            this.userId = userId;
            this.friendId = friendId;
            this.newValue = newValue;
            this.screenName = screenName;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof FollowAction.PreFollowUser) {
                    FollowAction.PreFollowUser preFollowUser = (FollowAction.PreFollowUser) other;
                    // userId, friendId, newValue and screenName must all match; flipping only
                    // newValue makes two otherwise identical actions unequal.
                    return k.a(this.userId, preFollowUser.userId) && k.a(this.friendId, preFollowUser.friendId) && this.newValue == preFollowUser.newValue && k.a(this.screenName, preFollowUser.screenName);
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String userId = this.userId;
            int hashCode = (userId != null ? userId.hashCode() : 0) * 31;
            String friendId = this.friendId;
            int hashCode2 = friendId != null ? friendId.hashCode() : 0;
            boolean newValue = this.newValue;
            int i2 = newValue ? 1 : 0;
            int i5 = ((hashCode + hashCode2) * 31) + i2;
            String screenName = this.screenName;
            int hashCode3 = screenName != null ? screenName.hashCode() : 0;
            // Folds the four fields in constructor parameter order, multiplying by 31 between
            // each: for userId "a", friendId "b", newValue true and screenName "c" this gives ((97
            // * 31 + 98) * 31 + 1) * 31 + 99 = 2984035.
            return (i5 * 31) + hashCode3;
        }

        public String toString() {
            return "PreFollowUser(userId=" + this.userId + ", friendId=" + this.friendId + ", newValue=" + this.newValue + ", screenName=" + this.screenName + ")";
        }
    }

    public static final class UserError extends FollowAction {
        public final Throwable error;
        public final String friendId;
        public final boolean oldValue;
        public final String userId;

        public UserError(String userId, String friendId, Throwable error, boolean oldValue) {
            super(null);
            // Only the two ids pass through k.e; error may be null, and oldValue is a plain
            // boolean.
            k.e(userId, "userId");
            k.e(friendId, "friendId");
            this.userId = userId;
            this.friendId = friendId;
            this.error = error;
            this.oldValue = oldValue;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof FollowAction.UserError) {
                    FollowAction.UserError userError = (FollowAction.UserError) other;
                    return k.a(this.userId, userError.userId) && k.a(this.friendId, userError.friendId) && k.a(this.error, userError.error) && this.oldValue == userError.oldValue;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String userId = this.userId;
            int hashCode = (userId != null ? userId.hashCode() : 0) * 31;
            String friendId = this.friendId;
            int hashCode2 = (hashCode + (friendId != null ? friendId.hashCode() : 0)) * 31;
            Throwable error = this.error;
            int i = 0;
            if (error != null) {
                i = error.hashCode();
            }
            int i2 = (hashCode2 + i) * 31;
            boolean oldValue = this.oldValue;
            int i3 = oldValue ? 1 : 0;
            // Uses the same 31-multiplier chain over userId, friendId, error and oldValue, with 0
            // for a null error and 1 or 0 for the boolean.
            return i2 + i3;
        }

        public String toString() {
            return "UserError(userId=" + this.userId + ", friendId=" + this.friendId + ", error=" + this.error + ", oldValue=" + this.oldValue + ")";
        }
    }

    /**
     * Its fields are mutable and public; equals compares them, while hashCode and toString ignore
     * them and use only the defaults null, null and false. Instances that compare equal hold the
     * same field values.
     */
    public static final class PreFollowHashtag extends FollowAction {
        /**
         * Nothing in this file assigns these fields, so an instance holds null, null and false
         * until some caller writes them directly.
         */
        public String tagName;
        public boolean newValue;
        public String userId;

        /**
         * One instance is equal to another only when both hold the same field values.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof FollowAction.PreFollowHashtag) {
                    FollowAction.PreFollowHashtag preHashtag = (FollowAction.PreFollowHashtag) other;
                    // The fields of both instances take part in the comparison.
                    return k.a(this.userId, preHashtag.userId) && k.a(this.tagName, preHashtag.tagName) && this.newValue == preHashtag.newValue;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            // The constant 0 stays consistent with equals whatever the fields hold, because
            // instances that compare equal always share it.
            return 0;
        }

        public String toString() {
            return "PreFollowHashtag(userId=null, tagName=null, newValue=false)";
        }

        /**
         * A protected constructor on a final class is reachable only from this class and the
         * app.feed.action package, so instances are created there.
         */
        protected PreFollowHashtag() {
            super(null);
        }
    }

    /**
     * Same pattern as PreFollowHashtag: the four public mutable fields take part in equals, but
     * play no part in hashCode or toString beyond their default values.
     */
    public static final class HashtagError extends FollowAction {
        public Throwable error;
        public boolean oldValue;
        public String tagName;
        public String userId;

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof FollowAction.HashtagError) {
                    FollowAction.HashtagError hashtagPreFetch = (FollowAction.HashtagError) other;
                    // The fields of both instances take part in the comparison.
                    return k.a(this.userId, hashtagPreFetch.userId) && k.a(this.tagName, hashtagPreFetch.tagName) && k.a(this.error, hashtagPreFetch.error) && this.oldValue == hashtagPreFetch.oldValue;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            // This is the same constant as PreFollowHashtag.hashCode, for the same reason: every
            // instance, equal or not, hashes to 0.
            return 0;
        }

        public String toString() {
            return "HashtagError(userId=null, tagName=null, error=null, oldValue=false)";
        }

        /**
         * As with PreFollowHashtag, only this class and its package can call this constructor, and
         * all four fields start at their defaults.
         */
        protected HashtagError() {
            super(null);
        }
    }
}
