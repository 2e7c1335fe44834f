/*
 * Contract for a per-user subscriber list presenter whose life runs from subscribe to stop.
 * Listener receives the state, loading flag and any error.
 */
package app.feed.presenter;

import app.feed.state.SubscribeState;

public interface FeedPresenter {

  void markRead(String userId);

  void stop();

  void setListener(Listener listener);

  void subscribe(String userId);

  void refresh(String userId);

  void dismiss(String userId);

  interface Listener {

    void onUpdate(SubscribeState state, boolean isLoading, Throwable error);
  }
}
