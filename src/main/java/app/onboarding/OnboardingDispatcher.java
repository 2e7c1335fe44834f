/*
 * Accepts onboarding UI actions: finishing, dismissing and age selection.
 */
package app.onboarding;

public interface OnboardingDispatcher {
  public abstract void finishCarousel();

  public abstract void dismissOnboarding();

  public abstract void selectAge(int age);
}
