/*
 * Turns feed tracking calls into actions dispatched on the shared MainState store. Each method
 * checks its arguments for null and then dispatches one event carrying them unchanged. The
 * exceptions are the visibility check, which dispatches only past a threshold, and
 * trackPostingUserShown, which dispatches two actions in order.
 */
package app.feed.tracking;

import app.analytics.events.AnalyticsEvent;
import e.a.a.b.e.store.StoreApi;
import app.device.util.Clock;
import app.feed.action.FeedEvent;
import app.feed.action.HomeFeedAction;
import e.a.a.b.a.g.filters.PostingUserQuery;
import app.feed.state.FeedType;
import app.feed.state.FeedsStateId;
import app.feed.state.MainState;
import kotlin.jvm.internal.Intrinsics;

public final class DefaultFeedTracker implements FeedTracker {
  public final StoreApi<MainState> store;

  public DefaultFeedTracker(StoreApi<MainState> store, Clock calendarUtils, PostingUserQuery query) {
    Intrinsics.checkNotNullParameter(store, "store");
    Intrinsics.checkNotNullParameter(calendarUtils, "calendarUtils");
    Intrinsics.checkNotNullParameter(query, "query");
    this.store = store;
  }

  @Override
  public void trackVisibilityThreshold(int itemsInViewport, int capacity) {
    // f stays 0 when capacity is zero or negative, so a float division by zero (Infinity or NaN)
    // never reaches the comparison and nothing is dispatched.
    float f = 0.0F;

    if (capacity > 0) {
      f = (float) itemsInViewport / capacity;
    }
    // The constant is the float 0.6 widened to double. For 3 items out of a capacity of 5, the
    // ratio is 0.6f, which widens to the same value, so Idle is dispatched. For 2 out of 5, the
    // ratio is 0.4 and nothing happens.
    if (f >= 0.60000002384185791D) {
      this.store.dispatch(FeedEvent.Idle.INSTANCE);
    }
  }

  @Override
  public void trackFeedItemView(String feedItemId, String userId, int duration, int elapsedTime) {
    Intrinsics.checkNotNullParameter(feedItemId, "feedItemId");
    Intrinsics.checkNotNullParameter(userId, "userId");
    this.store.dispatch(new FeedEvent.Closed(feedItemId, userId, duration, elapsedTime));
  }

  @Override
  public void trackFeedItemHidden(String feedItemId) {
    Intrinsics.checkNotNullParameter(feedItemId, "feedItemId");
    this.store.dispatch(new FeedEvent.Fullscreen(feedItemId));
  }

  @Override
  public void trackFeedItemClicked(String feedItemId, String userId, int duration) {
    Intrinsics.checkNotNullParameter(feedItemId, "feedItemId");
    Intrinsics.checkNotNullParameter(userId, "userId");
    this.store.dispatch(new FeedEvent.Completed(feedItemId, userId, duration));
  }

  @Override
  public void trackFeedItemLiked(String feedItemId, String postingUserId) {
    Intrinsics.checkNotNullParameter(feedItemId, "feedItemId");
    Intrinsics.checkNotNullParameter(postingUserId, "postingUserId");
    this.store.dispatch(new FeedEvent.AreaViewed(feedItemId, postingUserId));
  }

  @Override
  public void trackFeedItemSkipped(String feedItemId) {
    Intrinsics.checkNotNullParameter(feedItemId, "feedItemId");
    this.store.dispatch(new FeedEvent.Replay(feedItemId));
  }

  @Override
  public void trackPostingUserShown(String feedItemId, String postingUserId) {
    Intrinsics.checkNotNullParameter(feedItemId, "feedItemId");
    Intrinsics.checkNotNullParameter(postingUserId, "postingUserId");
    // The state id is keyed by the posting user and the Playlist feed type, so each posting user
    // gets their own playlist state.
    FeedsStateId stateId = new FeedsStateId(postingUserId, FeedType.Playlist);
    // Reset and the Playlist item action go out in this order against the same state id, so the
    // item action is dispatched after the reset.
    this.store.dispatch(new HomeFeedAction.Reset(stateId));
    this.store.dispatch(new HomeFeedAction.ItemAction.Playlist(stateId, feedItemId));
  }

  @Override
  public void trackFeedNavigation(String feedId, String feedItemId, AnalyticsEvent.AreaViewedEvent.CommentsAreaViewedEvent.CommentNavigationAction navigationAction) {
    Intrinsics.checkNotNullParameter(feedId, "feedId");
    Intrinsics.checkNotNullParameter(feedItemId, "feedItemId");
    Intrinsics.checkNotNullParameter(navigationAction, "navigationAction");
    // The comment navigation action is passed through as is, together with the feed and item ids.
    this.store.dispatch(new FeedEvent.CommentsViewed(feedId, feedItemId, navigationAction));
  }
}
