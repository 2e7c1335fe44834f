/*
 * Describes an onboarding screen's lifecycle, loading and error display, and its result callback.
 */
package app.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface OnboardingScreen {
  public abstract String getScreenTitle();

  public abstract void show();

  public abstract void hide();

  /**
   * The callback takes a Boolean and a Throwable and returns Unit.
   */
  public abstract void setResultCallback(Function2<? super Boolean, ? super Throwable, Unit> callback);

  public abstract void showLoading();

  public abstract void hideLoading();

  public abstract void showError();

  public abstract void onResume();

  public abstract void onPause();
}
