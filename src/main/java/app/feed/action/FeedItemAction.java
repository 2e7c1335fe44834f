/*
 * Defines action objects keyed by a feed item id, arranged in two abstract groups under
 * FeedItemAction plus one direct subclass. Lifecycle holds Start, Success and Error, each stamped
 * with a long timestamp; Marking holds Toggle, Success and Error without one; Reset sits beside
 * the groups. Every concrete type is final, stores its constructor arguments in public final
 * fields and derives equals, hashCode and toString from them alone. Callers can tell the groups
 * apart with instanceof on Lifecycle or Marking, and no state is shared between instances.
 */
package app.feed.action;

import e.a.a.b.e.store.Action;
import app.model.User;
import w.z.c.k;
import w.z.c.g;

public abstract class FeedItemAction implements Action {

    /**
     * The marker is ignored, and both group constructors and Reset pass null to it.
     */
    public FeedItemAction(g marker) {
    }

    /**
     * Lifecycle adds no fields; like Marking, it serves only as a common supertype, and its own
     * marker argument is dropped in favour of passing null upward.
     */
    public static abstract class Lifecycle extends FeedItemAction {
        public Lifecycle(g marker) {
            super(null);
        }

        public static final class Start extends Lifecycle {
            public final String feedItemId;
            public final long timestamp;

            public Start(String feedItemId, long timestamp) {
                super(null);
                k.e(feedItemId, "feedItemId");
                this.feedItemId = feedItemId;
                this.timestamp = timestamp;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof FeedItemAction.Lifecycle.Start) {
                        FeedItemAction.Lifecycle.Start start = (FeedItemAction.Lifecycle.Start) other;
                        // Both the id and the timestamp must match, so two Start actions for the
                        // same item built with different timestamps are unequal.
                        return k.a(this.feedItemId, start.feedItemId) && this.timestamp == start.timestamp;
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                String feedItemId = this.feedItemId;
                // Combines the two fields with a 31 multiplier: 31 times the id hash plus the
                // folded timestamp, so for id "a" (97) and timestamp 5 this gives 97 * 31 + 5 =
                // 3012.
                return ((feedItemId != null ? feedItemId.hashCode() : 0) * 31) + ((int) (this.timestamp ^ (this.timestamp >>> 32)));
            }

            public String toString() {
                return "Start(feedItemId=" + this.feedItemId + ", timestamp=" + this.timestamp + ")";
            }
        }

        public static final class Success extends Lifecycle {
            public final User feedItem;
            public final String feedItemId;
            public final String postingUserId;
            public final long timestamp;

            /**
             * Parameter order is id, posting user id, feed item, timestamp, and the feed item is a
             * User object; all three references go through k.e, and only the long timestamp does
             * not.
             */
            public Success(String feedItemId, String postingUserId, User feedItem, long timestamp) {
                super(null);
                k.e(feedItemId, "feedItemId");
                k.e(postingUserId, "postingUserId");
                k.e(feedItem, "feedItem");
                this.feedItemId = feedItemId;
                this.postingUserId = postingUserId;
                this.feedItem = feedItem;
                this.timestamp = timestamp;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof FeedItemAction.Lifecycle.Success) {
                        FeedItemAction.Lifecycle.Success success = (FeedItemAction.Lifecycle.Success) other;
                        // The three references are compared with k.a and the timestamp with ==, in
                        // the constructor's parameter order, matching the order in which hashCode
                        // folds them.
                        return k.a(this.feedItemId, success.feedItemId) && k.a(this.postingUserId, success.postingUserId) && k.a(this.feedItem, success.feedItem) && this.timestamp == success.timestamp;
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                String feedItemId = this.feedItemId;
                int hashCode = ((feedItemId != null ? feedItemId.hashCode() : 0) * 31) + (this.postingUserId != null ? this.postingUserId.hashCode() : 0);
                User feedItem = this.feedItem;
                // Continues the chain started above: ((31 * h(id) + h(postingUserId)) * 31 +
                // h(feedItem)) * 31 + folded timestamp, where h gives 0 for a null field; changing
                // the field order changes every hash.
                return (((hashCode * 31) + (feedItem != null ? feedItem.hashCode() : 0)) * 31) + ((int) (timestamp ^ (timestamp >>> 32)));
            }

            public String toString() {
                return "Success(feedItemId=" + this.feedItemId + ", postingUserId=" + this.postingUserId + ", feedItem=" + this.feedItem + ", timestamp=" + this.timestamp + ")";
            }
        }

        public static final class Error extends Lifecycle {
            public final Throwable error;
            public final String feedItemId;
            public final long timestamp;

            public Error(String feedItemId, Throwable error, long timestamp) {
                super(null);
                // Here error is passed to k.e along with the id, unlike Marking.Error below, which
                // stores its error without that call.
                k.e(feedItemId, "feedItemId");
                k.e(error, "error");
                this.feedItemId = feedItemId;
                this.error = error;
                this.timestamp = timestamp;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof FeedItemAction.Lifecycle.Error) {
                        FeedItemAction.Lifecycle.Error error = (FeedItemAction.Lifecycle.Error) other;
                        return k.a(this.feedItemId, error.feedItemId) && k.a(this.error, error.error) && this.timestamp == error.timestamp;
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                String feedItemId = this.feedItemId;
                int hashCode = (feedItemId != null ? feedItemId.hashCode() : 0) * 31;
                Throwable error = this.error;
                int i = 0;
                if (error != null) {
                    i = error.hashCode();
                }
                // The result is (31 * h(id) + h(error)) * 31 + folded timestamp, with the error's
                // hash following Throwable's identity-based hashCode unless its class overrides
                // it.
                return ((hashCode + i) * 31) + ((int) (this.timestamp ^ (this.timestamp >>> 32)));
            }

