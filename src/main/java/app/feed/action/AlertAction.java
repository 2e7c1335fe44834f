/*
 * Defines the alert-related Action values: field-less commands exposed as shared INSTANCE objects,
 * a nested Result family for the loading, success and failure outcomes of fetching alerts, and
 * actions that carry a count, a last-read id, a tapped alert's ids or a read alert's details. Each
 * data-carrying class overrides equals, hashCode and toString over its own fields, so two
 * instances built from equal values compare equal and hash alike, while the field-less ones keep
 * Object identity. Every subclass reaches the root constructor with a null argument, which the
 * root ignores, so the base classes hold no shared state.
 */
package app.feed.action;

import e.a.a.b.e.store.Action;
import app.model.Alert;
import java.util.List;
import w.z.c.g;
import w.z.c.k;

public abstract class AlertAction implements Action {

    /**
     * The argument is discarded; every subclass passes null, so construction order carries no data
     * and the root class holds no fields.
     */
    public AlertAction(g marker) { }

    public static final class Refresh extends AlertAction {

        /**
         * Refresh does not override equals, so comparison is by reference: code should test
         * against INSTANCE, since a second new Refresh() is not equal to it. The same holds for
         * Dismiss, Reload, Retry, Open and Loading.
         */
        public static final Refresh INSTANCE = new Refresh();

        public Refresh() {
            super(null);
        }
    }

    public static final class Dismiss extends AlertAction {
        public static final Dismiss INSTANCE = new Dismiss();

        public Dismiss() {
            super(null);
        }
    }

    public static final class Reload extends AlertAction {
        public static final Reload INSTANCE = new Reload();

        public Reload() {
            super(null);
        }
    }

    public static final class Retry extends AlertAction {
        public static final Retry INSTANCE = new Retry();

        public Retry() {
            super(null);
        }
    }

    public static final class Open extends AlertAction {
        public static final Open INSTANCE = new Open();

        public Open() {
            super(null);
        }
    }

    /**
     * Abstract parent of the three load outcomes below; its own constructor also ignores its
     * argument and passes null upward.
     */
    public static abstract class Result extends AlertAction {
        public static final class Loading extends Result {
            public static final Loading INSTANCE = new Loading();

            public Loading() {
                super(null);
            }
        }

        public static final class Success extends Result {
            public final List<Alert> filteredAlerts;
            public final List<Alert> unfilteredAlerts;

            public Success(List<? extends Alert> filteredAlerts, List<? extends Alert> unfilteredAlerts) {
                super(null);
                k.e(filteredAlerts, "filteredAlerts");
                k.e(unfilteredAlerts, "unfilteredAlerts");
                // Both lists are stored by reference after an unchecked cast from the wildcard
                // type, so a later change to a caller's list also changes this action's equals,
                // hashCode and toString results.
                this.filteredAlerts = (List<Alert>) filteredAlerts;
                this.unfilteredAlerts = (List<Alert>) unfilteredAlerts;
            }

