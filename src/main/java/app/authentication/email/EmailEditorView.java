package app.authentication.email;

import app.feed.state.EmailState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * View-side contract for an email editor: input, loading flag, success and result callbacks.
 */
public interface EmailEditorView {

    void setLoading(boolean loading);

    void setEmail(String email);

    void setOnSuccess(Function1<? super String, Unit> listener);

    void submitEmail(String email);

    void setOnResult(Function1<? super EmailState, Unit> listener);

    void reset();

    void stop();
}
