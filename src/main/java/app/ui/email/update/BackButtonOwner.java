package app.ui.email.update;

import com.mivolor.audacity.screens.authentication.email.UpdateEmailActivity;

/**
 * Holds the update-email activity whose toolbar back action UpdateEmailBackClickHandler runs.
 */
public final class BackButtonOwner {
  /**
   * Set once at construction, so the holder keeps this activity for as long as it lives.
   */
  public final UpdateEmailActivity activity;

  public BackButtonOwner(UpdateEmailActivity activity) {
    this.activity = activity;
  }
}
