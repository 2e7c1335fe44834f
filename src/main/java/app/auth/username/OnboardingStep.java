/*
 * Contract for one username onboarding step keyed by UsernameType: enabling, starting and
 * completing the step, text input through submitText and submit, callbacks for validation messages
 * and UsernameState results, then reset and stop.
 */
package app.auth.username;

import app.feed.state.UsernameState;
import app.feed.state.UsernameType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface OnboardingStep {
    void setStepEnabled(boolean enabled, UsernameType usernameType);

    void startStep(UsernameType usernameType);

    void completeStep(UsernameType usernameType);

    void submitText(@NotNull String text);

    void setValidationCallback(@NotNull Function1<? super String, Unit> callback);

    void setResultCallback(@NotNull Function1<? super UsernameState, Unit> callback);

    void submit(@NotNull String text);

    void reset();

    void stop();
}
