/*
 * Implements OnboardingFlags by giving each flag its own injected holder: readers call get() and
 * completers call set(true), so every flag only moves toward true and no method here clears one.
 * Four readers collapse the holder's nullable Boolean to a primitive and treat null as not
 * completed. The four alert readers return the nullable value as is, so callers can tell null
 * apart from false. The class keeps no flag values of its own, only references to the holders.
 */
package app.onboarding.flags;

import app.squads.viewed.CurrentUserJoinSquadsFlag;
import app.squads.viewed.HouseRulesFlag;
import app.squads.viewed.JoinSquadOnboardingFlag;
import app.squads.viewed.NotYourSquadsFlag;
import app.squads.viewed.SquadBadgeUnlockFlag;
import app.squads.viewed.SquadsUnlockOnboardingFlag;
import app.squads.viewed.TopSquadsReorderingFlag;
import app.viewed.flags.AgeGateViewedFlag;
import app.viewed.flags.CarouselViewedFlag;
import app.viewed.flags.FavGamersViewedFlag;
import app.viewed.flags.FavGamesViewedFlag;
import app.viewed.flags.GameUsernamesAlertFlag;
import app.viewed.flags.GraduatedPushAlertFlag;
import app.viewed.flags.UserCreatedAlertFlag;

import kotlin.jvm.internal.Intrinsics;

public final class OnboardingFlagsRepository implements OnboardingFlags {

    public OnboardingFlagsRepository(
            NotYourSquadsFlag topSquadsOnboardingCache,
            SquadsUnlockOnboardingFlag squadsUnlockOnboardingCache,
            TopSquadsReorderingFlag topSquadsReorderingOnboardingCache,
            JoinSquadOnboardingFlag joinSquadOnboardingCache,
            CurrentUserJoinSquadsFlag currentUserJoinSquadsOnboardingCache,
            GameUsernamesAlertFlag gameUsernamesOnboardingCache,
            UserCreatedAlertFlag createdUserAlertCache,
            HouseRulesFlag houseRulesAlertCache,
            GraduatedPushAlertFlag graduatedUserPushEnableAlertCache,
            SquadBadgeUnlockFlag squadBadgeUnlockAlertCache,
            CarouselViewedFlag onboardingCarouselCompletedCache,
            FavGamesViewedFlag onboardingFollowGamesCompletedCache,
            FavGamersViewedFlag onboardingFollowUsersCompletedCache,
            AgeGateViewedFlag ageGateCompletedCache
    ) {
        // Every argument is checked before any field is assigned, so a null holder makes
        // construction throw an exception naming that parameter, instead of failing later on the
        // first get or set.
        Intrinsics.checkNotNullParameter(topSquadsOnboardingCache, "topSquadsOnboardingCache");
        Intrinsics.checkNotNullParameter(squadsUnlockOnboardingCache, "squadsUnlockOnboardingCache");
        Intrinsics.checkNotNullParameter(topSquadsReorderingOnboardingCache, "topSquadsReorderingOnboardingCache");
        Intrinsics.checkNotNullParameter(joinSquadOnboardingCache, "joinSquadOnboardingCache");
        Intrinsics.checkNotNullParameter(currentUserJoinSquadsOnboardingCache, "currentUserJoinSquadsOnboardingCache");
        Intrinsics.checkNotNullParameter(gameUsernamesOnboardingCache, "gameUsernamesOnboardingCache");
        Intrinsics.checkNotNullParameter(createdUserAlertCache, "createdUserAlertCache");
        Intrinsics.checkNotNullParameter(houseRulesAlertCache, "houseRulesAlertCache");
        Intrinsics.checkNotNullParameter(graduatedUserPushEnableAlertCache, "graduatedUserPushEnableAlertCache");
        Intrinsics.checkNotNullParameter(squadBadgeUnlockAlertCache, "squadBadgeUnlockAlertCache");
        Intrinsics.checkNotNullParameter(onboardingCarouselCompletedCache, "onboardingCarouselCompletedCache");
        Intrinsics.checkNotNullParameter(onboardingFollowGamesCompletedCache, "onboardingFollowGamesCompletedCache");
        Intrinsics.checkNotNullParameter(onboardingFollowUsersCompletedCache, "onboardingFollowUsersCompletedCache");
        Intrinsics.checkNotNullParameter(ageGateCompletedCache, "ageGateCompletedCache");

        // Each holder is stored under the name of the interface property it backs, so the getter
        // and the completer for a flag always use the same instance.
        this.gameUsernamesOnboarding = gameUsernamesOnboardingCache;
        this.createdUserAlert = createdUserAlertCache;
        this.houseRulesAlert = houseRulesAlertCache;
        this.graduatedUserPushEnableAlert = graduatedUserPushEnableAlertCache;
        this.onboardingCarouselCompleted = onboardingCarouselCompletedCache;
        this.onboardingFollowGamesCompleted = onboardingFollowGamesCompletedCache;
        this.onboardingFollowUsersCompleted = onboardingFollowUsersCompletedCache;
        this.ageGateCompleted = ageGateCompletedCache;
    }

