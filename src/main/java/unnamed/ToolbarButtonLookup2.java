/*
 * Returns one of two ImageButtons from a SearchView on invoke: id 0 the left search button, id 1
 * the close button.
 */
package unnamed;

import android.widget.ImageButton;
import app.search.SearchView;
import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToolbarButtonLookup2 extends Lambda implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int id;
    public final Object receiver;

    public ToolbarButtonLookup2(int i, Object obj) {
        super(0);
        this.id = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        // Each call searches the receiver anew, so the result reflects the current view hierarchy.
        if (i == 0) {
            SearchView searchView = (SearchView) this.receiver;
            return (ImageButton) searchView.findViewById(R.id.search_left_button);
        } else if (i == 1) {
            SearchView searchView2 = (SearchView) this.receiver;
            return (ImageButton) searchView2.findViewById(R.id.close_button);
        } else {
            // Any other id throws a NullPointerException.
            throw null;
        }
    }
}
