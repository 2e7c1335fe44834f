/*
 * Collects a second game ID and differs from the matching step only in its settings key, its
 * collect flag and the validator it calls. saveUsername writes through
 * keyValueRepository.updateSettings, keyed by the current user's id and carrying the required
 * flag. validateUsername hands the input to validationRepository. AbstractUsernameViewModel
 * receives the shared store, clock, query, scope and context. fetchUsername loads the stored value
 * in a coroutine, and stop drops the completion callback after the base stop.
 */
package app.auth.username;

import app.common.keyvaluestore.CommonKeyValueStoreRepository;
import app.squad.CommonValidationRepository;
import app.device.util.Clock;
import e.a.a.b.a.g.filters.PostingUserQuery;
import app.feed.state.MainState;
import app.feed.state.UsernameOutputState;
import app.feed.state.UsernameType;
import e.a.a.b.e.store.StoreApi;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RobloxIdStep extends AbstractUsernameViewModel {
    public final CoroutineContext context;
    /**
     * Success-flag and error callback; null after stop, so later results are not delivered through
     * it.
     */
    public Function2<? super Boolean, ? super Throwable, Unit> completion;
    /**
     * Forwarded on every save to updateSettings alongside this step's collect flag.
     */
    public final boolean required;
    public final CommonKeyValueStoreRepository keyValueRepository;
    public final PostingUserQuery query;
    public final CoroutineScope scope;
    /**
     * Set once in the constructor; currentState returns it unchanged.
     */
    public final UsernameType type;
    public final CommonValidationRepository validationRepository;

    public RobloxIdStep(boolean required, @NotNull StoreApi<MainState> store, @NotNull PostingUserQuery query, @NotNull CommonKeyValueStoreRepository keyValueStoreRepository, @NotNull CommonValidationRepository validationRepository, @NotNull Clock calendarUtils, @NotNull CoroutineScope scope, @NotNull CoroutineContext context) {
        super(store, calendarUtils, query, scope, context);
        // The null checks run after super has been handed the arguments; any null throws with the
        // parameter's name.
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(keyValueStoreRepository, "keyValueStoreRepository");
        Intrinsics.checkNotNullParameter(validationRepository, "validationRepository");
        Intrinsics.checkNotNullParameter(calendarUtils, "calendarUtils");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(context, "context");
        this.required = required;
        this.query = query;
        this.keyValueRepository = keyValueStoreRepository;
        this.validationRepository = validationRepository;
        this.scope = scope;
        this.context = context;
        this.type = UsernameType.RobloxId;
    }

    @Override
    @Nullable
    public Object saveUsername(@NotNull String response, @NotNull Continuation<? super Unit> continuation) {
        // The current user's id from query, this step's own key and collect flag, the response
        // text and the required flag all go to one updateSettings call.
        Object result = this.keyValueRepository.updateSettings(this.query.getCurrentUserIdOrEmpty(), "RobloxID", response, "CollectRobloxID", this.required, continuation);
        // A suspension marker from the repository is passed up so the caller suspends; any other
        // result is replaced by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    @NotNull
    public UsernameType currentState() {
        return this.type;
    }

    @Override
    @Nullable
    public Object validateUsername(@NotNull String input, @NotNull Continuation<? super UsernameOutputState> continuation) {
        // Validation here calls getSquadStats (the Roblox validators), not getSquadInfo as the Minecraft step does.
        return this.validationRepository.getSquadStats(input, continuation);
    }

    /** Loads the stored ID in the step's scope; the result arrives through completion and submitText. */
    public final void fetchUsername() {
        // Launched with CoroutineStart.DEFAULT and not awaited; the returned Job is discarded, so
        // this method returns before the loader finishes.
        kotlinx.coroutines.BuildersKt.launch(this.scope, this.context, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (s, c) -> new RobloxIdUsernameLoader(this).load(c));
    }

    @Override
    public void stop() {
        // Base cleanup first, then the completion callback is cleared.
        super.stop();
        this.completion = null;
    }
}
