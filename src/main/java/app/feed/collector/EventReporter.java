/*
 * Contract for reporting shown, hidden, tapped and swiped events, and for receiving swipe
 * directions until stop.
 */
package app.feed.collector;

import app.feed.state.SwipeDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface EventReporter {

  void reportShown();

  void reportHidden();

  void subscribe(Function1<? super SwipeDirection, Unit> callback);

  void reportTapped();

  void reportSwiped();

  void stop();
}
