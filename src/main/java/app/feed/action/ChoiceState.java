/*
 * Defines a closed family of value objects, all implementing Action, that carry one community id,
 * a loaded community list, a list of chosen ids, or a failure. Under the abstract Change node,
 * Select and Deselect each hold a single id, Fetch groups the list-loading outcomes Idle, Loaded
 * and Failed, and Ids groups the chosen-id outcomes Empty, Chosen and Rejected. Every constructor
 * passes null up the chain and the root constructor ignores its marker, so the base types hold no
 * state and each leaf keeps its own final field. Leaves with a field build equals, hashCode and
 * toString from that one field, while Idle and Empty expose a shared INSTANCE.
 */
package app.feed.action;

import app.model.Link;
import e.a.a.b.e.store.Action;
import java.util.List;
import w.z.c.g;
import w.z.c.k;

/** Actions for selecting and deselecting communities and loading the lists behind them. */
public abstract class ChoiceState implements Action {

       /**
        * Abstract middle layer for every concrete choice action; it adds no state of its own.
        */
       public abstract static class Change extends ChoiceState {

            public static final class Select extends Change {


                /**
                 * The community id to add; it is the only input to equals, hashCode and toString.
                 */
                public final String id;

                public Select(String id) {
                    super(null);
                    // The id is handed to k.e together with the name "id" before the field is set.
                    k.e(id, "id");
                    this.id = id;
                }

                /**
                 * The same object returns true at once; otherwise only another Select whose id
                 * passes k.a against this id matches, so a Deselect with the same id is never
                 * equal to a Select.
                 */
                public boolean equals(Object other) {
                    if (this != other) {
                        if (!(other instanceof Select) || !k.a(this.id, ((Select) other).id)) {
                            return false;
                        }
                        return true;
                    }
                    return true;
                }

                /**
                 * The hash is the id's String hash, or 0 for null; for id "ab" that is 97*31 + 98
                 * = 3105. A Deselect with the same id gets the same hash, and equals still keeps
                 * the two apart.
                 */
                public int hashCode() {
                    String id = this.id;
                    if (id != null) {
                        return id.hashCode();
                    }
                    return 0;
                }

                public String toString() {
                    // Produces text such as Select(id=ab).
                    StringBuilder builder = new StringBuilder("Select(id=");
                    builder.append(this.id);
                    builder.append(")");
                    return builder.toString();
                }
            }

            /**
             * Mirror of Select for removing a community, with the same field and checks but its
             * own final type, so the two types never compare equal.
             */
            public static final class Deselect extends Change {


                public final String id;

                public Deselect(String id) {
                    super(null);
                    k.e(id, "id");
                    this.id = id;
                }

                public boolean equals(Object other) {
                    if (this != other) {
                        if (!(other instanceof Deselect) || !k.a(this.id, ((Deselect) other).id)) {
                            return false;
                        }
                        return true;
                    }
                    return true;
                }

                /**
                 * Same formula as Select.hashCode, so "ab" again gives 3105.
                 */
                public int hashCode() {
                    String id = this.id;
                    if (id != null) {
                        return id.hashCode();
                    }
                    return 0;
                }

                public String toString() {
                    StringBuilder builder = new StringBuilder("Deselect(id=");
                    builder.append(this.id);
                    builder.append(")");
                    return builder.toString();
                }
            }

            /**
             * Groups the outcomes of loading the community list: Idle, Loaded and Failed.
             */
            public abstract static class Fetch extends Change {


                public static final class Idle extends Fetch {

                    /**
                     * Shared instance. equals is not overridden anywhere up the chain, so an Idle
                     * made with the public constructor is equal only to itself and not to
                     * INSTANCE.
                     */
                    public static final Idle INSTANCE = new Idle();

                    public Idle() {
                        super(null);
                    }
                }

                public static final class Loaded extends Fetch {


                    /**
                     * The same list object that was passed in is kept, so later changes by the
                     * caller show up in equals, hashCode and toString.
                     */
                    public final List<Link> communities;

                    public Loaded(List<? extends Link> communities) {
                        super(null);
                        k.e(communities, "communities");
                        // The cast only changes the static element type from ? extends Link to
                        // Link and does not make a copy.
                        this.communities = (List<Link>) communities;
                    }

                    public boolean equals(Object other) {
                        if (this != other) {
                            if (!(other instanceof Loaded) || !k.a(this.communities, ((Loaded) other).communities)) {
                                return false;
                            }
                            return true;
                        }
                        return true;
                    }

