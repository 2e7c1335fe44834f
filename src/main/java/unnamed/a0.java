/*
 * Resolves one of a GameUsernameView's rich text views on each invoke: the receiver is cast to
 * GameUsernameView and the id picks which view id to find.
 */
package unnamed;

import com.mivolor.audacity.views.text.RichTextView;
import game.username.ui.GameUsernameView;
import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The text views of a GameUsernameView, chosen by id: 0 the error message, 1 the help text,
 * 2 the instructions, 3 the subtitle, 4 the toolbar title.
 */
public final class a0 extends Lambda implements Function0 {
    public final int id;
    public final Object receiver;

    public a0(int i, Object obj) {
        super(0);
        this.id = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        // The receiver is held as Object, so anything other than a GameUsernameView fails here
        // with a ClassCastException.
        GameUsernameView view = (GameUsernameView) this.receiver;
        switch (this.id) {
            case 0: return (RichTextView) view.findViewById(R.id.error_view);
            case 1: return (RichTextView) view.findViewById(R.id.age_entry_help);
            case 2: return (RichTextView) view.findViewById(R.id.update_password_instructions);
            case 3: return (RichTextView) view.findViewById(R.id.subtitle_text_view);
            case 4: return (RichTextView) view.findViewById(R.id.dialog_fullscreen_toolbar_title);
            // Ids other than 0 to 4 throw with the id in the message.
            default: throw new IllegalArgumentException("unknown text view " + this.id);
        }
    }
}
