/*
 * Playback action type whose only case is Stopped, a stateless singleton implementing the store's
 * Action.
 */
package app.feed.action;

import e.a.a.b.e.store.Action;

public abstract class PlaybackState implements Action {
  public PlaybackState() { }
  public static final class Stopped extends PlaybackState {
    public static final app.feed.action.PlaybackState.Stopped INSTANCE = new Stopped();
    public Stopped() {
      super();
    }
  }
}
