/*
 * Defines placement Action values: a field-less Reset exposed as a shared INSTANCE and compared by
 * reference, and Shown and Closed, which each carry an int placement id and compare by it.
 */
package app.feed.action;

import e.a.a.b.e.store.Action;
import w.z.c.g;

public abstract class PlacementAction implements Action {

    public static final class Reset extends PlacementAction {
        public static final Reset INSTANCE = new Reset();

        public Reset() {
            super(null);
        }
    }

    public static final class Shown extends PlacementAction {
        /**
         * Any int is accepted; there is no range check.
         */
        public final int placementId;

        public Shown(int placementId) {
            super(null);
            this.placementId = placementId;
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Shown) {
                    Shown other = (Shown)o;
                    if (this.placementId == other.placementId) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            // The id itself is the hash, so Shown(3) and Closed(3) share hash 3 yet are unequal,
            // because equals requires the other object to be the same class through instanceof.
            return this.placementId;
        }

        public String toString() {
            return "Shown(placementId=" + this.placementId + ")";
        }
    }

    public static final class Closed extends PlacementAction {
        /**
         * Mirrors Shown field for field; only the class test in equals and the toString label tell
         * them apart.
         */
        public final int placementId;

        public Closed(int placementId) {
            super(null);
            this.placementId = placementId;
        }

        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof Closed) {
                    Closed other = (Closed)o;
                    if (this.placementId == other.placementId) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        public int hashCode() {
            return this.placementId;
        }

        public String toString() {
            return "Closed(placementId=" + this.placementId + ")";
        }
    }

    /**
     * Discards its argument; each subclass passes null.
     */
    public PlacementAction(g marker) { }
}
