/*
 * Shows a feed item: the argument is cast to FeedItemState, checked for null, and passed with the
 * captured PlayActivity to PlayActivity.showFeedItem.
 */
package app.feed.shimmer;

import com.mivolor.audacity.screens.play.PlayActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.feed.state.FeedItemState;

public final class PlayActivityLambda extends Lambda<Unit> implements Function1<Object, Unit> {
  public final PlayActivity activity;

  public PlayActivityLambda(PlayActivity playActivity) {
    super(1);
    this.activity = playActivity;
  }

  @Override // kotlin.jvm.functions.Function1
  public Unit invoke(Object obj) {
    // Any other argument type throws ClassCastException. A null passes the cast but fails the
    // check that follows.
    FeedItemState feedItemState = (FeedItemState) obj;
    Intrinsics.checkNotNullParameter(feedItemState, "it");
    PlayActivity.showFeedItem(this.activity, feedItemState);
    return Unit.INSTANCE;
  }
}
