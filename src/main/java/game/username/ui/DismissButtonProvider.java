/*
 * Lazy lookup for the toolbar dismiss button: GameUsernameView passes this lambda to its
 * dismissButton field, and invoke finds the ImageButton by layout id within that view.
 */
package game.username.ui;

import android.widget.ImageButton;

import com.evnofen.video.app.R;

public final class DismissButtonProvider
        extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final GameUsernameView view;
    @Override
    public Object invoke() {
        return (ImageButton) view.findViewById(R.id.dialog_fullscreen_toolbar_dismiss_button);
    }

    public DismissButtonProvider(GameUsernameView view2) {
        super(0);
        view = view2;
    }

}
