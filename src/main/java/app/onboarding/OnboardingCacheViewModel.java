package app.onboarding;

/**
 * The onboarding progress the screens read and mark. OnboardingFlow implements the steps; the
 * default methods are the names the screens call, each handing on to the step that does that job.
 */
public interface OnboardingCacheViewModel {
  OnboardingFlow.OnboardingStep currentStep();

  boolean shouldShowWelcome();

  boolean hasCompletedCarousel();

  boolean hasFollowedGames();

  void showQuavoLin();

  void completeFollowGames();

  void showFollowGames();

  void skipFollowGames();

  void completeFollowUsers();

  void showFollowUsers();

  void skipFollowUsers();

  void completeCarousel();

  void finish();

  void dismiss();

  // The step the splash screen opens (its ordinal picks the screen).
  default OnboardingFlow.OnboardingStep onboardingState() {
    return currentStep();
  }

  // The carousel screen is done: the next start opens the follow-games step.
  default void completeInitial() {
    skipFollowGames();
  }

  // Passing the age gate (QuavoLin screen, the comment input) stores the age-gate flag.
  default void onContinue() {
    completeFollowGames();
  }

  default void completeAgeGating() {
    completeFollowGames();
  }

  // The age-gate flag is the last step currentStep() checks.
  default boolean isAgeGatingCompleted() {
    return currentStep() == OnboardingFlow.OnboardingStep.Complete;
  }

  // The new-profile alert (set on sign-in) decides whether the tabs screen shows the profile dialog.
  default boolean isOnboardingComplete() {
    return hasCompletedCarousel();
  }

  default void markPromptShown() {
    completeCarousel();
  }

  // The game-usernames prompt: once answered either way, the reward can follow.
  default boolean isRewardPending() {
    return hasFollowedGames();
  }

  default void startRewardFlow() {
    dismiss();
  }

  default void endRewardFlow() {
    dismiss();
  }
}
