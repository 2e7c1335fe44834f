/*
 * Declares an email step's lifecycle, email submission, resend and back navigation, with callbacks
 * for completion and for each AvatarState update.
 */
package app.authentication.avatar;

import app.feed.state.AvatarState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface EmailFlow {

    void start();

    void stop();

    void setOnDone(Function0<Unit> action);

    void setOnState(Function1<? super AvatarState, Unit> action);

    void submitEmail(String email);

    void resend();

    void goBack();
}
