package app.feed.shimmer;

import com.mivolor.audacity.screens.play.PlayActivity;

/**
 * Host of the comment shimmer list's setup block: the play screen its placeholder rows are made for.
 */
public final class CommentShimmerAdapterProvider {
  /**
   * Held strongly; this host should not outlive the activity.
   */
  public final PlayActivity activity;

  public CommentShimmerAdapterProvider(PlayActivity activity) {
    this.activity = activity;
  }
}
