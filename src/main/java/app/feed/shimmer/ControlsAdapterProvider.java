package app.feed.shimmer;

import com.mivolor.audacity.screens.play.PlayActivity;

/**
 * Host of the comment actions list's setup block: the play screen that handles the actions row.
 */
public final class ControlsAdapterProvider {
  /**
   * Set once at construction; the actions row is always handled by this activity.
   */
  public final PlayActivity activity;

  public ControlsAdapterProvider(PlayActivity activity) {
    this.activity = activity;
  }
}
