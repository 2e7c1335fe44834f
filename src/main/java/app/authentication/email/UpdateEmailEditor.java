package app.authentication.email;

import app.device.util.Clock;
import app.friends.FriendsApi;
import app.squad.CommonValidationRepository;
import e.a.a.b.a.g.filters.PostingUserQuery;
import app.feed.state.EmailType;
import app.feed.state.MainState;
import e.a.a.b.e.store.StoreApi;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

/**
 * Email editor for the update-email variant; sending goes through the friends repository.
 */
public final class UpdateEmailEditor extends EmailViewModel {

    public final FriendsApi repository;
    public final EmailType validationType;

    public UpdateEmailEditor(StoreApi<MainState> store, PostingUserQuery query, CommonValidationRepository validationRepository, FriendsApi userCustomizationRepository, Clock calendarUtils, CoroutineScope scope, CoroutineContext context) {
        super(store, validationRepository, calendarUtils, query, scope, context);
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(validationRepository, "validationRepository");
        Intrinsics.checkNotNullParameter(userCustomizationRepository, "userCustomizationRepository");
        Intrinsics.checkNotNullParameter(calendarUtils, "calendarUtils");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(context, "context");
        this.repository = userCustomizationRepository;
        this.validationType = EmailType.UpdateEmail;
    }

    @Override
    public EmailType getType() {
        return this.validationType;
    }

    @Override
    public Object sendEmail(String accessToken, String id, Continuation<? super Unit> continuation) {
        // Returns COROUTINE_SUSPENDED when the call suspends, otherwise Unit, as the continuation
        // contract requires.
        Object unblockUser = this.repository.unblockUser(accessToken, id, continuation);
        return unblockUser == CoroutineSingletons.COROUTINE_SUSPENDED ? unblockUser : Unit.INSTANCE;
    }
}
