/*
 * Lazy lookup for the legal text: GameUsernameView passes this lambda to its legalTextView field,
 * and invoke finds the HighlightableTextView by layout id within that view.
 */
package game.username.ui;

import com.mivolor.audacity.views.text.HighlightableTextView;
import com.evnofen.video.app.R;

public final class LegalTextProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final GameUsernameView view;
    @Override
    public Object invoke() {
        return (HighlightableTextView) view.findViewById(R.id.game_username_legal);
    }
    public LegalTextProvider(GameUsernameView view2) {
        super(0);
        view = view2;
    }

}
