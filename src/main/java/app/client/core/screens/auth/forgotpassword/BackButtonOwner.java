package app.client.core.screens.auth.forgotpassword;

import com.mivolor.audacity.screens.authentication.forgotpassword.ForgotPasswordActivity;

/**
 * Holds the forgot-password activity whose toolbar back action ForgotPasswordBackClickHandler runs.
 */
public final class BackButtonOwner {
  /**
   * A strong reference, so this owner must not outlive the activity.
   */
  public final ForgotPasswordActivity activity;

  public BackButtonOwner(ForgotPasswordActivity activity) {
    this.activity = activity;
  }
}
