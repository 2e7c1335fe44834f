package app.feed.shimmer;

import com.mivolor.audacity.screens.play.PlayActivity;

/**
 * Host of the playlist header shimmer list's setup block: the play screen its placeholder is made for.
 */
public final class HeaderShimmerHost {
  /**
   * Public and final; the setup block reads the activity under this name.
   */
  public final PlayActivity this$0;

  public HeaderShimmerHost(PlayActivity activity) {
    this.this$0 = activity;
  }
}
