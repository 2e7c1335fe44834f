/*
 * Defines the UsersLoad family of actions around a list of user profiles. UsersLoadResult groups
 * three outcomes: a Loading singleton, Success with the profile list and a long timestamp, and
 * Error with a required Throwable. CachedUsers is a separate holder whose users field is assigned
 * after construction. The immutable results give value equality and hashing over their fields.
 */
package app.feed.action;

import app.model.UserProfile;
import e.a.a.b.e.store.Action;
import w.z.c.g;
import w.z.c.k;

import java.util.List;

public abstract class UsersLoad implements Action {

    public static abstract class UsersLoadResult extends UsersLoad {
        public UsersLoadResult(g defaultConstructorMarker) {
            super(null);
        }

        public static final class Error extends UsersLoadResult {
            public final Throwable error;

            /**
             * The Throwable passes through k.e, and equality and hash then follow it alone.
             */
            public Error(Throwable error) {
                super(null);
                k.e(error, "error");
                this.error = error;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof Error) {
                        return k.a(this.error, ((Error) obj).error);
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                Throwable th = this.error;
                if (th != null) {
                    return th.hashCode();
                }
                return 0;
            }

            public String toString() {
                StringBuilder r = new StringBuilder("Error(error=");
                r.append(this.error);
                r.append(")");
                return r.toString();
            }
        }

        public static final class Success extends UsersLoadResult {
            public final List<UserProfile> users;
            public final long timestamp;

            @SuppressWarnings("unchecked")
            public Success(List<? extends UserProfile> users, long timestamp) {
                super(null);
                k.e(users, "users");
                this.users = (List<UserProfile>) users;
                this.timestamp = timestamp;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof Success) {
                        Success success = (Success) obj;
                        if (k.a(this.users, success.users) && this.timestamp == success.timestamp) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            /**
             * Folds the timestamp to an int as (int)(t ^ (t >>> 32)), the XOR of its high and low
             * 32 bits. For timestamp 4294967297 (2^32 + 1) both halves are 1 and cancel to 0, so
             * an empty users list (hash 1) gives 1*31 + 0 = 31.
             */
            public int hashCode() {
                List<UserProfile> list = this.users;
                int hashCode = list != null ? list.hashCode() : 0;
                long j = this.timestamp;
                return (hashCode * 31) + ((int) (j ^ (j >>> 32)));
            }

            public String toString() {
                StringBuilder r = new StringBuilder("Success(users=");
                r.append(this.users);
                r.append(", timestamp=");
                r.append(this.timestamp);
                r.append(")");
                return r.toString();
            }
        }

        public static final class Loading extends UsersLoadResult {
            /**
             * Loading has no fields and relies on identity equality, so callers compare against
             * INSTANCE.
             */
            public static final Loading INSTANCE = new Loading();

            public Loading() {
                super(null);
            }
        }
    }

    public static final class CachedUsers extends UsersLoad {
        /**
         * Public and non-final, and it starts null because the protected constructor does not set
         * it.
         */
        public List<UserProfile> users;

        protected CachedUsers() {
            super(null);
        }

        // Compares the other instance's users against this instance's own users.
        public boolean equals(Object obj) {
            // Equal only to another CachedUsers whose users field equals this one's.
            return this == obj || (obj instanceof CachedUsers && k.a(this.users, ((CachedUsers) obj).users));
        }

        public int hashCode() {
            return 0;
        }

        public String toString() {
            return "FromCache(users=null)";
        }
    }

    /**
     * Ignores its parameter; subclasses pass null.
     */
    public UsersLoad(g defaultConstructorMarker) {
    }
}
