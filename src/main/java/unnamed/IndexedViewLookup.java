package unnamed;

import android.view.View;
import android.widget.ImageView;
import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Video overlay image lookups on the receiver view: id 0 returns the call-to-action image, 1 the
 * user badge and 2 the user icon.
 */
public final class IndexedViewLookup extends Lambda implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int id;
    public final Object receiver;

    public IndexedViewLookup(int i, Object obj) {
        super(0);
        this.id = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The receiver must be a View; any other type throws ClassCastException here.
        View view = (View) this.receiver;
        if (this.id == 0) {
            // findViewById returns null when the id is not in this view's tree.
            return (ImageView) view.findViewById(R.id.video_call_to_action);
        } else if (this.id == 1) {
            return (ImageView) view.findViewById(R.id.video_user_badge);
        } else if (this.id == 2) {
            return (ImageView) view.findViewById(R.id.video_user_icon);
        }
        // Ids outside 0 to 2 throw instead of returning null.
        throw new IllegalArgumentException("Unknown view " + this.id);
    }
}
