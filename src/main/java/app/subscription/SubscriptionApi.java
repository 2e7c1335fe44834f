/*
 * Declares one suspending call that sets whether a user is subscribed, given two id strings and a
 * flag.
 */
package app.subscription;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SubscriptionApi {
    Object setUserSubscribed(String uid, String userId, boolean subscribed, Continuation<? super Unit> continuation);
}
