/*
 * Defines avatar-related Action values: three SessionState outcomes that each carry a long
 * timestamp, for a started load, a failed load with its Throwable and a loaded list of Media, plus
 * a SelectAvatar action carrying a string id. Each class overrides equals, hashCode and toString
 * over its own fields; the timestamp is stored in each subclass because the SessionState
 * constructor receives it but keeps nothing.
 */
package app.feed.action;

import e.a.a.b.e.store.Action;
import app.model.Media;
import java.util.List;
import w.z.c.g;
import w.z.c.k;

public abstract class AvatarAction implements Action {

    public abstract static class SessionState extends AvatarAction {
        public static final class SessionStarted extends SessionState {
            public final long timestamp;

            public SessionStarted(long timestamp) {
                super(timestamp, null);
                this.timestamp = timestamp;
            }

            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof SessionStarted) {
                        SessionStarted other = (SessionStarted) o;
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
                // Folds a long into an int by xoring its high and low 32-bit halves: a timestamp
                // of 2^32 + 2 has halves 1 and 2 and hashes to 3. The other timestamp-bearing
                // classes here add this value last.
                return (int)(value ^ value >>> 32);
            }

            public String toString() {
                return "Start(timestamp=" + this.timestamp + ")";
            }
        }


        public static final class AvatarsFailed extends SessionState {
            public final Throwable error;
            public final long timestamp;

            public AvatarsFailed(Throwable error, long timestamp) {
                super(timestamp, null);
                // The error is stored with no check and may be null, in which case hashCode uses 0
                // for it.
                this.error = error;
                this.timestamp = timestamp;
            }

            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof AvatarsFailed) {
                        AvatarsFailed other = (AvatarsFailed) o;
                        if (k.a(this.error, other.error) && this.timestamp == other.timestamp) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            /**
             * Computes 31 * hash(error) + fold(timestamp); with a null error and a timestamp of 5
             * the result is 0 * 31 + 5 = 5.
             */
            public int hashCode() {
                Throwable value = this.error;
                int result = (value != null ? value.hashCode() : 0) * 31;
                long time = this.timestamp;
                return result + (int)(time ^ time >>> 32);
            }

            public String toString() {
                StringBuilder builder = (new StringBuilder()).append("Error(error=").append(this.error).append(", timestamp=");
                // The timestamp is appended after the builder's text, giving for example
                // Error(error=null, timestamp=5).
                return builder.toString() + this.timestamp + ")";
            }
        }

        public static final class AvatarsLoaded extends SessionState {
            public final List<Media> avatars;
            public final long timestamp;

            public AvatarsLoaded(List<? extends Media> avatars, long timestamp) {
                super(timestamp, null);
                k.e(avatars, "avatars");
                // The list is kept by reference after an unchecked cast, so later changes to the
                // caller's list show up in equals, hashCode and toString.
                this.avatars = (List<Media>) avatars;
                this.timestamp = timestamp;
            }

            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof AvatarsLoaded) {
                        AvatarsLoaded other = (AvatarsLoaded) o;
                        if (k.a(this.avatars, other.avatars) && this.timestamp == other.timestamp) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    return true;
                }
            }

            /**
             * Same shape as AvatarsFailed: an empty list (hash 1) with timestamp 5 gives 31 * 1 +
             * 5 = 36.
             */
            public int hashCode() {
                List list = this.avatars;
                int result = (list != null ? list.hashCode() : 0) * 31;
                long time = this.timestamp;
                return result + (int)(time ^ time >>> 32);
            }

            public String toString() {
                StringBuilder builder = (new StringBuilder()).append("Success(avatars=").append(this.avatars).append(", timestamp=");
                return builder.toString() + this.timestamp + ")";
            }
        }

        /**
         * Takes a timestamp but neither stores nor forwards it, so each subclass must keep its own
         * copy; the marker argument is dropped too.
         */
        public SessionState(long timestamp, g marker) {
            super(null);
        }
    }

    public static final class SelectAvatar extends AvatarAction {
        public final String id;

        public SelectAvatar(String id) {
            super(null);
            // Two SelectAvatar instances with the same id are equal and hash alike through
            // String.hashCode of that id.
            k.e(id, "id");
            this.id = id;
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof SelectAvatar) {
                    SelectAvatar other = (SelectAvatar) o;
                    if (k.a(this.id, other.id)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            String value = this.id;
            return value != null ? value.hashCode() : 0;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            return builder.append("SelectAvatar(id=").append(this.id).append(")").toString();
        }
    }

    /**
     * Ignores its argument; every subclass passes null.
     */
    public AvatarAction(g marker) { }
}
