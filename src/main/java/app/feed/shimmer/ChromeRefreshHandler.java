/*
 * Zero-argument callback that refreshes the video overlay of the fragment it holds. onCreate
 * registers it with the action watcher, so each matched reply action redraws that overlay.
 */
package app.feed.shimmer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChromeRefreshHandler extends Lambda<Unit> implements Function0<Unit> {
    public final VideoPlayerFragment fragment;

    public ChromeRefreshHandler(VideoPlayerFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        VideoPlayerFragment.chromeOf(this.fragment).refresh();
        return Unit.INSTANCE;
    }
}
