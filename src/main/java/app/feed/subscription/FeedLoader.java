package app.feed.subscription;

import app.feed.state.StickersState;

import w.s;
import w.z.b.l;

/**
 * Loads sticker state for a subscriber and pushes each StickersState to the observer callback.
 */
public interface FeedLoader {

  void load(String subscriberId);

  void start();

  void observe(l<? super StickersState, s> callback);

  void stop();
}
