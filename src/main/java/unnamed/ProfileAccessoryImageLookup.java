/*
 * Finds one ImageView in a SubscriberItemView on each call: variant 0 gives the profile accessory
 * image and variant 1 the profile image. The lookup is repeated every time, an absent id returns
 * null through the cast, and any other variant throws a NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import app.subscribers.SubscriberItemView;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileAccessoryImageLookup extends Lambda implements Function0 {
    // Selects which of the grouped lookups this instance performs.
    public final int variant;
    /**
     * Must be a SubscriberItemView.
     */
    public final Object owner;

    public ProfileAccessoryImageLookup(int variant, Object owner) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        View view;
        if (this.variant == 0) {
            view = ((SubscriberItemView) this.owner).findViewById(R.id.profile_accessory_image);
        } else if (this.variant == 1) {
            view = ((SubscriberItemView) this.owner).findViewById(R.id.profile_image);
        } else {
            throw null;
        }
        return (ImageView) view;
    }
}
