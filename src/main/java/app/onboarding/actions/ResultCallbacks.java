package app.onboarding.actions;

import w.Unit;
import w.z.b.Function0;

/**
 * Lets a caller supply separate callbacks to run on success and on failure.
 */
public interface ResultCallbacks {
    void handleResult(Function0<Unit> onSuccess, Function0<Unit> onFailure);
}