    /**
     * These fields are public and final, so other code can reach the holders directly; a write
     * made through one of them is seen by this class's getters because both use the same instance.
     */
    public final GameUsernamesAlertFlag gameUsernamesOnboarding;
    public final UserCreatedAlertFlag createdUserAlert;
    public final HouseRulesFlag houseRulesAlert;
    public final GraduatedPushAlertFlag graduatedUserPushEnableAlert;
    public final CarouselViewedFlag onboardingCarouselCompleted;
    public final FavGamesViewedFlag onboardingFollowGamesCompleted;
    public final FavGamersViewedFlag onboardingFollowUsersCompleted;
    public final AgeGateViewedFlag ageGateCompleted;

    /**
     * The holder's value is returned unchanged, and null reaches the caller as distinct from
     * false.
     */
    @Override
    public Boolean getCreatedUserAlert() {
        return this.createdUserAlert.get();
    }

    @Override
    public Boolean getGraduatedUserPushEnableAlert() {
        return this.graduatedUserPushEnableAlert.get();
    }

    @Override
    public Boolean getHouseRulesAlert() {
        return this.houseRulesAlert.get();
    }

    /**
     * Collapses the nullable value: null and false both give false, and only true gives true. For
     * example, get() returning null yields false.
     */
    @Override
    public boolean isAgeGateCompleted() {
        Boolean bool = this.ageGateCompleted.get();
        // The null check has to come first, because unboxing a null Boolean in the second operand
        // would throw a NullPointerException.
        return bool != null && bool;
    }

    /**
     * Like the other alert getters, this passes null through rather than turning it into false.
     */
    @Override
    public Boolean getGameUsernamesOnboarding() {
        return this.gameUsernamesOnboarding.get();
    }

    /**
     * Uses the same null-to-false collapse as isAgeGateCompleted, reading the holder that
     * completeOnboardingFollowGames writes.
     */
    @Override
    public boolean isOnboardingFollowGamesCompleted() {
        Boolean bool = this.onboardingFollowGamesCompleted.get();
        return bool != null && bool;
    }

    /**
     * Uses the same null-to-false collapse, reading the holder that completeOnboardingFollowUsers
     * writes.
     */
    @Override
    public boolean isOnboardingFollowUsersCompleted() {
        Boolean bool = this.onboardingFollowUsersCompleted.get();
        return bool != null && bool;
    }

    /**
     * Uses the same null-to-false collapse, reading the holder that completeOnboardingCarousel
     * writes.
     */
    @Override
    public boolean isOnboardingCarouselCompleted() {
        Boolean bool = this.onboardingCarouselCompleted.get();
        return bool != null && bool;
    }

    /**
     * Sets true unconditionally, so repeating the call leaves the value true, and no method in
     * this class sets it back to false.
     */
    @Override
    public void completeOnboardingFollowGames() {
        this.onboardingFollowGamesCompleted.set(true);
    }

    @Override
    public void completeOnboardingFollowUsers() {
        this.onboardingFollowUsersCompleted.set(true);
    }

    @Override
    public void completeOnboardingCarousel() {
        this.onboardingCarouselCompleted.set(true);
    }

    @Override
    public void completeHouseRulesAlert() {
        this.houseRulesAlert.set(true);
    }

    /**
     * Writes the holder that isAgeGateCompleted reads, which is the only path in this class that
     * can make that reader return true.
     */
    @Override
    public void completeAgeGate() {
        this.ageGateCompleted.set(true);
    }

    /**
     * Writes the holder that getGameUsernamesOnboarding returns, so once the holder keeps the
     * value, that getter stops returning null or false.
     */
    @Override
    public void completeGameUsernamesOnboarding() {
        this.gameUsernamesOnboarding.set(true);
    }

    @Override
    public void completeGraduatedUserPushEnableAlert() {
        this.graduatedUserPushEnableAlert.set(true);
    }

    @Override
    public void completeCreatedUserAlert() {
        this.createdUserAlert.set(true);
    }
}
