package app.feed.reporting;

import app.model.UserProfile;

import w.s;
import w.z.b.a;
import w.z.b.l;

/**
 * Tracks impressions and clicks, and observes the user profile until stop.
 */
public interface ContentTracker {

  void trackImpression(String itemId);

  void onComplete(a<s> callback);

  void trackClick(String clickId);

  void observe(l<? super UserProfile, s> callback);

  void stop();
}
