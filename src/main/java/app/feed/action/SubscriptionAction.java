/*
 * Defines the subscription actions a store dispatches: filter steps with start, success and error
 * variants, result steps with success and error, fetch steps with start, success and error, plus
 * reset, tap, edit-mode toggle and idle actions. Fetch actions hold final fields set by their
 * constructors and hash from those fields; the other data actions keep public mutable fields that
 * start as null, 0 or false, compare them in equals and return a constant hash. Each equals
 * override checks identity first, then the concrete type, then the fields in declaration order.
 */
package app.feed.action;

import app.model.UserProfile;
import w.z.c.k;

import java.util.List;

public abstract class SubscriptionAction implements e.a.a.b.e.store.Action {
    /**
     * The nested groups pass null for the marker.
     */
    public SubscriptionAction(w.z.c.g constructorMarker) {
    }

    /**
     * Groups the start, success and error actions of the filter step.
     */
    public abstract static class FilterAction extends SubscriptionAction {
        protected FilterAction() {
            super(null);
        }

        public static final class FilterErrorAction extends FilterAction {
            /**
             * These fields start as null, 0 and null because no constructor sets them; callers
             * assign them after creating the action.
             */
            public String userId;
            public long timestamp;
            public Throwable error;

            @Override
            public int hashCode() {
                // Constant, so it stays consistent with equals whatever the fields hold.
                return 0;
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    // The instanceof test rejects null and every other action class, including a
                    // FilterSuccessAction that carries the same userId and timestamp.
                    if (o instanceof FilterErrorAction) {
                        FilterErrorAction other = (FilterErrorAction) o;
                        // Equality holds only when every field of the other action equals this
                        // instance's own field.
                        if (k.a(this.userId, other.userId) && this.timestamp == other.timestamp && k.a(this.error, other.error)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public String toString() {
                return "Error(userId=null, timestamp=0, error=null)";
            }
        }

        public static final class FilterSuccessAction extends FilterAction {
            /**
             * Same userId and timestamp pair as the other filter actions, plus a profile list that
             * starts null.
             */
            public String userId;
            public long timestamp;
            public List<UserProfile> filteredSubscriptions;

            /**
             * Returning 0 means reassigning userId, timestamp or the list after the action sits in
             * a HashSet or HashMap cannot strand it, though every instance lands in the same
             * bucket.
             */
            @Override
            public int hashCode() {
                return 0;
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    // A FilterStartAction or FilterErrorAction never matches here, even with equal
                    // userId and timestamp, because the concrete class is checked first.
                    if (o instanceof FilterSuccessAction) {
                        FilterSuccessAction other = (FilterSuccessAction) o;
                        // Matches only another action whose fields equal the ones this action
                        // holds.
                        if (k.a(this.userId, other.userId) && this.timestamp == other.timestamp && k.a(this.filteredSubscriptions, other.filteredSubscriptions)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public String toString() {
                return "Success(userId=null, timestamp=0, filteredSubscriptions=null)";
            }
        }

        public static final class FilterStartAction extends FilterAction {
            /**
             * Only the two shared fields; a start action carries no list or error.
             */
            public String userId;
            public long timestamp;

            @Override
            public int hashCode() {
                return 0;
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof FilterStartAction) {
                        FilterStartAction other = (FilterStartAction) o;
                        // True only when the other's userId and timestamp equal this one's.
                        if (k.a(this.userId, other.userId) && this.timestamp == other.timestamp) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public String toString() {
                return "Start(userId=null, timestamp=0)";
            }
        }
    }

    /**
     * Groups the error and success outcomes; unlike the filter and fetch groups there is no start
     * variant.
     */
    public abstract static class ResultAction extends SubscriptionAction {
        protected ResultAction() {
            super(null);
        }

        public static final class ResultErrorAction extends ResultAction {
            public String userId;
            public long timestamp;
            /**
             * Two profile lists and a Throwable besides the shared pair, all null until assigned;
             * equals below compares all five fields.
             */
            public List<UserProfile> oldSquadSubscriptions;
            public List<UserProfile> oldFilteredSubscriptions;
            public Throwable error;

            @Override
            public int hashCode() {
                return 0;
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof ResultErrorAction) {
                        ResultErrorAction other = (ResultErrorAction) o;
                        // Every field of the other action must equal this instance's field for a
                        // match.
                        if (k.a(this.userId, other.userId) && this.timestamp == other.timestamp && k.a(this.oldSquadSubscriptions, other.oldSquadSubscriptions) && k.a(this.oldFilteredSubscriptions, other.oldFilteredSubscriptions) && k.a(this.error, other.error)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public String toString() {
                return "Error(userId=null, timestamp=0, oldSquadSubscriptions=null, oldFilteredSubscriptions=null, error=null)";
            }
        }

        /**
         * Carries ids as a list of strings rather than profiles; equals compares userId, timestamp
         * and squadIds.
         */
        public static final class ResultSuccessAction extends ResultAction {
            public String userId;
            public long timestamp;
            public List<String> squadIds;

            @Override
            public int hashCode() {
                // Constant for the same reason as the filter actions: the public fields can change
                // after the action is stored in a hashed collection.
                return 0;
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof ResultSuccessAction) {
                        ResultSuccessAction other = (ResultSuccessAction) o;
                        // Only another action holding the same values compares equal.
                        if (k.a(this.userId, other.userId) && this.timestamp == other.timestamp && k.a(this.squadIds, other.squadIds)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public String toString() {
                return "Success(userId=null, timestamp=0, squadIds=null)";
            }
        }
    }

    /**
     * Unlike the filter and result groups, fetch actions have final fields set only in their
     * constructors, so their hash can be derived from the fields.
     */
    public abstract static class FetchAction extends SubscriptionAction {
        public FetchAction(w.z.c.g constructorMarker) {
            super(null);
        }

        public static final class FetchErrorAction extends FetchAction {
            public final String userId;
            public final long timestamp;
            public final Throwable error;

            /**
             * Stores the arguments as given; a null userId or error is allowed, and hashCode
             * counts either as 0.
             */
            public FetchErrorAction(String userId, long timestamp, Throwable error) {
                super(null);
                this.userId = userId;
                this.timestamp = timestamp;
                this.error = error;
            }

            @Override
            public int hashCode() {
                // Combines the field hashes as ((h(userId) * 31) + h(timestamp)) * 31 + h(error),
                // with 0 for a null field; for example userId null, timestamp 5 and error null
                // give (0 + 5) * 31 + 0 = 155.
                String userId = this.userId;
                int result = (userId != null ? userId.hashCode() : 0) * 31;
                long timestamp = this.timestamp;
                // The long is folded by xoring its high 32 bits into its low 32 before the int
                // cast, the same value Long.hashCode gives; timestamp 4294967297 (high half 1, low
                // half 1) folds to 0.
                result = (result + (int)(timestamp ^ timestamp >>> 32)) * 31;
                Throwable error = this.error;
                return result + (error != null ? error.hashCode() : 0);
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof FetchErrorAction) {
                        FetchErrorAction other = (FetchErrorAction) o;
                        // Compares exactly the fields hashCode mixes, so actions that compare
                        // equal also hash alike.
                        if (k.a(this.userId, other.userId) && this.timestamp == other.timestamp && k.a(this.error, other.error)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public String toString() {
                // Built from the live field values, so the text shows the actual userId, timestamp
                // and error.
                return "Error(userId=" + this.userId + ", timestamp=" + this.timestamp + ", error=" + this.error + ")";
            }
        }

        public static final class FetchSuccessAction extends FetchAction {
            public final String userId;
            public final long timestamp;
            public final List<UserProfile> squadsSubscriptions;

            /**
             * The wildcard list is cast to List<UserProfile> and kept as the same reference, with
             * no copy, so changes made to the caller's list show through this action.
             */
            public FetchSuccessAction(String userId, long timestamp, List<? extends UserProfile> squadsSubscriptions) {
                super(null);
                this.userId = userId;
                this.timestamp = timestamp;
                this.squadsSubscriptions = (List<UserProfile>) squadsSubscriptions;
            }

            @Override
            public int hashCode() {
                // Same scheme as FetchErrorAction with the list's hash in the last slot; a null
                // list counts as 0.
                String userId = this.userId;
                int result = (userId != null ? userId.hashCode() : 0) * 31;
                long timestamp = this.timestamp;
                result = (result + (int)(timestamp ^ timestamp >>> 32)) * 31;
                List<UserProfile> squadsSubscriptions = this.squadsSubscriptions;
                return result + (squadsSubscriptions != null ? squadsSubscriptions.hashCode() : 0);
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof FetchSuccessAction) {
                        FetchSuccessAction other = (FetchSuccessAction) o;
                        // Compares the same three fields that hashCode mixes.
                        if (k.a(this.userId, other.userId) && this.timestamp == other.timestamp && k.a(this.squadsSubscriptions, other.squadsSubscriptions)) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public String toString() {
                return "Success(userId=" + this.userId + ", timestamp=" + this.timestamp + ", squadsSubscriptions=" + this.squadsSubscriptions + ")";
            }
        }

        public static final class FetchStartAction extends FetchAction {
            public final String userId;
            public final long timestamp;

            public FetchStartAction(String userId, long timestamp) {
                super(null);
                this.userId = userId;
                this.timestamp = timestamp;
            }

            @Override
            public int hashCode() {
                // Two terms only, h(userId) * 31 + h(timestamp); for example userId "a" (hash 97)
                // and timestamp 2 give 97 * 31 + 2 = 3009.
                String userId = this.userId;
                int result = (userId != null ? userId.hashCode() : 0) * 31;
                long timestamp = this.timestamp;
                return result + (int)(timestamp ^ timestamp >>> 32);
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof FetchStartAction) {
                        FetchStartAction other = (FetchStartAction) o;
                        if (k.a(this.userId, other.userId) && this.timestamp == other.timestamp) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public String toString() {
                return "Start(userId=" + this.userId + ", timestamp=" + this.timestamp + ")";
            }
        }
    }

    /**
     * Top-level reset carrying a userId and timestamp; since the class is final and its
     * constructor protected, it can only be created from within app.feed.action.
     */
    public static final class ResetAction extends SubscriptionAction {
        public String userId;
        public long timestamp;

        protected ResetAction() {
            super(null);
        }

        @Override
        public int hashCode() {
            // Constant 0 stays consistent with equals however userId and timestamp are reassigned.
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ResetAction) {
                    ResetAction other = (ResetAction) o;
                    // Matches only another action with the same userId and timestamp.
                    if (k.a(this.userId, other.userId) && this.timestamp == other.timestamp) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public String toString() {
            return "Reset(userId=null, timestamp=0)";
        }
    }

    /**
     * Carries only a userId; equality rests on that single field and the hash is constant.
     */
    public static final class TappedAction extends SubscriptionAction {
        public String userId;

        protected TappedAction() {
            super(null);
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof TappedAction) {
                    TappedAction other = (TappedAction) o;
                    // True only when the other action's userId equals this one's.
                    if (k.a(this.userId, other.userId)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public String toString() {
            return "Tapped(userId=null)";
        }
    }

    /**
     * newValue starts false; equals compares it with == alongside userId.
     */
    public static final class ToggleEditModeAction extends SubscriptionAction {
        public String userId;
        public boolean newValue;

        protected ToggleEditModeAction() {
            super(null);
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ToggleEditModeAction) {
                    ToggleEditModeAction other = (ToggleEditModeAction) o;
                    // Only another action with the same userId and newValue compares equal.
                    if (k.a(this.userId, other.userId) && this.newValue == other.newValue) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public String toString() {
            return "ToggleEditMode(userId=null, newValue=false)";
        }
    }

    /**
     * Holds no data and keeps Object's identity equals and hashCode, so only the same instance
     * compares equal; INSTANCE is the shared one, though the public constructor can still create
     * others.
     */
    public static final class IdleAction extends SubscriptionAction {
        public static final IdleAction INSTANCE = new IdleAction();

        public IdleAction() {
            super(null);
        }
    }
}
