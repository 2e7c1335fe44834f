package app.api.username;

import w.x.d;
import w.x.j.a.c;
import w.x.j.a.e_2;

/**
 * Continuation for the suspending call method; label records the resume point and result holds the
 * value delivered on resumption.
 */
@e_2(c = "com.mivolor.audacity.common.usecases.apis.username.CommonRandomUsernameApi", f = "CommonRandomUsernameApi.kt", l = {14}, m = "call")
public final class CallContinuation extends c {
    public final CommonRandomUsernameApi this$0;
    public int label;
    public Object result;
    public Object L$0;

    public CallContinuation(CommonRandomUsernameApi commonRandomUsernameApi, d completion) {
        super(completion);
        this.this$0 = commonRandomUsernameApi;
    }

    @Override
    public final Object g(Object obj) {
        this.result = obj;
        // sign bit tells the suspending call that it is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.this$0.call(this);
    }
}
