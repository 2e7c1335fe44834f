package app.feed.shimmer;

import com.mivolor.audacity.screens.play.PlayActivity;

/**
 * What the report-comment confirmation acts on: the play screen and the comment chosen in its menu.
 */
public final class CommentReportHandler {
  public final PlayActivity owner;
  /**
   * Fixed at construction, so a later menu choice does not change what is reported.
   */
  public final String commentId;

  public CommentReportHandler(PlayActivity owner, String commentId) {
    this.owner = owner;
    this.commentId = commentId;
  }
}
