package game.username.ui;

import com.mivolor.audacity.views.image.AsyncImageView;
import com.evnofen.video.app.R;

/**
 * findViewById returns null when the id is absent from the inflated layout, so
 * getAvatarImageView() can yield null.
 */
public final class AvatarViewProvider
        extends w.z.c.l implements w.z.b.a {
    public final GameUsernameView view;
    @Override
    public Object d() {

        return (AsyncImageView) view.findViewById(R.id.game_username_avatar);
    }
    public AvatarViewProvider(GameUsernameView view2) {
        super(0);
        view = view2;
    }
}
