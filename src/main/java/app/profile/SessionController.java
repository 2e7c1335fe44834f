/*
 * Manages a channel session: subscribing, paging videos, sending and requesting messages, and
 * reporting ack, event, status and failure updates to one listener.
 */
package app.profile;

import app.feed.state.FeedsState;
import app.feed.state.ProfileState;
import app.feed.state.SquadsState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public interface SessionController {
  public abstract void subscribe(String channel);

  public abstract void loadMoreVideos(String channel);

  /**
   * The message is supplied through a Function0, so the string is built only when it is invoked.
   */
  public abstract void sendLazy(Function0<String> messageProvider);

  /**
   * The callback receives a String response.
   */
  public abstract void request(String message, Function1<? super String, Unit> callback);

  public abstract void setListener(SessionController.SessionListener listener);

  public abstract void stop();

  /**
   * Each callback carries a different state type: SquadsState on ack, ProfileState on event,
   * FeedsState on status, and a Throwable on failure.
   */
  public static interface SessionListener {
    public abstract void onAck(SquadsState squadsState);

    public abstract void onEvent(ProfileState profileState);

    public abstract void onStatus(FeedsState feedsState);

    public abstract void onFailure(Throwable error);
  }
}
