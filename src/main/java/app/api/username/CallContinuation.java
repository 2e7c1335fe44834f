/*
 * Holds the resume state of the suspending fetch in GetRandomUsernameUserApi, so a suspended call
 * can re-enter that method where it stopped.
 */
package app.api.username;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.mivolor.audacity.common.usecases.apis.username.CommonRandomUsernameApi", f = "CommonRandomUsernameApi.kt", l = {14}, m = "call")
public final class CallContinuation extends ContinuationImpl {
    public final GetRandomUsernameUserApi this$0;
    // Step index read by fetch; invokeSuspend sets its sign bit before re-entering.
    public int label;
    public Object result;
    public Object L$0;

    public CallContinuation(GetRandomUsernameUserApi commonRandomUsernameApi, Continuation completion) {
        super(completion);
        this.this$0 = commonRandomUsernameApi;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit tells the suspending call that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters fetch with Unit as input and this object as the continuation, so fetch can
        // read result and label from it.
        return this.this$0.fetch(kotlin.Unit.INSTANCE, this);
    }
}
