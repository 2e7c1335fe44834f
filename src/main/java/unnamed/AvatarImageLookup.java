/*
 * Finds one image view of an AvatarCellView each time it is invoked: variant 0 gives the avatar
 * image and variant 1 the selected tick. Nothing is cached, so every call repeats findViewById. A
 * missing id gives null, which the cast passes through unchanged.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.avatar.choose.AvatarCellView;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AvatarImageLookup extends Lambda implements Function0 {
    // Selects which of the grouped lookups this instance performs.
    public final int variant;
    public final Object owner;

    public AvatarImageLookup(int variant, Object owner) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        View view;
        if (this.variant == 0) {
            view = ((AvatarCellView) this.owner).findViewById(R.id.avatar_image);
        } else if (this.variant == 1) {
            view = ((AvatarCellView) this.owner).findViewById(R.id.avatar_selected_tick);
        } else {
            // Other variants raise a NullPointerException through throw null.
            throw null;
        }
        return (AppCompatImageView) view;
    }
}
