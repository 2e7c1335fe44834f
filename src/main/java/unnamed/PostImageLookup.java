/*
 * Returns an ImageView from a CommentView on invoke: id 0 the comment image, id 1 the posting
 * user's badge, id 2 the posting user's icon.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import app.comments.view.CommentView;
import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PostImageLookup extends Lambda implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int id;
    public final Object receiver;

    public PostImageLookup(int i, Object obj) {
        super(0);
        this.id = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        if (i == 0) {
            return (ImageView) ((CommentView) this.receiver).findViewById(R.id.comment_image);
        }
        if (i == 1) {
            return (ImageView) ((CommentView) this.receiver).findViewById(R.id.posting_user_badge);
        }
        if (i == 2) {
            // Only this branch first passes the lookup result to w.z.c.k.d together with a message
            // naming the lookup, before casting it.
            View findViewById = ((CommentView) this.receiver).findViewById(R.id.posting_user_icon);
            w.z.c.k.d(findViewById, "findViewById(R.id.posting_user_icon)");
            return (ImageView) findViewById;
        }
        // Ids other than 0, 1 and 2 throw a NullPointerException.
        throw null;
    }
}
