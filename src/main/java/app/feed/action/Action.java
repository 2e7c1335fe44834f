/*
 * Defines the base of store actions and a home-screen action whose equality rests on its items
 * count.
 */
package app.feed.action;


public abstract class Action implements e.a.a.b.e.store.Action {
    /**
     * Subclasses pass null for the marker.
     */
    public Action(w.z.c.g constructorMarker) {
    }

    public abstract static class ScreenAction extends Action {
        protected ScreenAction() {
            super(null);
        }

        public static final class HomeScreenAction extends ScreenAction {
            /**
             * Public and mutable, starting at 0 because no constructor sets it.
             */
            public int items;

            @Override
            public int hashCode() {
                // A constant hash keeps hashCode consistent with equals.
                return 0;
            }

            @Override
            public boolean equals(Object o) {
                // Identity returns true at once; otherwise only another HomeScreenAction with the
                // same items matches, so null and other action types yield false.
                if (this != o) {
                    if (o instanceof HomeScreenAction) {
                        HomeScreenAction other = (HomeScreenAction) o;
                        // Two instances are equal when their items are equal.
                        if (this.items == other.items) {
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
                return "Home(items=0)";
            }
        }
    }
}
