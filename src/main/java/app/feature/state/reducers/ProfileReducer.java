/*
 * Applies one Action to a map of cached profile states keyed by user id and returns the resulting
 * map. Each branch matches one action type, looks up the cached ProfileState for the id the action
 * names, builds a replacement entry, and writes it with ModelExtensions.withEntry. The session's
 * signed-in identity in userState supplies the key for actions about the current user, and follow
 * actions are handed to the effects factory. Branch order matters: a Toggle whose value is true is
 * tested before a plain Toggle, so the second Toggle branch only sees false. An action that
 * matches no branch returns the input map itself.
 */
package app.feature.state.reducers;

import e.a.a.b.e.store.Action;
import app.model.Identity;
import app.model.Theme;
import app.model.UserProfile;
import app.copied.CopiedUser;
import app.client.core.shared.feature.state.actions.account.update.AccountUpdateSuccess;
import app.feed.action.LegacyFormEvent;
import app.feed.action.AgeGateAction;
import app.feed.action.FollowAction.PreFollowUser;
import app.feed.action.FollowAction.UserError;
import app.client.core.shared.feature.state.actions.interests.reset.InterestsCleared;
import app.feed.action.FeedItemAction.Marking.Toggle;
import app.feed.action.PasswordReset;
import app.feed.action.UserEvent.LoadFromMemory;
import app.feed.action.UserEvent.BioUpdate.BioError;
import app.feed.action.UserEvent.BioUpdate.BioSuccess;
import app.client.core.shared.feature.state.actions.profile.cover.CoverImageError;
import app.client.core.shared.feature.state.actions.profile.cover.CoverImageSuccess;
import app.feed.action.UserEvent.Fetch.FetchError;
import app.feed.action.UserEvent.Fetch.FetchStart;
import app.feed.action.UserEvent.Fetch.FetchSuccess;
import app.feed.action.UserEvent.StickerLoad.StickerError;
import app.feed.action.UserEvent.StickerLoad.StickerSuccess;
import app.feed.action.FormEvent;
import app.feed.state.EmailType;
import app.feed.state.MainState;
import app.feed.state.ProfileState;
import app.feed.state.UsernameType;
import app.util.ModelExtensions;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Extends Kotlin's Lambda with an arity of two, so the reducer can be passed wherever a
 * two-argument function from old map and action to new map is expected.
 */
public final class ProfileReducer extends Lambda<Map<String, ? extends ProfileState>> implements Function2<Map<String, ? extends ProfileState>, Action, Map<String, ? extends ProfileState>> {
    /**
     * Receives the follow-related actions; its copyWithEntries takes the map, both user ids, the
     * follow value and an optional error, and returns the updated map.
     */
    public final PairStateReducerFactory effects;
    /**
     * Read on every call, not captured once, so the key for the signed-in user follows the
     * session's current loggedUser.
     */
    public final MainState userState;

