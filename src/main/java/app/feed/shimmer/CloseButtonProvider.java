package app.feed.shimmer;

import com.mivolor.audacity.screens.play.PlayActivity;

/**
 * Host of the toolbar close button's click block: the play screen it finishes.
 */
public final class CloseButtonProvider {
  /**
   * Final: the close block always finishes this activity.
   */
  public final PlayActivity activity;

  public CloseButtonProvider(PlayActivity activity) {
    this.activity = activity;
  }
}
