/*
 * Finds the SwipeRefreshLayout by R.id.swipe_refresh and attaches a SwipeRefreshListener.
 * ProfileView resolves this lazy only in renderFeaturedState, renderPreviousState and
 * renderUpcomingState, so the listener is attached when the first of these runs.
 */
package app.profile.screen;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;

public final class SwipeRefreshFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ProfileView profileView;

    public SwipeRefreshFactory(ProfileView profileView) {
        super(0);
        this.profileView = profileView;
    }

    @Override
    public Object invoke() {
        SwipeRefreshLayout layout = (SwipeRefreshLayout) profileView.findViewById(R.id.swipe_refresh);
        layout.setOnRefreshListener(new SwipeRefreshListener(this));
        return layout;
    }
}
