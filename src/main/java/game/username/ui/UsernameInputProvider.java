/*
 * Lazy lookup for the username field: GameUsernameView passes this lambda to its usernameInput
 * field, and invoke finds the DelayedEditText by layout id within that view.
 */
package game.username.ui;

import com.mivolor.audacity.views.textinput.DelayedEditText;
import com.evnofen.video.app.R;

public final class UsernameInputProvider
        extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final GameUsernameView view;
    @Override
    public Object invoke() {

        return (DelayedEditText) view.findViewById(R.id.game_username_input);
    }
    public UsernameInputProvider(GameUsernameView view2) {
        super(0);
        view = view2;
    }
}
