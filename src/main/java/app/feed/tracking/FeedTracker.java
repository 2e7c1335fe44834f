/*
 * Receives feed tracking signals: viewport visibility, item views, clicks, likes, skips, hides,
 * posting-user displays and comment navigation.
 */
package app.feed.tracking;

import app.analytics.events.AnalyticsEvent;

public interface FeedTracker {
  /**
   * In DefaultFeedTracker, a capacity of zero or less is treated as nothing visible, and the ratio
   * must reach 0.6 to count.
   */
  public abstract void trackVisibilityThreshold(int itemsInViewport, int capacity);

  public abstract void trackFeedItemView(String feedItemId, String userId, int duration, int elapsedTime);

  public abstract void trackFeedItemHidden(String feedItemId);

  public abstract void trackFeedItemClicked(String feedItemId, String userId, int duration);

  public abstract void trackFeedItemLiked(String feedItemId, String postingUserId);

  public abstract void trackFeedItemSkipped(String feedItemId);

  public abstract void trackPostingUserShown(String feedItemId, String postingUserId);

  public abstract void trackFeedNavigation(String feedId, String feedItemId, AnalyticsEvent.AreaViewedEvent.CommentsAreaViewedEvent.CommentNavigationAction navigationAction);
}
