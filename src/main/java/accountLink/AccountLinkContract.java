/*
 * Declares the lifecycle, input submission and reset operations of the account-link flow, plus a
 * Listener that receives ForgotPasswordState results and a finish signal.
 */
package accountLink;

import app.feed.state.ForgotPasswordState;

import kotlin.Pair;

public interface AccountLinkContract {

    public void start();

    public void stop();

    public void setListener(Listener listener);

    public void reset();

    public void submitCredentials(Pair<String, String> credentials);

    public void submitPassword(Pair<String, String> password);

    public interface Listener {

        public void onResult(ForgotPasswordState state);

        public void onFinished();
    }
}