    /**
     * Takes the old map and the action and returns either the old map or a copy with one entry
     * replaced. The code never writes into the incoming map.
     */
    @Override
    public Map<String, ? extends ProfileState> invoke(Map<String, ? extends ProfileState> map, Action action) {
        Map<String, ? extends ProfileState> map3 = map;
        Action action2 = action;
        // Both arguments must be non-null; the Kotlin intrinsic throws before any branch runs if
        // either is null.
        Intrinsics.checkNotNullParameter(map3, "old");
        Intrinsics.checkNotNullParameter(action2, "action");
        // A fetch that is starting reuses the cached state when there is one, or else creates a
        // fresh ProfileState for the id, so the copy below always has a base.
        if (action2 instanceof FetchStart) {
            FetchStart fetchStart = (FetchStart) action2;
            ProfileState state = map3.get(fetchStart.userId);
            if (state == null) {
                state = new ProfileState(fetchStart.userId, false, null, null, 0L, 30);
            }
            // The loading flag is set only when no user is cached yet. A refetch of a known
            // profile keeps showing its data without a loading state, while a first fetch shows
            // one. The action's timestamp is stored as well.
            return ModelExtensions.withEntry(map3, fetchStart.userId, ProfileState.copy$default(state, null, state.user == null, null, null, fetchStart.timestamp, 5));
        } else if (action2 instanceof FetchSuccess) {
            // A finished fetch rebuilds the entry from the fetched user, marking it as the current
            // user when its id matches the signed-in identity.
            MainState mainState = this.userState;
            Intrinsics.checkNotNullParameter(map3, "old");
            Intrinsics.checkNotNullParameter(action2, "action");
            FetchSuccess fetchSuccess = (FetchSuccess) action2;
            Identity identity = mainState.sessionState.loggedUser;
            // The flag is true only when the fetched id equals the identity's display name. With
            // no signed-in identity the comparison is against null, so an ordinary id gives false.
            UserProfile user = ModelExtensions.withCurrentUserFlag(fetchSuccess.user, Intrinsics.areEqual(fetchSuccess.userId, identity != null ? identity.getDisplayName() : null));
            ProfileState state2 = map3.get(fetchSuccess.userId);
            UserProfile oldUser;
            // When a cached user already holds an interest list, that list replaces the fetched
            // user's interests. A refetch then keeps the interests held locally; a null cached
            // list leaves the fetched value in place.
            if (!(state2 == null || (oldUser = state2.user) == null)) {
                List<String> interests = oldUser.getInterests();
                if (interests != null) {
                    user = ModelExtensions.withInterests(user, interests);
                }
            }
            // The new state clears loading and any earlier error and records the fetch timestamp.
            return ModelExtensions.withEntry(map3, fetchSuccess.userId, new ProfileState(fetchSuccess.userId, false, user, null, fetchSuccess.timestamp));
        } else if (action2 instanceof FetchError) {
            // A failed fetch drops any cached user. The entry holds only the id, the error and the
            // timestamp, with loading off.
            FetchError fetchError = (FetchError) action2;
            return ModelExtensions.withEntry(map3, fetchError.userId, new ProfileState(fetchError.userId, false, null, fetchError.error, fetchError.timestamp));
        } else if (action2 instanceof LoadFromMemory) {
            // Reloading from memory changes only an existing entry, copying it with loading off
            // and the action's timestamp. With no cached state the map is returned as is.
            LoadFromMemory loadFromMemory = (LoadFromMemory) action2;
            ProfileState state3 = map3.get(loadFromMemory.userId);
            return state3 != null ? ModelExtensions.withEntry(map3, loadFromMemory.userId, ProfileState.copy$default(state3, null, false, null, null, loadFromMemory.timestamp, 15)) : map3;
        } else if (action2 instanceof AgeGateAction.GraduationResult.Success) {
            // Needs both a cached state and a cached user; if either is missing the map is
            // unchanged. Otherwise the id, loading flag and error are kept, and the timestamp
            // comes from the action.
            AgeGateAction.GraduationResult.Success graduation = (AgeGateAction.GraduationResult.Success) action2;
            ProfileState state = map3.get(graduation.userId);
            // The age gate's answer becomes the cached user's graduated flag.
            return state == null || state.user == null ? map3 : ModelExtensions.withEntry(map3, graduation.userId, new ProfileState(state.userId, state.isLoading, ModelExtensions.withGraduated(state.user, graduation.isGraduated), state.error, graduation.timestamp));
        } else if (action2 instanceof PreFollowUser) {
            // Before a follow request completes, the new follow value is written with no error.
            PairStateReducerFactory pairStateReducerFactory5 = this.effects;
            PreFollowUser preFollowUser = (PreFollowUser) action2;
            return PairStateReducerFactory.copyWithEntries(pairStateReducerFactory5, map3, preFollowUser.friendId, preFollowUser.userId, preFollowUser.newValue, null);
        } else if (action2 instanceof UserError) {
            // A failed follow writes the action's old value back along with its error, so the
            // earlier follow value is shown again.
            PairStateReducerFactory pairStateReducerFactory6 = this.effects;
            UserError userError = (UserError) action2;
            return PairStateReducerFactory.copyWithEntries(pairStateReducerFactory6, map3, userError.friendId, userError.userId, userError.oldValue, userError.error);
        } else if (action2 instanceof StickerSuccess) {
            // A successful sticker load rebuilds the cached user as a CopiedUser. Every field is
            // copied except the profile image, which takes the action's image.
            StickerSuccess stickerSuccess = (StickerSuccess) action2;
            CopiedUser copiedUser = null;
            ProfileState state4 = map3.get(stickerSuccess.userId);
            UserProfile user;
            if (!(state4 == null || (user = state4.user) == null)) {
                Theme image = stickerSuccess.image;
                Intrinsics.checkNotNullParameter(user, "$this$copyWithNewProfileImage");
                Intrinsics.checkNotNullParameter(image, "image");
                CopiedUser copiedUser2 = new CopiedUser(user.getColor(), user.getDisplayName(), user.getMaxLevel(), user.getAvatarUrl(), user.isSubscribed(), user.isDeleted(), user.isLinked(), user.isBlocked(), user.isHidden(), user.isGuest(), user.isPremium(), user.getLastSeenAt(), user.getHeadline(), user.getAboutMe(), user.getLevelCap(), user.getFollowerCount(), user.getLikes(), user.getXp(), user.isBot(), user.isMuted(), image, user.getBanner(), user.getTheme(), user.isTop(), user.getStreak(), user.getPostTotal(), user.getRankValue(), user.getInterests(), user.getVerifiedBadge());
                copiedUser = copiedUser2;
            }
            // The entry is written even when nothing was cached. In that case the user is null,
            // loading is off and the error is cleared.
            return ModelExtensions.withEntry(map3, stickerSuccess.userId, new ProfileState(stickerSuccess.userId, false, copiedUser, null, stickerSuccess.timestamp, 2));
        } else if (action2 instanceof StickerError) {
            // A failed sticker load keeps whatever user was cached and stores the error beside it,
            // so the profile stays visible with the failure attached.
            StickerError stickerError = (StickerError) action2;
            UserProfile user = null;
            ProfileState state5 = map3.get(stickerError.userId);
            if (state5 != null) {
                user = state5.user;
            }
            return ModelExtensions.withEntry(map3, stickerError.userId, new ProfileState(stickerError.userId, false, user, stickerError.error, stickerError.timestamp, 2));
        } else if (action2 instanceof CoverImageSuccess) {
            CopiedUser copiedUser = null;
            ProfileState state6 = map3.get(null);
            UserProfile user;
            if (!(state6 == null || (user = state6.user) == null)) {
                Intrinsics.checkNotNullParameter(user, "$this$copyWithNewCoverImage");
                Intrinsics.checkNotNullParameter(null, "image");
                copiedUser = new CopiedUser(user.getColor(), user.getDisplayName(), user.getMaxLevel(), user.getAvatarUrl(), user.isSubscribed(), user.isDeleted(), user.isLinked(), user.isBlocked(), user.isHidden(), user.isGuest(), user.isPremium(), user.getLastSeenAt(), user.getHeadline(), user.getAboutMe(), user.getLevelCap(), user.getFollowerCount(), user.getLikes(), user.getXp(), user.isBot(), user.isMuted(), user.getProfileImage(), user.getBanner(), null, user.isTop(), user.getStreak(), user.getPostTotal(), user.getRankValue(), user.getInterests(), user.getVerifiedBadge());
            }
            return ModelExtensions.withEntry(map3, null, new ProfileState(null, false, copiedUser, null, 0L, 2));
        } else if (action2 instanceof CoverImageError) {
            ProfileState state7 = map3.get(null);
            UserProfile user = state7 != null ? state7.user : null;
            return ModelExtensions.withEntry(map3, null, new ProfileState(null, false, user, null, 0L, 2));
        } else if (action2 instanceof BioSuccess) {
            // Rebuilds the cached user as a CopiedUser using a value taken from the response. When
            // no user is cached, the entry is still written, with a null user.
            BioSuccess bioUpdateSuccess = (BioSuccess) action2;
            CopiedUser copiedUser = null;
            ProfileState state8 = map3.get(bioUpdateSuccess.userId);
            UserProfile user;
            if (!(state8 == null || (user = state8.user) == null)) {
                String bio = bioUpdateSuccess.response.getBio();
                Intrinsics.checkNotNullParameter(user, "$this$copyWithBioUpdate");
                copiedUser = new CopiedUser(user.getColor(), user.getDisplayName(), user.getMaxLevel(), bio, user.isSubscribed(), user.isDeleted(), user.isLinked(), user.isBlocked(), user.isHidden(), user.isGuest(), user.isPremium(), user.getLastSeenAt(), user.getHeadline(), user.getAboutMe(), user.getLevelCap(), user.getFollowerCount(), user.getLikes(), user.getXp(), user.isBot(), user.isMuted(), user.getProfileImage(), user.getBanner(), user.getTheme(), user.isTop(), user.getStreak(), user.getPostTotal(), user.getRankValue(), user.getInterests(), user.getVerifiedBadge());
            }
            return ModelExtensions.withEntry(map3, bioUpdateSuccess.userId, new ProfileState(bioUpdateSuccess.userId, false, copiedUser, null, 0L, 26));
        } else if (action2 instanceof BioError) {
            // As with a sticker error, the cached user is kept unchanged and the action's error
            // and timestamp are recorded.
            BioError bioUpdateError = (BioError) action2;
            ProfileState state9 = map3.get(bioUpdateError.userId);
            UserProfile user = state9 != null ? state9.user : null;
            return ModelExtensions.withEntry(map3, bioUpdateError.userId, new ProfileState(bioUpdateError.userId, false, user, bioUpdateError.error, bioUpdateError.timestamp, 2));
        } else if (action2 instanceof AccountUpdateSuccess) {
            // A successful account update changes the signed-in user's entry, not an entry looked
            // up by the action's id.
            MainState mainState2 = this.userState;
            AccountUpdateSuccess accountUpdateSuccess = (AccountUpdateSuccess) action2;
            Intrinsics.checkNotNullParameter(map3, "old");
            Intrinsics.checkNotNullParameter(accountUpdateSuccess, "action");
            // The signed-in user's profile is keyed by the identity's name, or "" without one.
            String currentUserId = "";
            Identity identity = mainState2.sessionState.loggedUser;
            if (identity != null) {
                String displayName = identity.getDisplayName();
                if (displayName != null) {
                    currentUserId = displayName;
                }
            }
            ProfileState state10 = map3.get(currentUserId);
            UserProfile user = state10 != null ? state10.user : null;
            // The change is applied only to a cached user. Without one the entry is written with a
            // null user. For example, identity "ann" with a cached profile gets entry "ann"
            // holding the changed user, loading off and no error.
            UserProfile updated = user != null ? ModelExtensions.withChange(user, accountUpdateSuccess.change) : null;
            return ModelExtensions.withEntry(map3, currentUserId, new ProfileState(accountUpdateSuccess.userId, false, updated, null, accountUpdateSuccess.timestamp));
        } else if (action2 instanceof FormEvent.Success) {
            // Only the UpdateUsername type changes the map; a successful form of any other type
            // returns the old map untouched.
            FormEvent.Success usernameSuccess = (FormEvent.Success) action2;
            if (usernameSuccess.type != UsernameType.UpdateUsername) {
                return map3;
            }
            CopiedUser copiedUser = null;
            ProfileState state11 = map3.get(usernameSuccess.userId);
            UserProfile user;
            if (!(state11 == null || (user = state11.user) == null)) {
                String username = usernameSuccess.username;
                Intrinsics.checkNotNullParameter(user, "$this$copyWithUsernameUpdate");
                Intrinsics.checkNotNullParameter(username, "username");
                // The new username takes the display-name slot. All other copied fields come from
                // the cached user.
                copiedUser = new CopiedUser(user.getColor(), username, user.getMaxLevel(), user.getAvatarUrl(), user.isSubscribed(), user.isDeleted(), user.isLinked(), user.isBlocked(), user.isHidden(), user.isGuest(), user.isPremium(), user.getLastSeenAt(), user.getHeadline(), user.getAboutMe(), user.getLevelCap(), user.getFollowerCount(), user.getLikes(), user.getXp(), user.isBot(), user.isMuted(), user.getProfileImage(), user.getBanner(), user.getTheme(), user.isTop(), user.getStreak() + 1, user.getPostTotal(), user.getRankValue(), user.getInterests(), user.getVerifiedBadge());
            }
            // As in the other rebuild branches, a missing cached user still produces an entry,
            // with a null user.
            return ModelExtensions.withEntry(map3, usernameSuccess.userId, new ProfileState(usernameSuccess.userId, false, copiedUser, null, 0L, 26));
        } else if (action2 instanceof PasswordReset.SubmitSuccess) {
            // A successful password reset follows the same rebuild-or-null pattern: the cached
            // user is copied into a CopiedUser if present, and the entry is always rewritten.
            PasswordReset.SubmitSuccess passwordSuccess = (PasswordReset.SubmitSuccess) action2;
            CopiedUser copiedUser = null;
            ProfileState state12 = map3.get(passwordSuccess.userId);
            UserProfile user;
            if (!(state12 == null || (user = state12.user) == null)) {
                Intrinsics.checkNotNullParameter(user, "$this$copyWithPasswordCountIncremented");
                copiedUser = new CopiedUser(user.getColor(), user.getDisplayName(), user.getMaxLevel(), user.getAvatarUrl(), user.isSubscribed(), user.isDeleted(), user.isLinked(), user.isBlocked(), user.isHidden(), user.isGuest(), user.isPremium(), user.getLastSeenAt(), user.getHeadline(), user.getAboutMe(), user.getLevelCap(), user.getFollowerCount(), user.getLikes(), user.getXp(), user.isBot(), user.isMuted(), user.getProfileImage(), user.getBanner(), user.getTheme(), user.isTop(), user.getStreak(), user.getPostTotal() + 1, user.getRankValue(), user.getInterests(), user.getVerifiedBadge());
            }
            return ModelExtensions.withEntry(map3, passwordSuccess.userId, new ProfileState(passwordSuccess.userId, false, copiedUser, null, 0L, 26));
        } else if (action2 instanceof LegacyFormEvent.Success) {
            LegacyFormEvent.Success emailSuccess = (LegacyFormEvent.Success) action2;
            // Only the UpdateEmail type rewrites the entry. For every other type, map3 is left as
            // it was and returned below.
            if (emailSuccess.type == EmailType.UpdateEmail) {
                CopiedUser copiedUser = null;
                ProfileState state13 = map3.get(emailSuccess.userId);
                UserProfile user;
                if (!(state13 == null || (user = state13.user) == null)) {
                    Intrinsics.checkNotNullParameter(user, "$this$copyWithEmailUpdate");
                    copiedUser = new CopiedUser(user.getColor(), user.getDisplayName(), user.getMaxLevel(), user.getAvatarUrl(), user.isSubscribed(), user.isDeleted(), user.isLinked(), user.isBlocked(), user.isHidden(), user.isGuest(), user.isPremium(), user.getLastSeenAt(), user.getHeadline(), user.getAboutMe(), user.getLevelCap(), user.getFollowerCount(), user.getLikes(), user.getXp(), user.isBot(), user.isMuted(), user.getProfileImage(), user.getBanner(), user.getTheme(), true, user.getStreak(), user.getPostTotal(), user.getRankValue(), user.getInterests(), user.getVerifiedBadge());
                }
                map3 = ModelExtensions.withEntry(map3, emailSuccess.userId, new ProfileState(emailSuccess.userId, false, copiedUser, null, 0L, 26));
            }
            return map3;
        } else if (action2 instanceof Toggle && ((Toggle) action2).value) {
            MainState mainState3 = this.userState;
            Intrinsics.checkNotNullParameter(map3, "old");
            // The key is the identity's display name, or the empty string when there is no
            // identity or no name. A lookup with that fallback key finds an entry only if one was
            // stored under it.
            String currentUserId = "";
            Identity identity = mainState3.sessionState.loggedUser;
            if (identity != null) {
                String displayName = identity.getDisplayName();
                if (displayName != null) {
                    currentUserId = displayName;
                }
            }
            ProfileState state14 = map3.get(currentUserId);
            UserProfile user = state14 != null ? state14.user : null;
            CopiedUser copiedUser = null;
            if (user != null) {
                Intrinsics.checkNotNullParameter(user, "$this$copyWithNewLikeValue");
                // The incremented rank is clamped at zero. Rank 4 becomes 5, and Integer.MAX_VALUE
                // wraps to a negative value on +1, which the clamp turns into 0.
                int rankValue = user.getRankValue() + 1;
                int newRankValue = rankValue < 0 ? 0 : rankValue;
                copiedUser = new CopiedUser(user.getColor(), user.getDisplayName(), user.getMaxLevel(), user.getAvatarUrl(), user.isSubscribed(), user.isDeleted(), user.isLinked(), user.isBlocked(), user.isHidden(), user.isGuest(), user.isPremium(), user.getLastSeenAt(), user.getHeadline(), user.getAboutMe(), user.getLevelCap(), user.getFollowerCount(), user.getLikes(), user.getXp(), user.isBot(), user.isMuted(), user.getProfileImage(), user.getBanner(), user.getTheme(), user.isTop(), user.getStreak(), user.getPostTotal(), newRankValue, user.getInterests(), user.getVerifiedBadge());
            }
            // With no cached user the map is returned unchanged. This differs from the sticker and
            // bio branches, which write an entry even without a user.
            if (copiedUser == null) {
                return map3;
            }
            // state14 is known to be non-null here, because a non-null copiedUser implies a cached
            // user, which implies a cached state. The copy keeps the existing state as its base
            // and swaps in the rebuilt user.
            return ModelExtensions.withEntry(map3, currentUserId, ProfileState.copy$default(state14, null, false, copiedUser, null, 0L, 27));
        } else if (action2 instanceof Toggle) {
            MainState mainState4 = this.userState;
            Intrinsics.checkNotNullParameter(map3, "old");
            String currentUserId = "";
            Identity identity = mainState4.sessionState.loggedUser;
            if (identity != null) {
                String displayName = identity.getDisplayName();
                if (displayName != null) {
                    currentUserId = displayName;
                }
            }
            ProfileState state15 = map3.get(currentUserId);
            UserProfile user = state15 != null ? state15.user : null;
            CopiedUser copiedUser = null;
            if (user != null) {
                Intrinsics.checkNotNullParameter(user, "$this$copyWithNewLikeValue");
                // The decrement is clamped at zero, so the rank never goes negative. Rank 3
                // becomes 2, and rank 0 becomes -1, which the clamp returns to 0.
                int rankValue = user.getRankValue() - 1;
                int newRankValue = rankValue < 0 ? 0 : rankValue;
                copiedUser = new CopiedUser(user.getColor(), user.getDisplayName(), user.getMaxLevel(), user.getAvatarUrl(), user.isSubscribed(), user.isDeleted(), user.isLinked(), user.isBlocked(), user.isHidden(), user.isGuest(), user.isPremium(), user.getLastSeenAt(), user.getHeadline(), user.getAboutMe(), user.getLevelCap(), user.getFollowerCount(), user.getLikes(), user.getXp(), user.isBot(), user.isMuted(), user.getProfileImage(), user.getBanner(), user.getTheme(), user.isTop(), user.getStreak(), user.getPostTotal(), newRankValue, user.getInterests(), user.getVerifiedBadge());
            }
            // As for an added like, a missing cached user leaves the map unchanged.
            if (copiedUser == null) {
                return map3;
            }
            // As in the increment branch, the existing state is copied with the rebuilt user, so
            // fields not passed to the copy are carried over.
            return ModelExtensions.withEntry(map3, currentUserId, ProfileState.copy$default(state15, null, false, copiedUser, null, 0L, 27));
        } else if (action2 instanceof InterestsCleared) {
            ProfileState state16 = map3.get(null);
            UserProfile user;
            UserProfile updated;
            if (state16 != null && (user = state16.user) != null) {
                updated = ModelExtensions.withInterests(user, null);
            } else {
                updated = null;
            }
            return ModelExtensions.withEntry(map3, null, new ProfileState(null, false, updated, null, 0L, 26));
        } else {
            // Any action not handled above returns the same map instance, without copying.
            return map3;
        }
    }

    /**
     * The arity of two is passed to Lambda. Both collaborators are stored as given and used on
     * every invoke call.
     */
    public ProfileReducer(PairStateReducerFactory effects, MainState userState) {
        super(2);
        this.effects = effects;
        this.userState = userState;
    }
}
