/*
 * Defines the HomeFeedAction family of actions. It holds tap actions with a mutable id and area, a
 * Reset and a ReceivedResult keyed by FeedsStateId, and two abstract groups, ItemAction and
 * LoadAction, whose subclasses describe an item request and the start, success and error of a
 * load. HomeFeedIdleAction supplies the singleton Initial. The immutable subclasses pass their
 * required arguments through k.e, then store them and give value-based equals, hashCode and
 * toString over their own fields, so two actions built from the same arguments compare equal and
 * hash alike.
 */
package app.feed.action;

import app.feed.state.FeedsStateId;
import app.model.User;
import e.a.a.b.e.store.Action;
import w.z.c.g;
import w.z.c.k;

import java.util.List;

public abstract class HomeFeedAction implements Action {

    /**
     * The fields are public, non-final and left null by the protected constructor, so callers
     * assign userId and area after creation. equals and hashCode then see whatever the fields hold
     * at the moment they are called.
     */
    public static final class TappedHomeUser extends HomeFeedAction {
        public String userId;
        public String area;

        protected TappedHomeUser() {
            super(null);
        }

        // Compares the other instance's fields against this instance's own fields.
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof TappedHomeUser) {
                    TappedHomeUser tappedHomeUser = (TappedHomeUser) obj;
                    if (k.a(this.userId, tappedHomeUser.userId) && k.a(this.area, tappedHomeUser.area)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * A constant hash stays consistent with equals whatever the fields hold.
         */
        public int hashCode() {
            return 0;
        }

        public String toString() {
            return "TappedHomeUser(userId=null, area=null)";
        }
    }

    /**
     * Same mutable two-field shape as TappedHomeUser, with feedItemId in place of userId.
     */
    public static final class TappedHomeFeedItem extends HomeFeedAction {
        public String feedItemId;
        public String area;

        protected TappedHomeFeedItem() {
            super(null);
        }

        // Compares the other instance's fields against this instance's own fields.
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof TappedHomeFeedItem) {
                    TappedHomeFeedItem tappedHomeFeedItem = (TappedHomeFeedItem) obj;
                    if (k.a(this.feedItemId, tappedHomeFeedItem.feedItemId) && k.a(this.area, tappedHomeFeedItem.area)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 0;
        }

        public String toString() {
            return "TappedHomeFeedItem(feedItemId=null, area=null)";
        }
    }

    /**
     * Carries only the FeedsStateId to reset. Equality and hash follow that id alone, so two
     * Resets for the same id act as the same key.
     */
    public static final class Reset extends HomeFeedAction {
        public final FeedsStateId id;

        public Reset(FeedsStateId id) {
            super(null);
            k.e(id, "id");
            this.id = id;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Reset) {
                    return k.a(this.id, ((Reset) obj).id);
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            FeedsStateId feedsStateId = this.id;
            if (feedsStateId != null) {
                return feedsStateId.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder r = new StringBuilder("Reset(id=");
            r.append(this.id);
            r.append(")");
            return r.toString();
        }
    }

    /**
     * Only id goes through k.e. feed and error are stored as given and may be null, which hashCode
     * handles by counting a null field as 0.
     */
    public static final class ReceivedResult extends HomeFeedAction {
        public final FeedsStateId id;
        public final List<User> feed;
        public final Throwable error;

        @SuppressWarnings("unchecked")
        public ReceivedResult(FeedsStateId id, List<? extends User> feed, Throwable error) {
            super(null);
            k.e(id, "id");
            this.id = id;
            // The unchecked cast narrows List<? extends User> to List<User> without copying. The
            // field is the caller's own list object, so later changes to that list show through
            // here.
            this.feed = (List<User>) feed;
            this.error = error;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof ReceivedResult) {
                    ReceivedResult receivedResult = (ReceivedResult) obj;
                    if (k.a(this.id, receivedResult.id) && k.a(this.feed, receivedResult.feed) && k.a(this.error, receivedResult.error)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Combines as (h(id)*31 + h(feed))*31 + h(error). With an empty feed and no error this is
         * (h(id)*31 + 1)*31, since an empty List hashes to 1 under the List contract.
         */
        public int hashCode() {
            FeedsStateId feedsStateId = this.id;
            int i = 0;
            int hashCode = (feedsStateId != null ? feedsStateId.hashCode() : 0) * 31;
            List<User> list = this.feed;
            int hashCode2 = (hashCode + (list != null ? list.hashCode() : 0)) * 31;
            Throwable th = this.error;
            if (th != null) {
                i = th.hashCode();
            }
            return hashCode2 + i;
        }

        public String toString() {
            StringBuilder r = new StringBuilder("ReceivedResult(id=");
            r.append(this.id);
            r.append(", feed=");
            r.append(this.feed);
            r.append(", error=");
            r.append(this.error);
            r.append(")");
            return r.toString();
        }
    }

    /**
     * Stores the id it receives without passing it through k.e. Subclasses do that themselves
     * after the super call, which Java requires to come first.
     */
    public static abstract class ItemAction extends HomeFeedAction {
        public final FeedsStateId id;

        public ItemAction(FeedsStateId id, g defaultConstructorMarker) {
            super(null);
            this.id = id;
        }

        /**
         * Declares its own id field alongside ItemAction.id and assigns both from the same
         * argument. equals, hashCode and toString read this subclass field.
         */
        public static final class Playlist extends ItemAction {
            public final FeedsStateId id;
            public final String feedItemId;

            public Playlist(FeedsStateId id, String feedItemId) {
                super(id, null);
                k.e(id, "id");
                k.e(feedItemId, "feedItemId");
                this.id = id;
                this.feedItemId = feedItemId;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof Playlist) {
                        Playlist playlist = (Playlist) obj;
                        if (k.a(this.id, playlist.id) && k.a(this.feedItemId, playlist.feedItemId)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            /**
             * Hash is h(id)*31 + h(feedItemId), with nulls counting as 0.
             */
            public int hashCode() {
                FeedsStateId feedsStateId = this.id;
                int i = 0;
                int hashCode = (feedsStateId != null ? feedsStateId.hashCode() : 0) * 31;
                String str = this.feedItemId;
                if (str != null) {
                    i = str.hashCode();
                }
                return hashCode + i;
            }

            public String toString() {
                StringBuilder r = new StringBuilder("Playlist(id=");
                r.append(this.id);
                r.append(", feedItemId=");
                r.append(this.feedItemId);
                r.append(")");
                return r.toString();
            }
        }
    }

    /**
     * Keeps no id itself. Each subclass declares and assigns its own id field.
     */
    public static abstract class LoadAction extends HomeFeedAction {
        public LoadAction(FeedsStateId feedsStateId, g defaultConstructorMarker) {
            super(null);
        }

        /**
         * Value equality and hash depend on the id alone.
         */
        public static final class Start extends LoadAction {
            public final FeedsStateId id;

            public Start(FeedsStateId id) {
                super(id, null);
                k.e(id, "id");
                this.id = id;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof Start) {
                        return k.a(this.id, ((Start) obj).id);
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                FeedsStateId feedsStateId = this.id;
                if (feedsStateId != null) {
                    return feedsStateId.hashCode();
                }
                return 0;
            }

            public String toString() {
                StringBuilder r = new StringBuilder("Start(id=");
                r.append(this.id);
                r.append(")");
                return r.toString();
            }
        }

        /**
         * Both id and items pass through k.e, unlike ReceivedResult, where the list is stored as
         * given.
         */
        public static final class LoadSuccess extends LoadAction {
            public final FeedsStateId id;
            public final List<User> items;

            @SuppressWarnings("unchecked")
            public LoadSuccess(FeedsStateId id, List<? extends User> items) {
                super(id, null);
                k.e(id, "id");
                k.e(items, "items");
                this.id = id;
                // Same non-copying cast as in ReceivedResult, so items shares the caller's list.
                this.items = (List<User>) items;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof LoadSuccess) {
                        LoadSuccess loadSuccess = (LoadSuccess) obj;
                        if (k.a(this.id, loadSuccess.id) && k.a(this.items, loadSuccess.items)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                FeedsStateId feedsStateId = this.id;
                int i = 0;
                int hashCode = (feedsStateId != null ? feedsStateId.hashCode() : 0) * 31;
                List<User> list = this.items;
                if (list != null) {
                    i = list.hashCode();
                }
                return hashCode + i;
            }

            /**
             * The output is labelled Success(...) rather than with the class name, so log searches
             * must use that prefix.
             */
            public String toString() {
                StringBuilder r = new StringBuilder("Success(id=");
                r.append(this.id);
                r.append(", items=");
                r.append(this.items);
                r.append(")");
                return r.toString();
            }
        }

        /**
         * Requires both id and error through k.e. Its toString prefix Error( is the same one
         * UsersLoadResult.Error prints, but here an id field comes first.
         */
        public static final class LoadError extends LoadAction {
            public final FeedsStateId id;
            public final Throwable error;

            public LoadError(FeedsStateId id, Throwable error) {
                super(id, null);
                k.e(id, "id");
                k.e(error, "error");
                this.id = id;
                this.error = error;
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof LoadError) {
                        LoadError loadError = (LoadError) obj;
                        if (k.a(this.id, loadError.id) && k.a(this.error, loadError.error)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            /**
             * Hash is h(id)*31 + h(error). Throwable does not override hashCode, so two distinct
             * exceptions with the same message hash differently.
             */
            public int hashCode() {
                FeedsStateId feedsStateId = this.id;
                int i = 0;
                int hashCode = (feedsStateId != null ? feedsStateId.hashCode() : 0) * 31;
                Throwable th = this.error;
                if (th != null) {
                    i = th.hashCode();
                }
                return hashCode + i;
            }

            public String toString() {
                StringBuilder r = new StringBuilder("Error(id=");
                r.append(this.id);
                r.append(", error=");
                r.append(this.error);
                r.append(")");
                return r.toString();
            }
        }
    }

    /**
     * Groups idle-state actions; Initial is its only subclass.
     */
    public static abstract class HomeFeedIdleAction extends HomeFeedAction {
        public HomeFeedIdleAction(g defaultConstructorMarker) {
            super(null);
        }

        public static final class Initial extends HomeFeedIdleAction {
            /**
             * Initial has no fields and inherits identity equality, so matching it depends on
             * using this INSTANCE.
             */
            public static final Initial INSTANCE = new Initial();

            public Initial() {
                super(null);
            }
        }
    }

    /**
     * The parameter is ignored; nested subclasses pass null.
     */
    public HomeFeedAction(g defaultConstructorMarker) {
    }
}
