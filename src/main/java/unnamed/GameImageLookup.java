/*
 * Finds an ImageView inside a GameCardView when invoked: id 0 the game image, id 1 the
 * selected-game image.
 */
package unnamed;

import android.widget.ImageView;
import app.onboarding.flow.GameCardView;
import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GameImageLookup extends Lambda implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int id;
    public final Object receiver;

    public GameImageLookup(int i, Object obj) {
        super(0);
        this.id = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        if (i == 0) {
            // The receiver is cast per call, so constructing with a non-GameCardView only fails
            // when this runs.
            return (ImageView) ((GameCardView) this.receiver).findViewById(R.id.game_image_view);
        }
        if (i == 1) {
            return (ImageView) ((GameCardView) this.receiver).findViewById(R.id.selected_game_image_view);
        }
        // Reached for any id other than 0 or 1, throwing a NullPointerException.
        throw null;
    }
}
