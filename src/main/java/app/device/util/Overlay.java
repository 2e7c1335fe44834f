/*
 * Overlay that is bound, started and dismissed, and reports horizontal and vertical scroll deltas
 * to one listener.
 */
package app.device.util;

public interface Overlay<Focus> {
  void setListener(Listener listener);

  void bind(Focus focus);

  boolean dismiss();

  void start();

  public interface Listener {
    void onScrollX(float delta);

    void onScrollY(float delta);
  }
}
