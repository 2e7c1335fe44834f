/*
 * Defines the FeedEvent family of actions: an abstract base that implements Action, with nested
 * final subclasses that each carry the identifiers, and sometimes the integer values, of one event
 * on a feed item. Six of them (Completed, AreaViewed, CommentsViewed, Closed, Fullscreen, Replay)
 * are immutable. Their constructors pass each required argument through k.e before storing it, and
 * their equals, hashCode and toString cover every field in declaration order. Idle is a field-less
 * singleton. RelatedVideoTapped is filled in through mutable public fields after it is built.
 */
package app.feed.action;

import app.analytics.events.AnalyticsEvent.AreaViewedEvent.CommentsAreaViewedEvent.CommentNavigationAction;
import e.a.a.b.e.store.Action;
import w.z.c.g;
import w.z.c.k;

/**
 * Abstract root of the family with no state of its own. Every nested subclass calls the
 * constructor at the bottom with null.
 */
public abstract class FeedEvent implements Action {

    /**
     * Idle has no fields and does not override equals, so equality is by identity. Because the
     * constructor is public, a separately built Idle is not equal to INSTANCE.
     */
    public static final class Idle extends FeedEvent {

        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    /**
     * Immutable record holding the item id, the user id and an int duration. Both strings pass
     * through k.e before they are stored.
     */
    public static final class Completed extends FeedEvent {
        public final String feedItemId;
        public final String userId;
        public final int duration;

        public Completed(String feedItemId, String userId, int duration) {
            super(null);
            k.e(feedItemId, "feedItemId");
            k.e(userId, "userId");
            this.feedItemId = feedItemId;
            this.userId = userId;
            this.duration = duration;
        }

        /**
         * Identity is checked first. Otherwise the other object must be a Completed with matching
         * ids and the same duration, so a Closed or AreaViewed built from the same ids never
         * matches.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Completed) {
                    Completed completed = (Completed) obj;
                    if (k.a(this.feedItemId, completed.feedItemId) && k.a(this.userId, completed.userId) && this.duration == completed.duration) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Folds the fields as (h(feedItemId)*31 + h(userId))*31 + duration, with a null string
         * counting as 0. For feedItemId "a" (hash 97), userId "b" (98) and duration 5, this is
         * (97*31 + 98)*31 + 5 = 3105*31 + 5 = 96260. Overflow wraps silently, which is harmless
         * for a hash.
         */
        public int hashCode() {
            String str = this.feedItemId;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.userId;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return ((hashCode + i) * 31) + this.duration;
        }

        public String toString() {
            StringBuilder r = new StringBuilder("Completed(feedItemId=");
            r.append(this.feedItemId);
            r.append(", userId=");
            r.append(this.userId);
            r.append(", duration=");
            r.append(this.duration);
            r.append(")");
            return r.toString();
        }
    }

    /**
     * Holds the same id pair as Completed but no number, and the instanceof check keeps it from
     * ever equalling a Completed.
     */
    public static final class AreaViewed extends FeedEvent {
        public final String feedItemId;
        public final String userId;

