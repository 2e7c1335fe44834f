package app.user.status;

import app.feed.state.ProfileState;

/**
 * Listener-driven view of the logged-in user's profile status.
 */
public interface UserStatusView {
  void setListener(StatusListener listener);

  boolean isLoggedIn();

  void refresh();

  void loadStatus();

  /**
   * Subscribes to profile state updates in the store.
   */
  void start();

  /**
   * Removes the listener and ends the subscription made by start().
   */
  void stop();

  /**
   * Receives profile state updates.
   */
  interface StatusListener {
    void onStatusChanged(ProfileState profileState);
  }
}
