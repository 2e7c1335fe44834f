/*
 * One-argument callback that passes each feed item state it receives to the modal video activity's
 * static bindFeedItem, so the activity redraws for that item.
 */
package app.feed.shimmer;

import com.mivolor.audacity.screens.play.VideoPlayerModalActivity;

import app.feed.state.FeedItemState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ModalVideoHandler extends Lambda<Unit> implements Function1<FeedItemState, Unit> {
    public final VideoPlayerModalActivity activity;

    public ModalVideoHandler(VideoPlayerModalActivity videoPlayerModalActivity) {
        super(1);
        this.activity = videoPlayerModalActivity;
    }

    @Override
    public Unit invoke(FeedItemState feedItemState) {
        FeedItemState it = feedItemState;
        w.z.c.k.e(it, "it");
        // bindFeedItem takes the activity explicitly, so the only state this callback needs is the
        // activity it captured.
        VideoPlayerModalActivity.bindFeedItem(this.activity, it);
        return Unit.INSTANCE;
    }
}
