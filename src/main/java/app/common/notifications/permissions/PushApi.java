/*
 * Suspend contract for registering a user's push token for a platform and for unregistering it.
 */
package app.common.notifications.permissions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface PushApi {
    Object subscribePush(String userId, String token, String platform, Continuation<? super Unit> continuation);

    Object unsubscribePush(String userId, String token, Continuation<? super Unit> continuation);
}
