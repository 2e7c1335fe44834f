package app.feed.action;

import e.a.a.b.e.store.Action;
import w.z.c.k;

/**
 * Both selection actions have mutable fields whose values are ignored by equals, hashCode and
 * toString.
 */
public abstract class SelectionAction implements Action {

    public static final class SelectLeft extends SelectionAction {
        public String id;
        public long time;

        // Compares against the fields' default values
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof SelectLeft) {
                    SelectLeft other = (SelectLeft)o;
                    // Only the other object's fields are read. An instance whose id or time has
                    // been set therefore equals nothing but itself.
                    if (k.a(null, other.id) && 0L == other.time) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        /**
         * Always 0, which agrees with equals because equal instances all hold the default values.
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

        // Compares against the fields' default values
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof SelectRight) {
                    SelectRight other = (SelectRight)o;
                    if (k.a(null, other.id) && 0L == other.time) {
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
