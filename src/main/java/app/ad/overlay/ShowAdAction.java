/*
 * Wraps one call to VideoPlayStrategy.launchPlayer as a Kotlin Function0. The strategy, context,
 * feed item and player are captured at construction, so the launch can be put off until someone
 * invokes it.
 */
package app.ad.overlay;

import android.content.Context;

import app.ui.state.FeedItemViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tv.superawesome.lib.savideoplayer.VideoPlayer;

public final class ShowAdAction implements Function0<Unit> {
    public final VideoPlayStrategy strategy;
    public final Context context;
    public final FeedItemViewState adInfo;
    public final VideoPlayer player;

    public ShowAdAction(VideoPlayStrategy strategy, Context context, FeedItemViewState adInfo, VideoPlayer player) {
        this.strategy = strategy;
        this.context = context;
        this.adInfo = adInfo;
        this.player = player;
    }

    @Override
    public Unit invoke() {
        // Each invoke launches again with the same captured arguments; nothing here stops repeated
        // calls.
        strategy.launchPlayer(context, adInfo, player);
        return Unit.INSTANCE;
    }
}
