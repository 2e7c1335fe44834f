/*
 * On each AuthAction.UpdateInput, hands q2 the stored scope and context with a
 * UsernameValidationTask that holds this effect and the action. The three validators passed in are
 * kept as public fields for that task to reach through the effect. The static mapValidationResult
 * turns a validator's result into a ForgotPasswordValidationState.
 */
package app.business.middleware;

import app.device.util.Validator;
import app.feed.action.AuthAction;
import app.feed.state.MainState;
import app.feed.state.ForgotPasswordValidationState;
import e.a.a.b.e.store.Action;
import e.a.a.b.e.store.StoreApi;
import middleware.Middleware;
import kotlinx.coroutines.CoroutineScope;

import w.z.c.k;

public final class UsernameValidationEffect implements Middleware<MainState> {
    public final kotlin.coroutines.CoroutineContext context;
    public final Validator emailRegexValidation;
    public final CoroutineScope scope;
    public final StoreApi<MainState> store;
    public final Validator usernameLengthValidation;
    public final Validator usernameRegexValidation;

    /**
     * All three validators share one type, so argument order alone decides their roles. The first
     * is stored as username length, the second as username regex and the third as email regex, and
     * swapping arguments swaps the roles without any error.
     */
    public UsernameValidationEffect(
            StoreApi<MainState> storeApi,
            Validator validator,
            Validator validator2,
            Validator validator3,
            CoroutineScope g0Var,
            kotlin.coroutines.CoroutineContext fVar) {
        k.e(storeApi, "store");
        k.e(validator, "usernameLengthValidation");
        k.e(validator2, "usernameRegexValidation");
        k.e(validator3, "emailRegexValidation");
        k.e(g0Var, "scope");
        k.e(fVar, "context");
        this.store = storeApi;
        this.usernameLengthValidation = validator;
        this.usernameRegexValidation = validator2;
        this.emailRegexValidation = validator3;
        this.scope = g0Var;
        this.context = fVar;
    }

    // Maps a validator result onto the status shown for the input.
    public static final ForgotPasswordValidationState mapValidationResult(UsernameValidationEffect effect, Validator.ValidationResult result) {
        ForgotPasswordValidationState status;
        if (k.a(result, Validator.ValidationResult.Empty.INSTANCE)) {
            status = ForgotPasswordValidationState.Neutral;
        } else if (k.a(result, Validator.ValidationResult.Loading.INSTANCE)) {
            status = ForgotPasswordValidationState.Verifying;
        } else if (k.a(result, Validator.ValidationResult.Valid.INSTANCE)) {
            status = ForgotPasswordValidationState.Valid;
        } else {
            // A result outside the four known kinds throws NoWhenBranchMatchedException instead of
            // falling back to a status.
            if (!(result instanceof Validator.ValidationResult.Invalid)) {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            // Depends on the declaration order of the reason enum: ordinal 0 gives WrongShape, 1
            // gives WrongLength, and any other ordinal throws. Reordering or adding reasons
            // changes or breaks this mapping.
            int ordinal = ((Validator.ValidationResult.Invalid) result).reason.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                status = ForgotPasswordValidationState.WrongLength;
            } else {
                status = ForgotPasswordValidationState.WrongShape;
            }
        }
        return status;
    }

    @Override // Middleware
    public void dispatch(MainState mainState, Action action) {
        k.e(mainState, "state");
        k.e(action, "action");
        if (action instanceof AuthAction.UpdateInput) {
            w.a.a.a.w0.k.f.q2(this.scope, this.context, null, new UsernameValidationTask(this, action, null), 2, null);
        }
    }
}
