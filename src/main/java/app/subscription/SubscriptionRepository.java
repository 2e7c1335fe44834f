/*
 * Implements SubscriptionApi by wrapping the two ids and the flag in a SetFollowApi.Input and
 * passing the caller's Continuation on to its fetch.
 */
package app.subscription;

import kotlin.jvm.internal.Intrinsics;

import api.subscribe.SetFollowApi;
import app.api.tags.SetTagFollowApi;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SubscriptionRepository implements SubscriptionApi {

    public SubscriptionRepository(SetFollowApi userSubscriptionApi, SetTagFollowApi hashtagSubscriptionApi) {
        Intrinsics.checkNotNullParameter(userSubscriptionApi, "userSubscriptionApi");
        Intrinsics.checkNotNullParameter(hashtagSubscriptionApi, "hashtagSubscriptionApi");

        this.userSubscriptionApi = userSubscriptionApi;
    }

    public final SetFollowApi userSubscriptionApi;

    @Override
    public Object setUserSubscribed(String uid, String userId, boolean subscribed, Continuation<? super Unit> continuation) {
        // The arguments keep their order in the Input: uid first, then userId, then the subscribed
        // flag.
        Object result = this.userSubscriptionApi.fetch(new SetFollowApi.Input(uid, userId, subscribed), continuation);
        // A result from fetch that did not suspend is replaced by Unit, and COROUTINE_SUSPENDED is
        // returned as is so that the caller suspends too.
        if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Unit.INSTANCE;
        }
        return result;
    }
}
