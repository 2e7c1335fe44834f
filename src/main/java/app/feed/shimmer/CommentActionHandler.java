package app.feed.shimmer;

import com.mivolor.audacity.screens.play.PlayActivity;

/**
 * What the delete-comment confirmation acts on: the play screen and the comment chosen in its menu.
 */
public final class CommentActionHandler {
  public final PlayActivity activity;
  /**
   * Final: the confirmation acts on the comment chosen when this was built.
   */
  public final String commentId;

  public CommentActionHandler(PlayActivity activity, String commentId) {
    this.activity = activity;
    this.commentId = commentId;
  }
}
