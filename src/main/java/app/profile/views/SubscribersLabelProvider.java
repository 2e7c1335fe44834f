/*
 * Looks up the subscribers label in a SubscribersView, which keeps the provider in a Lazy and
 * casts the result to TextView, so the id must name a TextView.
 */
package app.profile.views;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubscribersLabelProvider extends Lambda implements Function0 {
    public final SubscribersView subscribersView;

    public SubscribersLabelProvider(SubscribersView subscribersView) {
        super(0);
        this.subscribersView = subscribersView;
    }

    @Override
    public Object invoke() {
        return this.subscribersView.findViewById(R.id.subscribers_label);
    }
}
