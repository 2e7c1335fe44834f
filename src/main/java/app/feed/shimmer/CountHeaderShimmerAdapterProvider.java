package app.feed.shimmer;

import com.mivolor.audacity.screens.play.PlayActivity;

/**
 * Host of the count header shimmer list's setup block: the play screen its placeholder is made for.
 */
public final class CountHeaderShimmerAdapterProvider {
  /**
   * Held strongly, so this host must not outlive the play screen.
   */
  public final PlayActivity activity;

  public CountHeaderShimmerAdapterProvider(PlayActivity activity) {
    this.activity = activity;
  }
}
