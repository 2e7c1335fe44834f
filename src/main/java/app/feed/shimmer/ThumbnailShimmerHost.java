package app.feed.shimmer;

import com.mivolor.audacity.screens.play.PlayActivity;

/**
 * Host of the thumbnail shimmer list's setup block: the play screen its placeholders are made for.
 */
public final class ThumbnailShimmerHost {
  /**
   * Public and final; the setup block reads the activity under this name.
   */
  public final PlayActivity this$0;

  public ThumbnailShimmerHost(PlayActivity activity) {
    this.this$0 = activity;
  }
}
