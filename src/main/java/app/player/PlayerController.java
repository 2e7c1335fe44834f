/*
 * Controls a playback sequence: start, pause, resume, skip, reset, stop.
 */
package app.player;

import app.feed.state.FeaturedUsersCacheState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface PlayerController {
  public abstract void start();

  /**
   * The listener receives each FeaturedUsersCacheState update.
   */
  public abstract void setStateListener(Function1<? super FeaturedUsersCacheState, Unit> listener);

  public abstract void pause();

  public abstract void resume();

  public abstract void skip();

  public abstract void reset();

  public abstract void stop();
}
