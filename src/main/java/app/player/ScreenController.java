/*
 * Controls a screen's loading, search, paging and lifecycle, and reports changes to registered
 * listeners.
 */
package app.player;

import app.feed.state.SearchState;

public interface ScreenController {
  public abstract void load();

  public abstract void refresh();

  public abstract void search(String query);

  public abstract void clear();

  public abstract void addListener(ScreenController.ScreenListener screenListener);

  public abstract void loadMore();

  public abstract void reset();

  public abstract void start();

  public abstract void stop();

  /**
   * Receives each SearchState update from the controller.
   */
  public static interface ScreenListener {
    public abstract void onUpdate(SearchState state);
  }
}
