package app.feed.shimmer;

import com.mivolor.audacity.screens.play.PlayActivity;

/**
 * Host of the actions shimmer list's setup block: the play screen its placeholder rows are made for.
 */
public final class ActionsShimmerAdapterProvider {
  /**
   * Public and final so the setup block reaches the activity directly.
   */
  public final PlayActivity activity;

  public ActionsShimmerAdapterProvider(PlayActivity activity) {
    this.activity = activity;
  }
}
