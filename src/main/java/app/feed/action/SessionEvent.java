/*
 * Defines two session-event Action values: EndSession, carrying a long session length, and
 * StartSession, carrying a location string; both override equals, hashCode and toString over their
 * single field.
 */
package app.feed.action;

import e.a.a.b.e.store.Action;
import w.z.c.g;
import w.z.c.k;

public abstract class SessionEvent implements Action {

    public static final class EndSession extends SessionEvent {
        public final long sessionLength;

        public EndSession(long sessionLength) {
            super(null);
            this.sessionLength = sessionLength;
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof EndSession) {
                    EndSession other = (EndSession)o;
                    if (this.sessionLength == other.sessionLength) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            long value = this.sessionLength;
            // Xors the high and low 32-bit halves: a length of 2^32 + 9 hashes to 1 ^ 9 = 8.
            return (int)(value ^ value >>> 32);
        }

        public String toString() {
            return "EndSession(sessionLength=" + this.sessionLength + ")";
        }
    }

    /**
     * A different class from SessionAction.StartSession despite the shared simple name; instanceof
     * in equals keeps instances of the two apart.
     */
    public static final class StartSession extends SessionEvent {
        public final String locationDetails;

        public StartSession(String locationDetails) {
            super(null);
            // The string goes to k.e under its name before it is stored.
            k.e(locationDetails, "locationDetails");
            this.locationDetails = locationDetails;
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof StartSession) {
                    StartSession other = (StartSession)o;
                    if (k.a(this.locationDetails, other.locationDetails)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            String value = this.locationDetails;
            return value != null ? value.hashCode() : 0;
        }

        public String toString() {
            return "StartSession(locationDetails=" + this.locationDetails + ")";
        }
    }

    /**
     * Ignores its argument; both subclasses pass null.
     */
    public SessionEvent(g marker) {
    }
}
