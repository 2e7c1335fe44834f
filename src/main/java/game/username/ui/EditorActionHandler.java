/*
 * Handles keyboard editor actions from the username input, and a new instance is made on every
 * bind with the view state current at that moment. When submit is enabled and the action id is 6,
 * it sends the current input text to the interactor's onSubmitClicked.
 */
package game.username.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import app.ui.state.GameUsernameViewState;

public final class EditorActionHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {
    public final GameUsernameView view;
    public final GameUsernameViewState viewState;
    @Override
    public Object invoke(Object o, Object p, Object q) {
        TextView textView =(TextView)o;
        int actionId = (int) p;
        KeyEvent keyEvent =(KeyEvent)q;
        w.z.c.k.e(textView, "<anonymous parameter 0>");
        boolean retval;
        // Both conditions must hold; any other action id, or a state with submit disabled, skips
        // the interactor entirely and yields true.
        if (viewState.isSubmitEnabled && actionId == 6) {
            GameUsernameView.Interactor interactor = view.getInteractor();
            if (interactor != null)
                interactor.onSubmitClicked(String.valueOf(GameUsernameView.usernameInputOf(view).getText()));
            // This value goes back through EditorActionListener as the TextView's onEditorAction
            // result, so the submit path returns false.
            retval = false;
        } else {
            retval = true;
        }
        return retval;
    }
    public EditorActionHandler(GameUsernameView view2, GameUsernameViewState viewState2) {
        super(3);
        view = view2;
        viewState = viewState2;
    }
}
