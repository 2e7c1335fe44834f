package app.feed.shimmer;

import com.mivolor.audacity.screens.play.PlayActivity;

/**
 * Host of the tablet count header list's setup block and span lookup: the play screen its count header is made for.
 */
public final class TabletCountHeaderShimmerAdapterProvider {
  /**
   * Used by both the setup block and the span lookup; set once.
   */
  public final PlayActivity activity;

  public TabletCountHeaderShimmerAdapterProvider(PlayActivity activity) {
    this.activity = activity;
  }
}
