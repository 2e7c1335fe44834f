/*
 * Lazy lookup for the avatar image: GameUsernameView passes this lambda to its avatarImageView
 * field, and invoke finds the AsyncImageView by layout id within that view.
 */
package game.username.ui;

import com.mivolor.audacity.views.image.AsyncImageView;
import com.evnofen.video.app.R;

public final class AvatarViewProvider
        extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final GameUsernameView view;
    @Override
    public Object invoke() {

        return (AsyncImageView) view.findViewById(R.id.game_username_avatar);
    }
    public AvatarViewProvider(GameUsernameView view2) {
        super(0);
        view = view2;
    }
}
