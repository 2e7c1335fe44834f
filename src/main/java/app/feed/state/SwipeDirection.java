/*
 * Models a swipe as one of four final nested subclasses of an abstract State, each carrying a
 * timestamp. Each subclass compares only with its own kind, so Left(5) and Right(5) are unequal.
 * All four hash the timestamp the same way, though, so such pairs share a hash code. The base
 * constructors are empty, and the subclasses reach the base through the marker overload with a
 * null marker.
 */
package app.feed.state;

import e.a.a.b.e.store.State;
import app.util.StringBuilders;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Abstract, so instances come from a subclass such as the four nested here.
 */
public abstract class SwipeDirection implements State {

    public static final class CentreLeft extends SwipeDirection {
        public final long timestamp;

        public CentreLeft(long timestamp) {
            // Passes null to the marker constructor, which never reads it.
            super(null);
            this.timestamp = timestamp;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CentreLeft)) {
                return false;
            }
            // Because the class is final, the instanceof check admits only CentreLeft, so a
            // different direction never matches even with the same timestamp.
            return this.timestamp == ((CentreLeft) obj).timestamp;
        }

        @Override
        public int hashCode() {
            long time = this.timestamp;
            // Folds the high and low 32 bits, as each sibling does; timestamp 0 gives hash 0.
            return (int) (time ^ (time >>> 32));
        }

        @Override
        public String toString() {
            StringBuilder builder = StringBuilders.begin("CentreLeft(timestamp=");
            return StringBuilders.endWithLong(builder, this.timestamp, ")");
        }
    }

    public static final class CentreRight extends SwipeDirection {
        public final long timestamp;

        public CentreRight(long timestamp) {
            super(null);
            this.timestamp = timestamp;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CentreRight)) {
                return false;
            }
            return this.timestamp == ((CentreRight) obj).timestamp;
        }

        @Override
        public int hashCode() {
            long time = this.timestamp;
            return (int) (time ^ (time >>> 32));
        }

        @Override
        public String toString() {
            StringBuilder builder = StringBuilders.begin("CentreRight(timestamp=");
            return StringBuilders.endWithLong(builder, this.timestamp, ")");
        }
    }

    public static final class Left extends SwipeDirection {
        public final long timestamp;

        public Left(long timestamp) {
            super(null);
            this.timestamp = timestamp;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Left)) {
                return false;
            }
            return this.timestamp == ((Left) obj).timestamp;
        }

        @Override
        public int hashCode() {
            long time = this.timestamp;
            return (int) (time ^ (time >>> 32));
        }

        @Override
        public String toString() {
            StringBuilder builder = StringBuilders.begin("Left(timestamp=");
            return StringBuilders.endWithLong(builder, this.timestamp, ")");
        }
    }

    public static final class Right extends SwipeDirection {
        public final long timestamp;

        public Right(long timestamp) {
            super(null);
            this.timestamp = timestamp;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Right)) {
                return false;
            }
            return this.timestamp == ((Right) obj).timestamp;
        }

        @Override
        public int hashCode() {
            long time = this.timestamp;
            return (int) (time ^ (time >>> 32));
        }

        @Override
        public String toString() {
            StringBuilder builder = StringBuilders.begin("Right(timestamp=");
            return StringBuilders.endWithLong(builder, this.timestamp, ")");
        }
    }

    /**
     * Takes no arguments and does nothing; the nested subclasses use the marker overload instead.
     */
    public SwipeDirection() {
    }

    /**
     * Accepts a marker the body never reads, so passing null is enough.
     */
    public SwipeDirection(DefaultConstructorMarker marker) {
    }
}
