/*
 * Function0 whose invoke returns the current user id from AuthModule's loginRepository, or its
 * empty fallback, read again on every call.
 */
package app.di;

public final class LoggedUserIdProvider2 extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function0 {
    public LoggedUserIdProvider2(AuthModule authModule) {
        super(0, authModule, AuthModule.class, "loggedUserId", "loggedUserId()Ljava/lang/String;", 0);
    }

    @Override
    public Object invoke() {
        return ((AuthModule) this.receiver).loginRepository.getCurrentUserIdOrEmpty();
    }
}
