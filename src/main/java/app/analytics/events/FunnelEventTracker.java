/*
 * Sends video watch progress through EventDispatcher's inherited sendEvent. trackWatchProgress
 * builds a VideoWatchedEvent from the watched and total seconds and dispatches it.
 */
package app.analytics.events;

import app.api.analytics.FlagUseCase;
import app.device.util.PersistentId;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.CoroutineContext;
import w.z.c.k;

import w1.u.t;

public final class FunnelEventTracker extends EventDispatcher  {

  public final String funnelId;

  public FunnelEventTracker(FlagUseCase api, PersistentId funnelIdentifier, CoroutineScope scope, CoroutineContext context,
      EventCallback callback) {
    super(api, scope, context, callback);
    k.e(api, "api");
    k.e(funnelIdentifier, "funnelIdentifier");
    k.e(scope, "scope");
    k.e(context, "context");
    // Read once from PersistentId.getOrCreate, so the id stays fixed for the lifetime of this
    // tracker.
    this.funnelId = funnelIdentifier.getOrCreate();
  }


  public final void trackWatchProgress(String feedItemId, String postingUserId, float watchedS,
      float videoDurationS) {
    k.e(feedItemId, "feedItemId");
    k.e(postingUserId, "postingUserId");

    // Zero or negative times send nothing, which also keeps the division below away from zero. For
    // 15 s watched of a 30 s video, the last argument starts from 30 / 15 = 2.
    if (watchedS > 0 && videoDurationS > 0) {
      AnalyticsEvent.VideoEvent.VideoWatchedEvent event = new AnalyticsEvent.VideoEvent.VideoWatchedEvent(postingUserId, feedItemId,
          t.F1(watchedS, 2),
          t.F1(videoDurationS, 2),
          t.F1(videoDurationS / watchedS, 2));

      sendEvent(event);
    }
  }
}
