/*
 * Turns each PasswordReset.UpdatePassword action into a ValidateUpdatePasswordMiddlewareApply
 * handler built from this middleware and that action, and ignores every other action. The store,
 * both validators, the scope and the context are public final fields, and the handler receives
 * this instance, so it can read them; none of them is used directly in this class.
 */
package app.business.middleware;

import app.feed.action.PasswordReset;
import app.feed.state.MainState;
import e.a.a.b.e.store.Action;
import e.a.a.b.e.store.State;
import e.a.a.b.e.store.StoreApi;
import middleware.Middleware;
import app.device.util.Validator;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launches the password update handling in {@link #scope} when a password update is requested.
 */
public final class PasswordMiddleware implements Middleware<MainState> {
    public final StoreApi<MainState> store;
    public final CoroutineContext context;
    public final CoroutineScope scope;
    public final Validator passwordLengthValidation;
    public final Validator passwordRegexValidation;

    public PasswordMiddleware(StoreApi<MainState> store,
        Validator passwordLengthValidation,
        Validator passwordRegexValidation,
        CoroutineScope scope, CoroutineContext context) {
        this.store = store;
        this.passwordLengthValidation = passwordLengthValidation;
        this.passwordRegexValidation = passwordRegexValidation;
        this.scope = scope;
        this.context = context;
    }

    @Override public void dispatch(MainState state, Action action) {
        if (action instanceof PasswordReset.UpdatePassword) {
            // Only the UpdatePassword subtype starts work, and the state argument is never read;
            // the handler is created anew for every matching action.
            w.a.a.a.w0.k.f.q2(scope, context, null, new ValidateUpdatePasswordMiddlewareApply(
                this, action, null), 2, null);
        }
    }
}
