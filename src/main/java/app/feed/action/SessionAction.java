/*
 * Defines session and login Action values. Field-less steps such as Begin, Cancel, Confirm,
 * Resume, Pause, Logout and Acknowledge are exposed as shared INSTANCE objects compared by
 * reference, while the others carry a timestamp, login credentials, a Throwable or a logged-in
 * Identity and override equals, hashCode and toString over those fields. Every subclass calls the
 * root constructor with null, which ignores it.
 */
package app.feed.action;

import e.a.a.b.e.store.Action;
import app.model.Identity;
import w.z.c.g;
import w.z.c.k;

public abstract class SessionAction implements Action {

    public static final class Begin extends SessionAction {
        /**
         * No equals override, so equality is by reference; compare against INSTANCE rather than a
         * new Begin(). The same applies to every singleton class in this file.
         */
        public static final Begin INSTANCE = new Begin();

        public Begin() {
            super(null);
        }
    }

    public static final class InitialLoadFailed extends SessionAction {
        public final long timestamp;

        /**
         * Any long is accepted, including zero or negative values.
         */
        public InitialLoadFailed(long timestamp) {
            super(null);
            this.timestamp = timestamp;
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof InitialLoadFailed) {
                    InitialLoadFailed other = (InitialLoadFailed)o;
                    if (this.timestamp == other.timestamp) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            long value = this.timestamp;
            // Folds the long into an int by xoring its halves: a timestamp of 2^32 + 7 gives 1 ^ 7
            // = 6.
            return (int)(value ^ value >>> 32);
        }

        public String toString() {
            return "InitialLoadFailed(timestamp=" + this.timestamp + ")";
        }
    }

    public static final class Cancel extends SessionAction {
        public static final Cancel INSTANCE = new Cancel();

        public Cancel() {
            super(null);
        }
    }

    public static final class Confirm extends SessionAction {
        public static final Confirm INSTANCE = new Confirm();

        public Confirm() {
            super(null);
        }
    }

    public static final class StartLogin extends SessionAction {

        public final String username;
        public final String password;

        public StartLogin(String username, String password) {
            super(null);
            // Both strings are passed to k.e under their names before either is stored; equality
            // needs both to match.
            k.e(username, "username");
            k.e(password, "password");
            this.username = username;
            this.password = password;
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof StartLogin) {
                    StartLogin other = (StartLogin)o;
                    if (k.a(this.username, other.username) && k.a(this.password, other.password)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Computes 31 * hash(username) + hash(password), with 0 for null; username "a" and
         * password "b" give 97 * 31 + 98 = 3105.
         */
        public int hashCode() {
            String value = this.username;
            int passwordHash = 0;
            int result = (value != null ? value.hashCode() : 0) * 31;
            value = this.password;
            if (value != null) {
                passwordHash = value.hashCode();
            }

            return result + passwordHash;
        }

        public String toString() {
            StringBuilder builder = (new StringBuilder()).append("StartLogin(username=").append(this.username).append(", password=");
            return builder + this.password + ")";
        }
    }

    public static final class Resume extends SessionAction {
        public static final Resume INSTANCE = new Resume();

        public Resume() {
            super(null);
        }
    }

    public static final class Pause extends SessionAction {
        public static final Pause INSTANCE = new Pause();

        public Pause() {
            super(null);
        }
    }

    public static final class Logout extends SessionAction {
        public static final Logout INSTANCE = new Logout();

        public Logout() {
            super(null);
        }
    }

    public static final class LoginFailed extends SessionAction {
        public final Throwable error;

        public LoginFailed(Throwable error) {
            super(null);
            // The error is passed to k.e before it is stored, and equals and hashCode then rest on
            // the Throwable's own equals and hashCode, so unless a subclass overrides them, two
            // separately created errors with the same message are not equal.
            k.e(error, "error");
            this.error = error;
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof LoginFailed) {
                    LoginFailed other = (LoginFailed)o;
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
            return "LoginFailed(error=" + this.error + ")";
        }
    }

    public static final class StartSession extends SessionAction {

        public final Identity loggedUser;

        public StartSession(Identity loggedUser) {
            super(null);
            // The user is passed to k.e before it is stored; equality and hashing delegate to the
            // Identity's own equals and hashCode.
            k.e(loggedUser, "loggedUser");
            this.loggedUser = loggedUser;
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof StartSession) {
                    StartSession other = (StartSession)o;
                    if (k.a(this.loggedUser, other.loggedUser)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            Identity value = this.loggedUser;
            return value != null ? value.hashCode() : 0;
        }

        public String toString() {
            StringBuilder builder = (new StringBuilder()).append("StartSession(loggedUser=").append(this.loggedUser);
            return builder + ")";
        }
    }

    public static final class FailedToStartSession extends SessionAction {
        public final Throwable error;

        /**
         * Same shape as LoginFailed: one Throwable, passed to k.e, that alone decides equality and
         * the hash.
         */
        public FailedToStartSession(Throwable error) {
            super(null);
            k.e(error, "error");
            this.error = error;
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof FailedToStartSession) {
                    FailedToStartSession other = (FailedToStartSession)o;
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
            return "FailedToStartSession(error=" + this.error + ")";
        }
    }

    public static final class Acknowledge extends SessionAction {
        public static final Acknowledge INSTANCE = new Acknowledge();

        public Acknowledge() {
            super(null);
        }
    }

    public static final class Opened extends SessionAction {
        /**
         * Public and mutable, yet hashCode and toString never read it, so both stay constant
         * whatever value is assigned.
         */
        public long atTimestamp;

        // Compares against the field's default value
        public boolean equals(Object o) {
            return this == o || o instanceof Opened && 0L == ((Opened)o).atTimestamp;
        }

        /**
         * Constant 0, which keeps equal Opened instances hashing alike whatever atTimestamp holds.
         */
        public int hashCode() {
            return (int)0L;
        }

        public String toString() {
            return "Opened(atTimestamp=0)";
        }

        /**
         * Protected in a final class, so only code in this package can create an Opened.
         */
        protected Opened() {
            super(null);
        }
    }

    /**
     * Discards its argument; every subclass here passes null.
     */
    public SessionAction(g marker) { }
}
