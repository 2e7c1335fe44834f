package unnamed;

import com.mivolor.audacity.views.text.RichTextView;
import com.evnofen.video.app.R;
import game.username.ui.GameUsernameView;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The text lookups of a GameUsernameView, chosen by id: 0 the error message, 1 the help text,
 * 2 the instructions, 3 the subtitle and 4 the toolbar title.
 */
public final class a0 extends Lambda<RichTextView> implements Function0<RichTextView> {
    public final int id;
    public final GameUsernameView view;

    public a0(int id, GameUsernameView view) {
        super(0);
        this.id = id;
        this.view = view;
    }

    @Override
    public RichTextView invoke() {
        switch (id) {
            case 0:
                return (RichTextView) view.findViewById(R.id.game_username_error);
            case 1:
                return (RichTextView) view.findViewById(R.id.game_username_help);
            case 2:
                return (RichTextView) view.findViewById(R.id.game_username_instructions);
            case 3:
                return (RichTextView) view.findViewById(R.id.game_username_sub_title);
            case 4:
                return (RichTextView) view.findViewById(R.id.dialog_fullscreen_toolbar_title);
            default:
                throw new IllegalArgumentException("no text view " + id);
        }
    }
}
