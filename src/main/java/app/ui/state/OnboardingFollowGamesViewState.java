/*
 * Projects a JoinCommunitiesState into list data for choosing communities during onboarding. The
 * constructor maps each community to a ProfileHeaderViewState and makes placeholder ids while a
 * load runs with nothing yet. It also checks whether any community is selected and collects the
 * URLs of the selected ones. Equality, hashing and the text form rest on the wrapped state alone,
 * since every other field is derived from it.
 */
package app.ui.state;

import android.view.View;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.feed.state.CommunityState;
import app.feed.state.JoinCommunitiesState;
import app.util.StringBuilders;
import common.util.ApiUtils;
import kotlin.ranges.IntRange;
import kotlin.collections.EmptyList;
import w.v.h_2;
import kotlin.jvm.internal.Intrinsics;

public final class OnboardingFollowGamesViewState {
    public final List<ProfileHeaderViewState> games;
    public final int emptyVisibility;
    public final List<Integer> recommendedIds;
    public final List<String> selectedNames;
    public final boolean isSearching;
    public final boolean isPending;
    public final boolean showEmptyState;

    public OnboardingFollowGamesViewState(JoinCommunitiesState state) {
        Intrinsics.checkNotNullParameter(state, "state");
        this.state = state;
        this.isSearching = state.isLoading;
        // isPending is true whenever no submit is running, and showEmptyState copies it.
        this.isPending = !this.state.isSubmitting;
        this.showEmptyState = this.isPending;
        // Placeholder ids are built from the range 0..20 only while loading with an empty
        // community list. Once any community arrives or loading ends, the list is empty.
        this.recommendedIds = (this.isSearching && state.communities.isEmpty()) ? h_2.R(new IntRange(0, 20)) : EmptyList.INSTANCE;
        Iterable<CommunityState> iterableCommunities = this.state.communities;
        // Only the initial capacity comes from ApiUtils. Items are added one per community, in the
        // source order.
        ArrayList<ProfileHeaderViewState> arrayList = new ArrayList<>(ApiUtils.collectionSizeOrDefault(iterableCommunities, 10));
        Iterator<CommunityState> it = iterableCommunities.iterator();
        while (it.hasNext()) {
            arrayList.add(new ProfileHeaderViewState(it.next()));
        }
        this.games = arrayList;
        List<CommunityState> list = this.state.communities;
        boolean z = false;
        // An empty list skips the scan and leaves the flag false; otherwise the scan stops at the
        // first selected community.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<CommunityState> selectionIterator = list.iterator();
            while (true) {
                if (!selectionIterator.hasNext()) {
                    break;
                }
                if (selectionIterator.next().isSelected) {
                    z = true;
                    break;
                }
            }
        }
        // VISIBLE when at least one community is selected, GONE when none is.
        this.emptyVisibility = !z ? View.GONE : View.VISIBLE;
        Iterable<CommunityState> communities = this.state.communities;
        // Keeps the selected communities in list order, then takes each one's URL; duplicates in
        // the source stay duplicated.
        ArrayList<CommunityState> selected = new ArrayList<>();
        Iterator<CommunityState> filterIterator = communities.iterator();
        while (filterIterator.hasNext()) {
            CommunityState community = filterIterator.next();
            if (community.isSelected) {
                selected.add(community);
            }
        }
        ArrayList<String> names = new ArrayList<>(ApiUtils.collectionSizeOrDefault(selected, 10));
        Iterator<CommunityState> nameIterator = selected.iterator();
        while (nameIterator.hasNext()) {
            CommunityState community = nameIterator.next();
            names.add(community.community.getUrl());
        }
        this.selectedNames = names;
    }

    /**
     * Only state is compared, so two instances over equal states are equal regardless of when they
     * were built.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnboardingFollowGamesViewState)) {
            return false;
        }
        OnboardingFollowGamesViewState onboardingFollowGamesViewState = (OnboardingFollowGamesViewState) other;
        return Intrinsics.areEqual(this.state, onboardingFollowGamesViewState.state);
    }

    public int hashCode() {
        JoinCommunitiesState joinCommunitiesState = this.state;
        return joinCommunitiesState != null ? joinCommunitiesState.hashCode() : 0;
    }

    public String toString() {
        StringBuilder sb = StringBuilders.start("OnboardingFollowGamesViewState(state=");
        sb.append(this.state);
        sb.append(")");
        return sb.toString();
    }

    public final JoinCommunitiesState state;
}
