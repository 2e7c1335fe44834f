package app.feed.action;

import app.model.Feed;
import app.feed.state.FeedsStateId;
import w.z.c.k;

/**
 * The feed actions below have no constructor of their own. Their fields start at null, and equals
 * compares them field by field.
 */
public abstract class FeedAction extends FeedActionBase {

    public static final class Initialise extends FeedAction {
        public FeedsStateId feed;

        // Compares the field with the other action's field
        public boolean equals(Object o) {
            return this == o || o instanceof Initialise && k.a(feed, ((Initialise)o).feed);
        }

        public int hashCode() {
            return 0;
        }

        public String toString() {
            return "Initialise(feedId=null)";
        }
    }

    public abstract static class LoadAction extends FeedAction {

        public static final class LoadFailure extends LoadAction {
            public Throwable error;

            // Compares the field with the other action's field
            public boolean equals(Object o) {
                // The printed text mentions a timestamp that this class does not have.
                return this == o || o instanceof LoadFailure && k.a(error, ((LoadFailure)o).error);
            }

            public int hashCode() {
                return 0 + (int)0L;
            }

            public String toString() {
                return "Error(error=null, timestamp=0)";
            }
        }

        public static final class LoadSuccess extends LoadAction {
            public Feed carouselItems;

            // Compares the field with the other action's field
            public boolean equals(Object o) {
                return this == o || o instanceof LoadSuccess && k.a(carouselItems, ((LoadSuccess)o).carouselItems);
            }

            public int hashCode() {
                return 0 + (int)0L;
            }

            public String toString() {
                return "Success(carouselItems=null, timestamp=0)";
            }
        }

        public static final class Started extends LoadAction {
            /**
             * Every Started equals every other Started, so the hash is always 0.
             */
            public boolean equals(Object o) {
                if (this != o) {
                    if (!(o instanceof Started)) {
                        return false;
                    }

                    // Unreachable: instanceof already excludes null
                    if ((Started)o == null) {
                        throw null;
                    }
                }

                return true;
            }

            public int hashCode() {
                return (int)0L;
            }

            public String toString() {
                return "Start(timestamp=0)";
            }
        }
    }

    /**
     * Passes null to FeedActionBase, like the marker constructors in the other action types.
     */
    protected FeedAction() {
        super(null);
    }
}
