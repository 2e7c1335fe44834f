package app.feed.collector;

import app.feed.state.SwipeDirection;

import w.s;
import w.z.b.l;

/**
 * Reports visibility and gesture events and streams swipe directions until stop.
 */
public interface EventReporter {

  void reportShown();

  void reportHidden();

  void subscribe(l<? super SwipeDirection, s> callback);

  void reportTapped();

  void reportSwiped();

  void stop();
}
