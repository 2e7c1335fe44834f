/*
 * Declares a single hook that receives two no-argument callbacks, one for success and one for
 * failure.
 */
package app.onboarding.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ResultCallbacks {
    void handleResult(Function0<Unit> onSuccess, Function0<Unit> onFailure);
}
