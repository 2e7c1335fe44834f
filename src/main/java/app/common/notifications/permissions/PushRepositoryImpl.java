/*
 * Implements the push contract with two API objects from the login package. Subscribe sends the
 * user id, token and platform, and unsubscribe sends the user id and token. Both drop the API
 * result and return Unit once the call completes, or hand back the suspension marker so the
 * coroutine resumes later.
 */
package app.common.notifications.permissions;

import app.auth.kws.login.PlatformLogin;
import app.auth.kws.login.TokenLogin;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PushRepositoryImpl implements PushApi {
    public final PlatformLogin pushSubscribeApi;
    public final TokenLogin pushUnsubscribeApi;

    public PushRepositoryImpl(PlatformLogin pushSubscribeApi, TokenLogin pushUnsubscribeApi) {
        this.pushSubscribeApi = pushSubscribeApi;
        this.pushUnsubscribeApi = pushUnsubscribeApi;
    }

    public Object subscribePush(String userId, String token, String platform, Continuation<? super Unit> continuation) {
        // The Input receives userId, token and platform in the same order as this method's
        // parameters.
        Object result = this.pushSubscribeApi.fetch(new PlatformLogin.Input(userId, token, platform), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public Object unsubscribePush(String userId, String token, Continuation<? super Unit> continuation) {
        Object result = this.pushUnsubscribeApi.fetch(new TokenLogin.Input(userId, token), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
