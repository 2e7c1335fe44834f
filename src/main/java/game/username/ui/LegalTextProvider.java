package game.username.ui;

import com.mivolor.audacity.views.text.HighlightableTextView;
import com.evnofen.video.app.R;

/**
 * findViewById returns null when the id is absent from the inflated layout, so getLegalTextView()
 * can yield null.
 */
public final class LegalTextProvider extends w.z.c.l implements w.z.b.a {
    public final GameUsernameView view;
    @Override
    public Object d() {
        return (HighlightableTextView) view.findViewById(R.id.game_username_legal);
    }
    public LegalTextProvider(GameUsernameView view2) {
        super(0);
        view = view2;
    }

}
