/*
 * Submits the username: on click it reads the current text of the view's username input and hands
 * it to the view's interactor.
 */
package app.auth.username.ui;

import android.view.View;
import android.widget.EditText;

import com.mivolor.audacity.screens.authentication.username.UpdateUsernameView;

/**
 * Listener for clicks on a username submit action.
 */
public final class UsernameSubmitClickListener implements View.OnClickListener {

    public final UpdateUsernameView view;

    public UsernameSubmitClickListener(UpdateUsernameView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view1) {
        final UpdateUsernameView.Interactor interactor = view.getInteractor();
        // Without an interactor the click does nothing.
        if (interactor != null) {
            final UpdateUsernameView view2 = this.view;
            final EditText usernameInput = UpdateUsernameView.usernameInputOf(view2);
            // String concatenation turns the input's Editable into its plain text by calling
            // toString.
            String text = "" + (usernameInput != null ? usernameInput.getText() : null);
            interactor.onUsernameChanged(text);
        }
    }
}
