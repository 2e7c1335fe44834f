/*
 * Lazy lookup for the submit button: GameUsernameView passes this lambda to its submitButton
 * field, and invoke finds the AppCompatButton by layout id within that view.
 */
package game.username.ui;

import androidx.appcompat.widget.AppCompatButton;

import com.evnofen.video.app.R;

public final class SubmitButtonProvider
        extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final GameUsernameView view;
    @Override
    public Object invoke() {
        return (AppCompatButton) view.findViewById(R.id.game_username_action_button);
    }
    public SubmitButtonProvider(GameUsernameView view2) {
        super(0);
        view = view2;
    }
}
