/*
 * Contract for a sign-in flow that takes a pair of string attributes, reports SignInState to a
 * listener, and offers start, reset and stop.
 */
package app.authentication.signin;

import app.feed.state.SignInState;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface OnboardingSteps {
    void setAttributes(@NotNull Pair<String, String> attributes);

    void setListener(@NotNull Function1<? super SignInState, Unit> listener);

    void start();

    void reset();

    void stop();
}