                    /**
                     * Uses the list's own hashCode, or 0 when null; under the List contract an
                     * empty list hashes to 1.
                     */
                    public int hashCode() {
                        List<Link> list = this.communities;
                        if (list != null) {
                            return list.hashCode();
                        }
                        return 0;
                    }

                    public String toString() {
                        // The prefix is Success rather than the class name, as in Chosen, so log
                        // lines are told apart by the field name communities or ids.
                        StringBuilder builder = new StringBuilder("Success(communities=");
                        builder.append(this.communities);
                        builder.append(")");
                        return builder.toString();
                    }
                }

                public static final class Failed extends Fetch {


                    /**
                     * The failure behind the load. Its hash is Throwable's identity hash unless a
                     * subclass overrides hashCode, so two separate failures with the same message
                     * usually hash apart.
                     */
                    public final Throwable error;

                    public Failed(Throwable error) {
                        super(null);
                        k.e(error, "error");
                        this.error = error;
                    }

                    public boolean equals(Object other) {
                        if (this != other) {
                            if (!(other instanceof Failed) || !k.a(this.error, ((Failed) other).error)) {
                                return false;
                            }
                            return true;
                        }
                        return true;
                    }

                    public int hashCode() {
                        Throwable error = this.error;
                        if (error != null) {
                            return error.hashCode();
                        }
                        return 0;
                    }

                    public String toString() {
                        // The prefix is Error, shared with Rejected.
                        StringBuilder builder = new StringBuilder("Error(error=");
                        builder.append(this.error);
                        builder.append(")");
                        return builder.toString();
                    }
                }

                /**
                 * The marker is never read; the constructor just passes null upward.
                 */
                public Fetch(g marker) {
                    super(null);
                }
            }

            /**
             * Groups the outcomes of resolving the chosen community ids: Empty, Chosen and
             * Rejected.
             */
            public abstract static class Ids extends Change {


                public static final class Empty extends Ids {

                    /**
                     * Same single-instance pattern as Idle, with the same identity-only equality.
                     */
                    public static final Empty INSTANCE = new Empty();

                    public Empty() {
                        super(null);
                    }
                }

                public static final class Chosen extends Ids {


                    /**
                     * Ids are kept in the order given, and List hashing depends on order: ["a",
                     * "b"] gives (31 + 97)*31 + 98 = 4066, while ["b", "a"] gives (31 + 98)*31 +
                     * 97 = 4096.
                     */
                    public final List<String> ids;

                    public Chosen(List<String> ids) {
                        super(null);
                        k.e(ids, "ids");
                        this.ids = ids;
                    }

                    public boolean equals(Object other) {
                        if (this != other) {
                            if (!(other instanceof Chosen) || !k.a(this.ids, ((Chosen) other).ids)) {
                                return false;
                            }
                            return true;
                        }
                        return true;
                    }

                    public int hashCode() {
                        List<String> list = this.ids;
                        if (list != null) {
                            return list.hashCode();
                        }
                        return 0;
                    }

                    public String toString() {
                        StringBuilder builder = new StringBuilder("Success(ids=");
                        builder.append(this.ids);
                        builder.append(")");
                        return builder.toString();
                    }
                }

                /**
                 * Failure while producing the id list. It has the same shape as Failed but is a
                 * separate final type, so the two never compare equal.
                 */
                public static final class Rejected extends Ids {


                    public final Throwable error;

                    public Rejected(Throwable error) {
                        super(null);
                        k.e(error, "error");
                        this.error = error;
                    }

                    public boolean equals(Object other) {
                        if (this != other) {
                            if (!(other instanceof Rejected) || !k.a(this.error, ((Rejected) other).error)) {
                                return false;
                            }
                            return true;
                        }
                        return true;
                    }

                    public int hashCode() {
                        Throwable error = this.error;
                        if (error != null) {
                            return error.hashCode();
                        }
                        return 0;
                    }

                    public String toString() {
                        StringBuilder builder = new StringBuilder("Error(error=");
                        builder.append(this.error);
                        builder.append(")");
                        return builder.toString();
                    }
                }

                /**
                 * The marker is ignored and null goes up to Change.
                 */
                public Ids(g marker) {
                    super(null);
                }
            }

            /**
             * Also ignores its marker and passes null on to ChoiceState.
             */
            public Change(g marker) {
                super(null);
            }
        }

    /**
     * Root constructor with an empty body; the marker argument is never read.
     */
    public ChoiceState(g marker) {
    }
}
