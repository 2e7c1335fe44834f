/*
 * Finds the background image (variant 0) or the profile image (variant 1) of a ProfileDetailsView
 * on each call. Each branch checks the findViewById result with
 * Intrinsics.checkNotNullExpressionValue instead of only casting it. A layout without the id
 * therefore fails right here with an exception, rather than handing null to the caller.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import app.profile.views.ProfileDetailsView;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProfileImageLookup extends Lambda implements Function0 {
    // Selects which of the grouped lookups this instance performs.
    public final int variant;
    public final Object owner;

    public ProfileImageLookup(int variant, Object owner) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        View findViewById;
        if (this.variant == 0) {
            findViewById = ((ProfileDetailsView) this.owner).findViewById(R.id.background_image);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.background_image)");
        } else if (this.variant == 1) {
            findViewById = ((ProfileDetailsView) this.owner).findViewById(R.id.profile_image);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.profile_image)");
        } else {
            // Variants other than 0 and 1 raise a NullPointerException through throw null.
            throw null;
        }
        return (ImageView) findViewById;
    }
}
