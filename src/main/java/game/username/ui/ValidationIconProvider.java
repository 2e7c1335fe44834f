package game.username.ui;

import android.widget.ImageView;

import com.evnofen.video.app.R;

/**
 * findViewById returns null when the id is absent from the inflated layout, so getValidationIcon()
 * can yield null.
 */
public final class ValidationIconProvider
        extends w.z.c.l implements w.z.b.a {
    public final GameUsernameView view;
    @Override
    public Object d() {

        return (ImageView) view.findViewById(R.id.game_username_validation_icon);
    }
    public ValidationIconProvider(GameUsernameView view2) {
        super(0);
        view = view2;
    }
}
