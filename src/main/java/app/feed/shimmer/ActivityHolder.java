package app.feed.shimmer;

import com.mivolor.audacity.screens.play.PlayActivity;

/**
 * Host of the keyboard dismiss click handler: the play screen whose comment input it closes.
 */
public final class ActivityHolder {
  /**
   * A strong reference; this holder keeps the activity alive while it lives.
   */
  public final PlayActivity activity;

  public ActivityHolder(PlayActivity activity) {
    this.activity = activity;
  }
}
