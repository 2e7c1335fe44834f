package app.onboarding.flags;

/**
 * Access and manage onboarding states.
 */
public interface OnboardingFlags {

    /**
     * Whether the current user has received their alert for creating a new profile.
     */
    Boolean getCreatedUserAlert();

    /**
     * Whether the current user has received their alert for viewing house rules.
     */
    Boolean getHouseRulesAlert();

    /**
     * Whether the age gate has been completed.
     */
    boolean isAgeGateCompleted();

    /**
     * Whether the user has received their alert for opting into push notifications.
     */
    Boolean getGraduatedUserPushEnableAlert();

    /**
     * Whether the current user has received their game usernames onboarding.
     */
    Boolean getGameUsernamesOnboarding();

    /**
     * Whether the user has finished following games onboarding.
     */
    boolean isOnboardingFollowGamesCompleted();

    /**
     * Whether the user has finished following gamers onboarding.
     */
    boolean isOnboardingFollowUsersCompleted();

    /**
     * Whether the user has finished their onboarding carousel.
     */
    boolean isOnboardingCarouselCompleted();

    /**
     * Complete onboarding steps when finished.
     */
    void completeOnboardingFollowGames();

    /**
     * Complete onboarding steps when finished.
     */
    void completeOnboardingFollowUsers();

    /**
     * Complete onboarding steps when finished.
     */
    void completeOnboardingCarousel();

    /**
     * Mark that the current user has received their onboarding alert for
     * game usernames.
     */
    void completeGameUsernamesOnboarding();

    /**
     * Mark that the current user has received their alert for viewing
     * house rules.
     */
    void completeHouseRulesAlert();

    /**
     * Mark that the current user has received their alert for opting into
     * push notifications.
     */
    void completeGraduatedUserPushEnableAlert();

    /**
     * Mark that the current user has received their alert for creating
     * a new profile.
     */
    void completeCreatedUserAlert();

    /**
     * Marks the age gate as passed; after this isAgeGateCompleted returns true.
     */
    void completeAgeGate();
}
