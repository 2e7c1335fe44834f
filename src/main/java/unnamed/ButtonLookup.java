package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import app.splash.InitialLoadFailedView;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily resolves an AppCompatButton of an InitialLoadFailedView: variant 0 the primary button, variant
 * 1 the secondary.
 */
public final class ButtonLookup extends Lambda implements Function0 {
    // Selects which of the grouped lookups this instance performs.
    public final int variant;
    public final Object owner;

    public ButtonLookup(int variant, Object owner) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        View view;
        if (this.variant == 0) {
            view = ((InitialLoadFailedView) this.owner).findViewById(R.id.primary_button);
        } else if (this.variant == 1) {
            view = ((InitialLoadFailedView) this.owner).findViewById(R.id.secondary_button);
        } else {
            // Any other variant throws a NullPointerException.
            throw null;
        }
        // A null lookup result is returned as null.
        return (AppCompatButton) view;
    }
}
