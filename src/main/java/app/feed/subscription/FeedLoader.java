/*
 * Contract for loading a subscriber's feed, starting and stopping, and observing StickersState
 * updates.
 */
package app.feed.subscription;

import app.feed.state.StickersState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface FeedLoader {

  void load(String subscriberId);

  void start();

  void observe(Function1<? super StickersState, Unit> callback);

  void stop();
}
