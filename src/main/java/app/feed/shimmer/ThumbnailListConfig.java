package app.feed.shimmer;

import com.mivolor.audacity.screens.play.PlayActivity;

/**
 * Host of the up-next thumbnail list's setup block: the play screen that makes and handles the thumbnails.
 */
public final class ThumbnailListConfig {
  /**
   * Final: the thumbnails are always made and handled by this activity.
   */
  public final PlayActivity owner;

  public ThumbnailListConfig(PlayActivity owner) {
    this.owner = owner;
  }
}
