/*
 * Contract for tracking impressions and clicks, observing UserProfile updates, registering a
 * completion callback, and stopping.
 */
package app.feed.reporting;

import app.model.UserProfile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface ContentTracker {

  void trackImpression(String itemId);

  void onComplete(Function0<Unit> callback);

  void trackClick(String clickId);

  void observe(Function1<? super UserProfile, Unit> callback);

  void stop();
}
