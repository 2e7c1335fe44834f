package app.feed.shimmer;

import com.mivolor.audacity.screens.play.PlayActivity;

/**
 * Host of the comment count list's setup block: the play screen its count row is made for.
 */
public final class CommentsCountAdapterProvider {
  /**
   * Public and final; the setup block reads the activity from here.
   */
  public final PlayActivity activity;

  public CommentsCountAdapterProvider(PlayActivity activity) {
    this.activity = activity;
  }
}