            public String toString() {
                return "Error(feedItemId=" + this.feedItemId + ", error=" + this.error + ", timestamp=" + this.timestamp + ")";
            }
        }
    }

    /**
     * Reset extends FeedItemAction directly, so a check for instanceof Lifecycle or instanceof
     * Marking never matches it, even though it carries an id and a timestamp like the Lifecycle
     * types.
     */
    public static final class Reset extends FeedItemAction {
        public final String feedItemId;
        public final long timestamp;

        public Reset(String feedItemId, long timestamp) {
            super(null);
            k.e(feedItemId, "feedItemId");
            this.feedItemId = feedItemId;
            this.timestamp = timestamp;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof FeedItemAction.Reset) {
                    FeedItemAction.Reset reset = (FeedItemAction.Reset) other;
                    return k.a(this.feedItemId, reset.feedItemId) && this.timestamp == reset.timestamp;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String feedItemId = this.feedItemId;
            return ((feedItemId != null ? feedItemId.hashCode() : 0) * 31) + ((int) (this.timestamp ^ (this.timestamp >>> 32)));
        }

        public String toString() {
            return "Reset(feedItemId=" + this.feedItemId + ", timestamp=" + this.timestamp + ")";
        }
    }

    /**
     * Marking mirrors Lifecycle as a field-less supertype for Toggle, Success and Error; none of
     * its subclasses carries a timestamp.
     */
    public static abstract class Marking extends FeedItemAction {
        public Marking(g marker) {
            super(null);
        }

        public static final class Toggle extends Marking {
            public final String feedItemId;
            public final boolean value;

            public Toggle(String feedItemId, boolean value) {
                super(null);
                k.e(feedItemId, "feedItemId");
                this.feedItemId = feedItemId;
                this.value = value;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof FeedItemAction.Marking.Toggle) {
                        FeedItemAction.Marking.Toggle toggle = (FeedItemAction.Marking.Toggle) other;
                        // Two Toggles for the same id with opposite values are unequal, since
                        // value takes part in the comparison.
                        return k.a(this.feedItemId, toggle.feedItemId) && this.value == toggle.value;
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                String feedItemId = this.feedItemId;
                int hashCode = (feedItemId != null ? feedItemId.hashCode() : 0) * 31;
                boolean value = this.value;
                // Booleans add 1 for true and 0 for false after the id hash is multiplied by 31:
                // for id "a" (97), true gives 3008 and false gives 3007.
                int i2 = value ? 1 : 0;
                return hashCode + i2;
            }

            public String toString() {
                return "Toggle(feedItemId=" + this.feedItemId + ", value=" + this.value + ")";
            }
        }

        public static final class Success extends Marking {
            public final String feedItemId;

            public Success(String feedItemId) {
                super(null);
                k.e(feedItemId, "feedItemId");
                this.feedItemId = feedItemId;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    return (other instanceof FeedItemAction.Marking.Success) && k.a(this.feedItemId, ((FeedItemAction.Marking.Success) other).feedItemId);
                }
                return true;
            }

            public int hashCode() {
                String feedItemId = this.feedItemId;
                // Only the id contributes, so Marking.Success hashes exactly like its id string; a
                // Lifecycle action for the same id still never equals it, because equals checks
                // the exact type.
                if (feedItemId != null) {
                    return feedItemId.hashCode();
                }
                return 0;
            }

            public String toString() {
                return "Success(feedItemId=" + this.feedItemId + ")";
            }
        }

        public static final class Error extends Marking {
            public final Throwable error;
            public final String feedItemId;

            public Error(String feedItemId, Throwable error) {
                super(null);
                // Only feedItemId is passed to k.e; error is stored as given and may be null,
                // which equals and hashCode both allow.
                k.e(feedItemId, "feedItemId");
                this.feedItemId = feedItemId;
                this.error = error;
            }

            public boolean equals(Object other) {
                if (this != other) {
                    if (other instanceof FeedItemAction.Marking.Error) {
                        FeedItemAction.Marking.Error error = (FeedItemAction.Marking.Error) other;
                        return k.a(this.feedItemId, error.feedItemId) && k.a(this.error, error.error);
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                String feedItemId = this.feedItemId;
                int hashCode = (feedItemId != null ? feedItemId.hashCode() : 0) * 31;
                Throwable error = this.error;
                int i = 0;
                if (error != null) {
                    i = error.hashCode();
                }
                // The result is 31 * h(id) + h(error), with a null error contributing 0, so an
                // Error for id "a" with no error hashes to 3007, the same as a false Toggle for
                // that id.
                return hashCode + i;
            }

            public String toString() {
                return "Error(feedItemId=" + this.feedItemId + ", error=" + this.error + ")";
            }
        }
    }
}
