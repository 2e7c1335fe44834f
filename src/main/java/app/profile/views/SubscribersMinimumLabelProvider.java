/*
 * Finds the subscribers label in a SubscribersMinimumView using the same id as
 * SubscribersLabelProvider, and findViewById resolves it within the given view's own children.
 */
package app.profile.views;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubscribersMinimumLabelProvider extends Lambda implements Function0 {
    public final SubscribersMinimumView subscribersMinimumView;

    public SubscribersMinimumLabelProvider(SubscribersMinimumView subscribersMinimumView) {
        super(0);
        this.subscribersMinimumView = subscribersMinimumView;
    }

    @Override
    public Object invoke() {
        return this.subscribersMinimumView.findViewById(R.id.subscribers_label);
    }
}
