package app.feed.shimmer;

import com.mivolor.audacity.screens.play.PlayActivity;

/**
 * Host of the banner list's setup block: the play screen that makes and handles the banner rows.
 */
public final class BannerAdapterProvider {
  /**
   * Fixed at construction and never replaced.
   */
  public final PlayActivity activity;

  public BannerAdapterProvider(PlayActivity activity) {
    this.activity = activity;
  }
}
