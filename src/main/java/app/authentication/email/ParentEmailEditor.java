package app.authentication.email;

import app.device.util.Clock;
import app.client.shared.core.feature.data.squad.api.SquadApi;
import app.squad.CommonValidationRepository;
import app.feed.action.FeedEvent2;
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
import common.util.ApiUtils;

/**
 * Email editor for the parent-email variant; also dispatches notice events around loading, submit
 * and reset.
 */
public final class ParentEmailEditor extends EmailViewModel {

    public final StoreApi<MainState> store2;
    public final SquadApi permissionsRepository;
    public final EmailType validationType;

    /**
     * The store is kept here as well as passed to the superclass, so notice events can be
     * dispatched from this class.
     */
    public ParentEmailEditor(StoreApi<MainState> store, PostingUserQuery query, CommonValidationRepository validationRepository, SquadApi userPermissionsRepository, Clock calendarUtils, CoroutineScope scope, CoroutineContext context) {
        super(store, validationRepository, calendarUtils, query, scope, context);
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(query, "query");
        Intrinsics.checkNotNullParameter(validationRepository, "validationRepository");
        Intrinsics.checkNotNullParameter(userPermissionsRepository, "userPermissionsRepository");
        Intrinsics.checkNotNullParameter(calendarUtils, "calendarUtils");
        Intrinsics.checkNotNullParameter(scope, "scope");
        Intrinsics.checkNotNullParameter(context, "context");
        this.store2 = store;
        this.permissionsRepository = userPermissionsRepository;
        this.validationType = EmailType.ParentEmail;
    }

    @Override
    public EmailType getType() {
        return this.validationType;
    }

    @Override
    public void setLoading(boolean loading) {
        super.setLoading(loading);
        if (!loading) {
            this.store2.dispatch(FeedEvent2.NoticeEvent.NoticeSkipped.INSTANCE);
        }
    }

    @Override
    public void submitEmail(String email) {
        // The closed notice is dispatched after the superclass has handled the submission.
        super.submitEmail(email);
        this.store2.dispatch(FeedEvent2.NoticeEvent.NoticeClosed.INSTANCE);
    }

    @Override
    public Object sendEmail(String email, String name, Continuation<? super Unit> continuation) {
        // Requests the two ID-collection permissions together with the email and name.
        Object joinSquad = this.permissionsRepository.joinSquad(email, name, ApiUtils.listOf(new String[]{"CollectRobloxID", "CollectMinecraftID"}), continuation);
        return joinSquad == CoroutineSingletons.COROUTINE_SUSPENDED ? joinSquad : Unit.INSTANCE;
    }

    @Override
    public void reset() {
        // The shown notice is dispatched after the superclass reset.
        super.reset();
        this.store2.dispatch(FeedEvent2.NoticeEvent.NoticeShown.INSTANCE);
    }
}
