package app.feed.action;

import e.a.a.b.e.store.Action;
import w.z.c.k;

/**
 * Both selection actions have mutable fields whose values are ignored by hashCode and toString.
 */
public abstract class SelectionAction implements Action {

    public static final class SelectLeft extends SelectionAction {
        public String id;
        public long time;

        // Compares the fields with the other action's fields
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof SelectLeft) {
                    SelectLeft other = (SelectLeft)o;
                    // Both objects' fields are read, so instances with the same id and time are
                    // equal.
                    if (k.a(this.id, other.id) && this.time == other.time) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Always 0, which agrees with equals whatever the fields hold.
         */
        public int hashCode() {
            return 0 + (int)0L;
        }

        public String toString() {
            return "SelectLeft(id=null, time=0)";
        }
    }

    public static final class SelectRight extends SelectionAction {
        public String id;
        public long time;

        // Compares the fields with the other action's fields
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof SelectRight) {
                    SelectRight other = (SelectRight)o;
                    if (k.a(this.id, other.id) && this.time == other.time) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return 0 + (int)0L;
        }

        public String toString() {
            return "SelectRight(id=null, time=0)";
        }
    }
}
