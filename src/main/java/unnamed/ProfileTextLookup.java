/*
 * Finds one TextView in a SubscriberItemView on each call: variant 0 gives the subscribe toggle
 * button and variant 1 the profile name. The toggle's view must therefore be a TextView or a
 * subclass, or the cast fails. No null check is made, so an absent id returns null, and other
 * variants throw a NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.subscribers.SubscriberItemView;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileTextLookup extends Lambda implements Function0 {
    // Selects which of the grouped lookups this instance performs.
    public final int variant;
    public final Object owner;

    public ProfileTextLookup(int variant, Object owner) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        View view;
        if (this.variant == 0) {
            view = ((SubscriberItemView) this.owner).findViewById(R.id.toggle_subscribe_button);
        } else if (this.variant == 1) {
            view = ((SubscriberItemView) this.owner).findViewById(R.id.profile_name);
        } else {
            throw null;
        }
        return (TextView) view;
    }
}