        public AreaViewed(String feedItemId, String userId) {
            super(null);
            k.e(feedItemId, "feedItemId");
            k.e(userId, "userId");
            this.feedItemId = feedItemId;
            this.userId = userId;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof AreaViewed) {
                    AreaViewed areaViewed = (AreaViewed) obj;
                    if (k.a(this.feedItemId, areaViewed.feedItemId) && k.a(this.userId, areaViewed.userId)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Uses the same 31-multiplier scheme over the two ids only: "a" and "b" give 97*31 + 98 =
         * 3105, which is the Completed value before duration is folded in.
         */
        public int hashCode() {
            String str = this.feedItemId;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.userId;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            StringBuilder r = new StringBuilder("AreaViewed(feedItemId=");
            r.append(this.feedItemId);
            r.append(", userId=");
            r.append(this.userId);
            r.append(")");
            return r.toString();
        }
    }

    /**
     * Keyed on feedId rather than userId, plus a CommentNavigationAction. All three arguments pass
     * through k.e before they are stored.
     */
    public static final class CommentsViewed extends FeedEvent {
        public final String feedId;
        public final String feedItemId;
        public final CommentNavigationAction navigationAction;

        public CommentsViewed(String feedId, String feedItemId, CommentNavigationAction navigationAction) {
            super(null);
            k.e(feedId, "feedId");
            k.e(feedItemId, "feedItemId");
            k.e(navigationAction, "navigationAction");
            this.feedId = feedId;
            this.feedItemId = feedItemId;
            this.navigationAction = navigationAction;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof CommentsViewed) {
                    CommentsViewed commentsViewed = (CommentsViewed) obj;
                    if (k.a(this.feedId, commentsViewed.feedId) && k.a(this.feedItemId, commentsViewed.feedItemId) && k.a(this.navigationAction, commentsViewed.navigationAction)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Chains three terms as (h(feedId)*31 + h(feedItemId))*31 + h(navigationAction), with each
         * null counting as 0.
         */
        public int hashCode() {
            String str = this.feedId;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.feedItemId;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            CommentNavigationAction commentNavigationAction = this.navigationAction;
            if (commentNavigationAction != null) {
                i = commentNavigationAction.hashCode();
            }
            return hashCode2 + i;
        }

        public String toString() {
            StringBuilder r = new StringBuilder("CommentsViewed(feedId=");
            r.append(this.feedId);
            r.append(", feedItemId=");
            r.append(this.feedItemId);
            r.append(", navigationAction=");
            r.append(this.navigationAction);
            r.append(")");
            return r.toString();
        }
    }

    /**
     * Like Completed, with an extra int time placed before duration. That order is what hashCode
     * and toString follow.
     */
    public static final class Closed extends FeedEvent {
        public final String feedItemId;
        public final String userId;
        public final int time;
        public final int duration;

        public Closed(String feedItemId, String userId, int time, int duration) {
            super(null);
            k.e(feedItemId, "feedItemId");
            k.e(userId, "userId");
            this.feedItemId = feedItemId;
            this.userId = userId;
            this.time = time;
            this.duration = duration;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Closed) {
                    Closed closed = (Closed) obj;
                    if (k.a(this.feedItemId, closed.feedItemId) && k.a(this.userId, closed.userId) && this.time == closed.time && this.duration == closed.duration) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.feedItemId;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.userId;
            if (str2 != null) {
                i = str2.hashCode();
            }
            // Adds one more multiply to the Completed scheme. For "a", "b", time 2 and duration 5
            // the result is (3105*31 + 2)*31 + 5 = 2983972. Swapping to time 5 and duration 2
            // gives 2984062, so the two ints are not interchangeable.
            return ((((hashCode + i) * 31) + this.time) * 31) + this.duration;
        }

        public String toString() {
            StringBuilder r = new StringBuilder("Closed(feedItemId=");
            r.append(this.feedItemId);
            r.append(", userId=");
            r.append(this.userId);
            r.append(", time=");
            r.append(this.time);
            r.append(", duration=");
            r.append(this.duration);
            r.append(")");
            return r.toString();
        }
    }

    /**
     * Immutable holder of one required feedItemId.
     */
    public static final class Fullscreen extends FeedEvent {
        public final String feedItemId;

        public Fullscreen(String feedItemId) {
            super(null);
            k.e(feedItemId, "feedItemId");
            this.feedItemId = feedItemId;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Fullscreen) {
                    return k.a(this.feedItemId, ((Fullscreen) obj).feedItemId);
                }
                return false;
            }
            return true;
        }

        /**
         * The hash is exactly feedItemId.hashCode(), as in Replay. A Fullscreen and a Replay for
         * the same item therefore collide in hash-based collections, but equals still separates
         * them through its instanceof check.
         */
        public int hashCode() {
            String str = this.feedItemId;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder r = new StringBuilder("Fullscreen(feedItemId=");
            r.append(this.feedItemId);
            r.append(")");
            return r.toString();
        }
    }

    /**
     * Same single-field shape as Fullscreen. Only the class distinguishes the two.
     */
    public static final class Replay extends FeedEvent {
        public final String feedItemId;

        public Replay(String feedItemId) {
            super(null);
            k.e(feedItemId, "feedItemId");
            this.feedItemId = feedItemId;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Replay) {
                    return k.a(this.feedItemId, ((Replay) obj).feedItemId);
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.feedItemId;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder r = new StringBuilder("Replay(feedItemId=");
            r.append(this.feedItemId);
            r.append(")");
            return r.toString();
        }
    }

    /**
     * Unlike the other events, the fields are public and non-final, and the protected constructor
     * sets none of them. A fresh instance therefore holds null, null and 0 until code assigns
     * them.
     */
    public static final class RelatedVideoTapped extends FeedEvent {
        public String feedItemId;
        public String relatedFeedItemId;
        public int position;

        protected RelatedVideoTapped() {
            super(null);
        }

        // Compares the current field values of both instances.
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof RelatedVideoTapped) {
                    RelatedVideoTapped relatedVideoTapped = (RelatedVideoTapped) obj;
                    if (k.a(this.feedItemId, relatedVideoTapped.feedItemId) && k.a(this.relatedFeedItemId, relatedVideoTapped.relatedFeedItemId) && this.position == relatedVideoTapped.position) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 0;
        }

        public String toString() {
            return "RelatedVideoTapped(feedItemId=null, relatedFeedItemId=null, position=0)";
        }
    }

    /**
     * The parameter is neither stored nor read; subclasses only ever pass null.
     */
    public FeedEvent(g defaultConstructorMarker) {
    }
}