            /**
             * A reference match returns true at once; otherwise the other object must be a
             * Success, a test that instanceof also uses to reject null, and both the filtered and
             * the unfiltered lists must match through k.a.
             */
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof Success) {
                        Success other = (Success)o;
                        if (k.a(this.filteredAlerts, other.filteredAlerts) && k.a(this.unfilteredAlerts, other.unfilteredAlerts)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            /**
             * Computes 31 * hash(filtered) + hash(unfiltered), using 0 for a null list; with two
             * empty lists, each hashing to 1 under the List contract, the result is 31 * 1 + 1 =
             * 32. The order of the two lists matters, so swapping them can change the hash.
             */
            public int hashCode() {
                List list = this.filteredAlerts;
                int unfilteredHash = 0;
                int result = (list != null ? list.hashCode() : 0) * 31;
                list = this.unfilteredAlerts;
                if (list != null) {
                    unfilteredHash = list.hashCode();
                }

                return result + unfilteredHash;
            }

            public String toString() {
                // Concatenating the builder with the closing parenthesis calls its toString,
                // giving for two empty ArrayLists Success(filteredAlerts=[], unfilteredAlerts=[]).
                StringBuilder builder = (new StringBuilder()).append("Success(filteredAlerts=").append(this.filteredAlerts).append(", unfilteredAlerts=").append(this.unfilteredAlerts);
                return builder + ")";
            }
        }

        public static final class Failure extends Result {
            public final Throwable error;

            public Failure(Throwable error) {
                super(null);
                // The error is stored with no argument check, so it may be null; hashCode then
                // returns 0, and equals follows the same identity, type and field steps as
                // Success.
                this.error = error;
            }

            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof Failure) {
                        Failure other = (Failure)o;
                        if (k.a(this.error, other.error)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            public int hashCode() {
                Throwable value = this.error;
                return value != null ? value.hashCode() : 0;
            }

            public String toString() {
                return "Error(error=" + this.error + ")";
            }
        }

        public Result(g marker) {
            super(null);
        }
    }

    public static final class AlertCountUpdated extends AlertAction {
        /**
         * Any int is accepted, including zero and negatives; there is no range check.
         */
        public final int alertCount;

        public AlertCountUpdated(int alertCount) {
            super(null);
            this.alertCount = alertCount;
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof AlertCountUpdated) {
                    AlertCountUpdated other = (AlertCountUpdated)o;
                    if (this.alertCount == other.alertCount) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * The count itself is the hash, so AlertCountUpdated(7) hashes to 7 and equal counts
         * always hash alike, as equals requires.
         */
        public int hashCode() {
            return this.alertCount;
        }

        public String toString() {
            return "UpdatedAlertCount(alertCount=" + this.alertCount + ")";
        }
    }

    public static final class LastReadAlertIdUpdated extends AlertAction {
        public final String lastReadAlertId;

        public LastReadAlertIdUpdated(String id) {
            super(null);
            k.e(id, "id");
            this.lastReadAlertId = id;
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof LastReadAlertIdUpdated) {
                    LastReadAlertIdUpdated other = (LastReadAlertIdUpdated)o;
                    if (k.a(this.lastReadAlertId, other.lastReadAlertId)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            String value = this.lastReadAlertId;
            return value != null ? value.hashCode() : 0;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            return builder.append("UpdateLastReadAlertId(id=").append(this.lastReadAlertId).append(")").toString();
        }
    }

    public static final class AlertTapped extends AlertAction {
        public final String userId;
        public final String feedItemId;
        public final String postingUserId;
        public final String commentId;

        /**
         * All four ids are stored with no argument check and any of them may be null; hashCode
         * counts a null as 0.
         */
        public AlertTapped(String userId, String feedItemId, String postingUserId, String commentId) {
            super(null);
            this.userId = userId;
            this.feedItemId = feedItemId;
            this.postingUserId = postingUserId;
            this.commentId = commentId;
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof AlertTapped) {
                    AlertTapped other = (AlertTapped)o;
                    if (k.a(this.userId, other.userId) && k.a(this.feedItemId, other.feedItemId) && k.a(this.postingUserId, other.postingUserId) && k.a(this.commentId, other.commentId)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Folds the four fields in declaration order as ((userId * 31 + feedItemId) * 31 +
         * postingUserId) * 31 + commentId over their hashes, with 0 for null; four copies of "a"
         * (hash 97) give 97 * (29791 + 961 + 31 + 1) = 2986048, and four nulls give 0.
         */
        public int hashCode() {
            String value = this.userId;
            int commentHash = 0;
            int result = (value != null ? value.hashCode() : 0) * 31;
            value = this.feedItemId;
            int partial = (result + (value != null ? value.hashCode() : 0)) * 31;
            value = this.postingUserId;
            result = (partial + (value != null ? value.hashCode() : 0)) * 31;
            value = this.commentId;
            if (value != null) {
                commentHash = value.hashCode();
            }

            return result + commentHash;
        }

        /**
         * Prints every field with its name and null ones as null, for example
         * AlertTapped(userId=null, feedItemId=null, postingUserId=null, commentId=null).
         */
        public String toString() {
            StringBuilder builder = (new StringBuilder()).append("AlertTapped(userId=").append(this.userId).append(", feedItemId=").append(this.feedItemId).append(", postingUserId=").append(this.postingUserId).append(", commentId=").append(this.commentId);
            return builder + ")";
        }
    }

    public static final class AlertRead extends AlertAction {
        public final String userId;
        public final String alertId;
        public final String messageTitle;

        /**
         * Unlike AlertTapped, each of the three strings is passed to k.e with its name before any
         * field is set.
         */
        public AlertRead(String userId, String alertId, String messageTitle) {
            super(null);
            k.e(userId, "userId");
            k.e(alertId, "alertId");
            k.e(messageTitle, "messageTitle");
            this.userId = userId;
            this.alertId = alertId;
            this.messageTitle = messageTitle;
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof AlertRead) {
                    AlertRead other = (AlertRead)o;
                    if (k.a(this.userId, other.userId) && k.a(this.alertId, other.alertId) && k.a(this.messageTitle, other.messageTitle)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Computes (userId * 31 + alertId) * 31 + messageTitle over the string hashes; for "a",
         * "b", "c" (97, 98, 99) that is (3007 + 98) * 31 + 99 = 96354.
         */
        public int hashCode() {
            String value = this.userId;
            int titleHash = 0;
            int result = (value != null ? value.hashCode() : 0) * 31;
            value = this.alertId;
            result = (result + (value != null ? value.hashCode() : 0)) * 31;
            value = this.messageTitle;
            if (value != null) {
                titleHash = value.hashCode();
            }

            return result + titleHash;
        }

        public String toString() {
            StringBuilder builder = (new StringBuilder()).append("AlertRead(userId=").append(this.userId).append(", alertId=").append(this.alertId).append(", messageTitle=").append(this.messageTitle);
            return builder + ")";
        }
    }
}
