package app.feed.shimmer;

import com.mivolor.audacity.screens.play.PlayActivity;

/**
 * Host of the description list's setup block: the play screen that makes and handles the description row.
 */
public final class DescriptionAdapterProvider {
  /**
   * Fixed at construction; rows made later still go to this activity.
   */
  public final PlayActivity activity;

  public DescriptionAdapterProvider(PlayActivity activity) {
    this.activity = activity;
  }
}
