package unnamed;

import android.view.View;
import android.widget.Button;

import app.quadara.header.QuadaRaHeaderView;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily resolves a see-all Button of a QuadaRaHeaderView: variant 0 the regular one, variant 1
 * the large one.
 */
public final class GwmHeaderButtonLookup extends Lambda implements Function0 {
    // Selects which of the grouped lookups this instance performs.
    public final int variant;
    public final Object owner;

    public GwmHeaderButtonLookup(int variant, Object owner) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        View view;
        if (this.variant == 0) {
            view = ((QuadaRaHeaderView) this.owner).findViewById(R.id.gwm_header_seeall_button);
        } else if (this.variant == 1) {
            view = ((QuadaRaHeaderView) this.owner).findViewById(R.id.gwm_header_seeall_large_button);
        } else {
            // Any other variant throws a NullPointerException.
            throw null;
        }
        // A null lookup result is returned as null.
        return (Button) view;
    }
}
