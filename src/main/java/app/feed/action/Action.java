package app.feed.action;


public abstract class Action implements e.a.a.b.e.store.Action {
    /**
     * The marker parameter is never used; subclasses pass null.
     */
    public Action(w.z.c.g constructorMarker) {
    }

    public abstract static class ScreenAction extends Action {
        protected ScreenAction() {
            super(null);
        }

        public static final class HomeScreenAction extends ScreenAction {
            public int items;

            @Override
            public int hashCode() {
                // A constant hash keeps hashCode consistent with equals, which ignores this
                // instance's own fields.
                return 0;
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof HomeScreenAction) {
                        HomeScreenAction other = (HomeScreenAction) o;
                        // Compares only the other action's items with 0, never this instance's, so
                        // two instances with equal nonzero items are not equal.
                        if (other.items == 0) {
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
