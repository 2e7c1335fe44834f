/*
 * Finds the subscribe toggle in a SubscribersView, and a null result when the layout lacks the id
 * makes SubscribersView.bind skip the button setup.
 */
package app.profile.views;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleSubscribeButtonProvider extends Lambda implements Function0 {
    public final SubscribersView subscribersView;

    public ToggleSubscribeButtonProvider(SubscribersView subscribersView) {
        super(0);
        this.subscribersView = subscribersView;
    }

    @Override
    public Object invoke() {
        return this.subscribersView.findViewById(R.id.toggle_subscribe_button);
    }
}
