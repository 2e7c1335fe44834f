/*
 * Resolves a TextView inside a FeedItemView on each invoke, chosen by the id given at
 * construction: 0 the comment text, 1 the like text, 2 the profile name.
 */
package unnamed;

import android.widget.TextView;
import app.ui.feed2.FeedItemView;
import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileTextLookup2 extends Lambda implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int id;
    public final Object receiver;

    public ProfileTextLookup2(int i, Object obj) {
        super(0);
        this.id = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        if (i == 0) {
            // Results are not stored, so every call searches the receiver again.
            return (TextView) ((FeedItemView) this.receiver).findViewById(R.id.comment_text_view);
        }
        if (i == 1) {
            return (TextView) ((FeedItemView) this.receiver).findViewById(R.id.like_text_view);
        }
        if (i == 2) {
            return (TextView) ((FeedItemView) this.receiver).findViewById(R.id.profile_name);
        }
        // Any other id throws a NullPointerException.
        throw null;
    }
}
