/*
 * Declares a registration point for a callback that receives a String.
 */
package app.onboarding.listeners;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface StringCallback {
    void onMessage(Function1<? super String, Unit> callback);
}
