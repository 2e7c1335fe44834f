/*
 * Turns a FeaturedUsersCacheState into onboarding data for suggesting users to follow. Cached
 * users whose id is in KnownUserIds.USER_IDS are dropped first. The remaining list feeds both the
 * UserViewState items and the check that drives emptyVisibility. Placeholder ids are produced
 * while loading with an empty cache, and equality and hashing use the wrapped state alone.
 */
package app.ui.state;

import android.view.View;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.feed.state.FeaturedUsersCacheState;
import app.model.UserProfile;
import app.users.KnownUserIds;
import app.util.StringBuilders;
import common.util.ApiUtils;
import kotlin.ranges.IntRange;
import kotlin.collections.EmptyList;
import w.v.h_2;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingFollowUsersViewState {
    public final List<UserProfile> users;
    public final boolean isLoading;
    public final int emptyVisibility;
    public final List<UserViewState> userItems;
    public final List<Integer> suggestedIds;

    public OnboardingFollowUsersViewState(FeaturedUsersCacheState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        boolean loading = state.isLoading;
        this.isLoading = loading;
        // Placeholder ids from the range 0..20 appear only when loading with an empty cache; a
        // non-empty cache gives an empty list even mid-load.
        this.suggestedIds = (loading && state.cachedFeaturedUsers.isEmpty()) ? h_2.R(new IntRange(0, 20)) : EmptyList.INSTANCE;
        Iterable<UserProfile> cachedUsers = this.state.cachedFeaturedUsers;
        boolean z = false;
        ArrayList<UserProfile> filtered = new ArrayList<>();
        Iterator<UserProfile> it = cachedUsers.iterator();
        while (it.hasNext()) {
            UserProfile user = it.next();
            KnownUserIds knownUserIds = KnownUserIds.INSTANCE;
            // Users are excluded by id membership. For example, a cache of three users with one
            // listed id leaves two in users and two in userItems.
            if (!KnownUserIds.USER_IDS.contains(user.getId())) {
                filtered.add(user);
            }
        }
        this.users = filtered;
        Iterable<UserProfile> iterableUsers = this.users;
        // Items are built from the filtered users, not the raw cache, so their order and count
        // match users.
        ArrayList<UserViewState> arrayList = new ArrayList<>(ApiUtils.collectionSizeOrDefault(iterableUsers, 10));
        Iterator<UserProfile> userIterator = iterableUsers.iterator();
        while (userIterator.hasNext()) {
            arrayList.add(new UserViewState(userIterator.next(), false, 2));
        }
        this.userItems = arrayList;
        List<UserProfile> linkedCandidates = this.users;
        // On an empty filtered list the flag stays false and emptyVisibility is GONE; otherwise
        // the scan stops at the first linked user.
        if (!(linkedCandidates instanceof Collection) || !linkedCandidates.isEmpty()) {
            Iterator<UserProfile> linkIterator = linkedCandidates.iterator();
            while (true) {
                if (!linkIterator.hasNext()) {
                    break;
                }
                if (linkIterator.next().isLinked()) {
                    z = true;
                    break;
                }
            }
        }
        this.emptyVisibility = z ? View.VISIBLE : View.GONE;
    }

    /**
     * Compares only state, since the filtered lists follow from it.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnboardingFollowUsersViewState)) {
            return false;
        }
        OnboardingFollowUsersViewState onboardingFollowUsersViewState = (OnboardingFollowUsersViewState) other;
        return Intrinsics.areEqual(this.state, onboardingFollowUsersViewState.state);
    }

    public int hashCode() {
        FeaturedUsersCacheState featuredUsersCacheState = this.state;
        return featuredUsersCacheState != null ? featuredUsersCacheState.hashCode() : 0;
    }

    public String toString() {
        StringBuilder sb = StringBuilders.start("OnboardingFollowUsersViewState(state=");
        sb.append(this.state);
        sb.append(")");
        return sb.toString();
    }

    public final FeaturedUsersCacheState state;
}
