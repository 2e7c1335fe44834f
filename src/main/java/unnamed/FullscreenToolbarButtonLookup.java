package unnamed;

import android.view.View;
import android.widget.ImageButton;

import quavolin.ui.QuavoLinView;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily resolves one of two toolbar image buttons of an QuavoLinView: variant 0 the back button,
 * variant 1 the dismiss button. The owner must be an QuavoLinView.
 */
public final class FullscreenToolbarButtonLookup extends Lambda implements Function0 {
    // Selects which of the grouped lookups this instance performs.
    public final int variant;
    public final Object owner;

    public FullscreenToolbarButtonLookup(int variant, Object owner) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        View view;
        if (this.variant == 0) {
            view = ((QuavoLinView) this.owner).findViewById(R.id.dialog_fullscreen_toolbar_back_button);
        } else if (this.variant == 1) {
            view = ((QuavoLinView) this.owner).findViewById(R.id.dialog_fullscreen_toolbar_dismiss_button);
        } else {
            // Any variant other than 0 or 1 fails here with a NullPointerException.
            throw null;
        }
        // The cast passes a null lookup result through as null.
        return (ImageButton) view;
    }
}
