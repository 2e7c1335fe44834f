package app.ui.state;

import android.content.Context;
import android.view.View;

import com.evnofen.video.app.R;

import app.feed.state.QuavoLinState;
import app.feed.state.AgeVerdict;
import kotlin.jvm.internal.Intrinsics;

/**
 * Class for presenting the internal state of the verification flow to the objects on screen.
 */
public final class EmailUpdateUiState {
  /**
   * Fields are derived once from an QuavoLinState and never change; a new instance is needed for
   * each state change.
   */
  public final int stage;
  public final boolean isDetermined;
  public final int retryVisibility;
  public final AgeVerdict mode;
  public final String errorMessage;
  public final int spinnerVisibility;

  public EmailUpdateUiState(QuavoLinState state, Context context) {
    Intrinsics.checkNotNullParameter(state, "state");
    Intrinsics.checkNotNullParameter(context, "context");
    this.stage = state.age;
    this.isDetermined = state.output != AgeVerdict.Undetermined;
    // Visibility codes follow the Android View constants: 0 is visible, 8 is gone, 4 is invisible
    // but keeps its layout space.
    this.retryVisibility = state.isHelpVisible ? View.VISIBLE : View.GONE;
    this.mode = state.output;
    Throwable th = state.error;
    String string = null;
    // Any non-null error maps to the same generic resource string; the throwable's own message is
    // never shown.
    if (th != null) {
      string = context.getString(R.string.update_email_generic_error_response);
    }
    this.errorMessage = string;
    // While loading the spinner is hidden with 4, not 8, so the layout does not shift; otherwise
    // it is shown.
    this.spinnerVisibility = state.isLoading ? View.INVISIBLE : View.VISIBLE;
  }
}
