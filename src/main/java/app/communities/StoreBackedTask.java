/*
 * A CommonJoinCommunitiesViewModel that adds nothing except its own reference to the store. All
 * joining behaviour comes from the base class, which receives the same store, query, repository,
 * scope and context. The arguments are null-checked only after super has received them.
 */
package app.communities;

import app.android.client.core.data.repository.communities.CommunitiesRepository;
import e.a.a.b.a.g.filters.PostingUserQuery;
import app.feed.state.MainState;
import e.a.a.b.e.store.StoreApi;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;

public final class StoreBackedTask extends CommonJoinCommunitiesViewModel {
    public final StoreApi<MainState> store;

    public StoreBackedTask(@NotNull StoreApi<MainState> store, @NotNull PostingUserQuery query, @NotNull CommunitiesRepository repository, @NotNull CoroutineScope scope, @NotNull CoroutineContext context) {
        super(store, query, repository, scope, context);
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(context, "context");
        this.store = store;
    }
}
