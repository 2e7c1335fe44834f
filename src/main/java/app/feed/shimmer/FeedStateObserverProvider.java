package app.feed.shimmer;

import com.mivolor.audacity.screens.play.PlayActivity;

/**
 * Host of the playlist feed state observer: the play screen whose lists and overlays it renders.
 */
public final class FeedStateObserverProvider {
  /**
   * Final: the observer always renders into this activity.
   */
  public final PlayActivity activity;

  public FeedStateObserverProvider(PlayActivity activity) {
    this.activity = activity;
  }
}
