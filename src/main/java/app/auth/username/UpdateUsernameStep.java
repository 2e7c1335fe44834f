/*
 * Handles a username change on top of AbstractModeratedUsernameViewModel, which receives the
 * validation and moderation repositories. There is no validateUsername override here, so
 * validation comes from that base class. Saving sends the entered text with the current user's id
 * to FriendsApi.blockUser and follows the suspended-or-Unit return convention. reset runs the base
 * reset and then dispatches SessionAction.Resume to the store this class keeps.
 */
package app.auth.username;

import app.common.moderation.ProfileRepository;
import app.squad.CommonValidationRepository;
import app.device.util.Clock;
import app.feed.action.SessionAction;
import e.a.a.b.a.g.filters.PostingUserQuery;
import app.feed.state.MainState;
import app.feed.state.UsernameType;
import e.a.a.b.e.store.StoreApi;
import app.friends.FriendsApi;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateUsernameStep extends AbstractModeratedUsernameViewModel {
    /**
     * The FriendsApi passed in as userCustomizationRepository; saveUsername calls its blockUser.
     */
    public final FriendsApi customizationRepository;
    /**
     * Kept so reset can dispatch to the same store the base class received.
     */
    public final StoreApi<MainState> store;
    public final PostingUserQuery query;
    public final UsernameType type;

    public UpdateUsernameStep(@NotNull StoreApi<MainState> store, @NotNull PostingUserQuery query, @NotNull FriendsApi userCustomizationRepository, @NotNull CommonValidationRepository validationRepository, @NotNull ProfileRepository moderationRepository, @NotNull Clock calendarUtils, @NotNull CoroutineScope scope, @NotNull CoroutineContext context) {
        super(store, validationRepository, moderationRepository, calendarUtils, query, scope, context);
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(userCustomizationRepository, "userCustomizationRepository");
        Intrinsics.checkNotNullParameter(validationRepository, "validationRepository");
        Intrinsics.checkNotNullParameter(moderationRepository, "moderationRepository");
        Intrinsics.checkNotNullParameter(calendarUtils, "calendarUtils");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(context, "context");
        this.store = store;
        this.query = query;
        this.customizationRepository = userCustomizationRepository;
        this.type = UsernameType.UpdateUsername;
    }

    @Override
    @Nullable
    public Object saveUsername(@NotNull String input, @NotNull Continuation<? super Unit> continuation) {
        // The current user's id and the new text go to blockUser; a suspension marker is passed
        // up, and any other result becomes Unit.
        Object result = this.customizationRepository.blockUser(this.query.getCurrentUserIdOrEmpty(), input, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    @Override
    @NotNull
    public UsernameType currentState() {
        return this.type;
    }

    @Override
    public void reset() {
        super.reset();
        // Dispatched only after the base reset has finished, so the store receives the resume
        // action after whatever the base reset dispatched.
        this.store.dispatch(SessionAction.Resume.INSTANCE);
    }
}
