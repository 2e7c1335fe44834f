/*
 * Finds the toolbar back button (variant 0) or dismiss button (variant 1) of a
 * ParentEmailSuccessView as an ImageButton on each call, using the fullscreen-dialog toolbar ids.
 * Nothing is cached, an id absent from the layout gives null through the cast, and any other
 * variant throws a NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;

import parentemail.views.ParentEmailSuccessView;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToolbarImageButtonLookup extends Lambda implements Function0 {
    // Selects which of the grouped lookups this instance performs.
    public final int variant;
    public final Object owner;

    public ToolbarImageButtonLookup(int variant, Object owner) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        View view;
        if (this.variant == 0) {
            view = ((ParentEmailSuccessView) this.owner).findViewById(R.id.dialog_fullscreen_toolbar_back_button);
        } else if (this.variant == 1) {
            view = ((ParentEmailSuccessView) this.owner).findViewById(R.id.dialog_fullscreen_toolbar_dismiss_button);
        } else {
            throw null;
        }
        return (ImageButton) view;
    }
}
