/*
 * Answers badge counts by looking up a user id in the placementIds map of the store state. The
 * lookup goes through a PostingUserQuery built from the store by the factory given to the Lazy
 * holder. isEnabled always reports false.
 */
package app.users;

import e.a.a.b.a.g.filters.PostingUserQuery;
import app.feed.state.MainState;
import e.a.a.b.e.store.StoreApi;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import w.z.c.k;
import kotlin.jvm.internal.Lambda;

public final class UserBadgeSourceImpl implements UserBadgeSource {
    public final Lazy query;
    public final StoreApi<MainState> store;

    public final class LazyBadgeStateFactory extends Lambda<PostingUserQuery> implements Function0<PostingUserQuery> {
        public LazyBadgeStateFactory() {
            super(0);
        }

        @Override // kotlin.jvm.functions.Function0
        public PostingUserQuery invoke() {
            return new PostingUserQuery(UserBadgeSourceImpl.this.store);
        }
    }

    public UserBadgeSourceImpl(StoreApi<MainState> storeApi) {
        k.e(storeApi, "store");
        this.store = storeApi;
        // The store field is assigned before the factory is created, so the query built later
        // reads the same store.
        this.query = h.a.a.p.c.f2(new LazyBadgeStateFactory());
    }

    @Override // app.users.UserBadgeSource
    public int getBadgeCount(String userId) {
        k.e(userId, "userId");
        PostingUserQuery postingUserQuery = (PostingUserQuery) this.query.getValue();
        if (postingUserQuery != null) {
            k.e(userId, "userId");
            Integer count = postingUserQuery.store.getState().placementIdState.placementIds.get(userId);
            // A user id missing from the map gives 0, while an id mapped to 3 gives 3.
            return count != null ? count.intValue() : 0;
        }
        throw null;
    }

    @Override // app.users.UserBadgeSource
    public boolean isEnabled() {
        return false;
    }
}
