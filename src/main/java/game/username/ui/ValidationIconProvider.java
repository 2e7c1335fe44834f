/*
 * Lazy lookup for the status icon: GameUsernameView passes this lambda to its validationIcon
 * field, and invoke finds the ImageView by layout id within that view.
 */
package game.username.ui;

import android.widget.ImageView;

import com.evnofen.video.app.R;

public final class ValidationIconProvider
        extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final GameUsernameView view;
    @Override
    public Object invoke() {

        return (ImageView) view.findViewById(R.id.game_username_validation_icon);
    }
    public ValidationIconProvider(GameUsernameView view2) {
        super(0);
        view = view2;
    }
}
