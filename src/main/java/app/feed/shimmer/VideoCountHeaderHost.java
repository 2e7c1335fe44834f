package app.feed.shimmer;

import com.mivolor.audacity.screens.play.PlayActivity;

/**
 * Host of the video count header list's setup block: the play screen its header is made for.
 */
public final class VideoCountHeaderHost {
  /**
   * Held strongly; this host should not outlive the activity.
   */
  public final PlayActivity this$0;

  public VideoCountHeaderHost(PlayActivity activity) {
    this.this$0 = activity;
  }
}
