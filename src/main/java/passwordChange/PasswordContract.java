/*
 * Declares the password-change flow's lifecycle, the current and new password inputs, confirm and
 * reset, and a Listener for state changes and a cancel signal.
 */
package passwordChange;

import app.feed.state.UpdatePasswordState;

public interface PasswordContract {

    public void start();

    public void stop();

    public void setListener(Listener listener);

    public void reset();

    public void submitCurrentPassword(String password);

    public void submitNewPassword(String password);

    public void confirm();

    public interface Listener {

        public void onStateChanged(UpdatePasswordState state);

        public void onCancel();
    }
}
