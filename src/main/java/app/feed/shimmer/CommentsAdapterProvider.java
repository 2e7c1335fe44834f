package app.feed.shimmer;

import com.mivolor.audacity.screens.play.PlayActivity;

/**
 * Host of the comments list's setup block: the play screen that makes and handles the comment rows.
 */
public final class CommentsAdapterProvider {
  /**
   * Set once; the setup block reads the activity through this field.
   */
  public final PlayActivity activity;

  public CommentsAdapterProvider(PlayActivity activity) {
    this.activity = activity;
  }
}
