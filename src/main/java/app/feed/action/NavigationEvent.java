/*
 * Defines NavigationEvent, an Action whose single concrete subclass, ExternalNavigation, records
 * an incoming navigation request. It holds a push flag, a required action string, and optional
 * feed item, channel and comment ids. ExternalNavigation is immutable and has value equality and
 * hashing over all five fields.
 */
package app.feed.action;

import e.a.a.b.e.store.Action;
import w.z.c.g;
import w.z.c.k;

public abstract class NavigationEvent implements Action {

    public static final class ExternalNavigation extends NavigationEvent {
        public final boolean isPush;
        public final String action;
        public final String feedItemId;
        public final String channelId;
        public final String commentId;

        /**
         * Only action goes through k.e. The three ids are stored as given and may be null.
         */
        public ExternalNavigation(boolean isPush, String action, String feedItemId, String channelId, String commentId) {
            super(null);
            k.e(action, "action");
            this.isPush = isPush;
            this.action = action;
            this.feedItemId = feedItemId;
            this.channelId = channelId;
            this.commentId = commentId;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExternalNavigation)) {
                return false;
            }

            ExternalNavigation other = (ExternalNavigation) obj;
            return isPush == other.isPush
                    && k.a(action, other.action)
                    && k.a(feedItemId, other.feedItemId)
                    && k.a(channelId, other.channelId)
                    && k.a(commentId, other.commentId);
        }

        /**
         * action is dereferenced without a null guard, so hashCode needs a non-null action, while
         * the other strings count as 0 when null. For isPush true, action "a" and three null ids:
         * 1*31 + 97 = 128, and then three more multiplications by 31 give 3813248.
         */
        public int hashCode() {
            int result = isPush ? 1 : 0;
            result = result * 31 + action.hashCode();
            result = result * 31 + (feedItemId != null ? feedItemId.hashCode() : 0);
            result = result * 31 + (channelId != null ? channelId.hashCode() : 0);
            result = result * 31 + (commentId != null ? commentId.hashCode() : 0);
            return result;
        }

        public String toString() {
            StringBuilder r = new StringBuilder("ExternalNavigation(isPush=");
            r.append(this.isPush);
            r.append(", action=");
            r.append(this.action);
            r.append(", feedItemId=");
            r.append(this.feedItemId);
            r.append(", channelId=");
            r.append(this.channelId);
            r.append(", commentId=");
            r.append(this.commentId);
            r.append(")");
            return r.toString();
        }
    }

    public NavigationEvent(g defaultConstructorMarker) {
    }
}
