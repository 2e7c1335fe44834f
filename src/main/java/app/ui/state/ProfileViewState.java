/*
 * Derives the profile screen's lists and flags from a ProfileState plus a push-notification flag.
 * The constructor decides the placeholder id lists and wraps the profile's user in at most one
 * UserViewState. It then splits that item into visible and hidden lists using the loading, linked
 * and guest flags. DEFAULT is a shared instance built from a fixed ProfileState with notifications
 * off.
 */
package app.ui.state;

import java.util.List;

import app.feed.state.ProfileState;
import app.model.UserProfile;
import app.util.StringBuilders;
import common.util.ApiUtils;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileViewState {
    public static final ProfileViewState NONE = null;
    public static final ProfileViewState DEFAULT = new ProfileViewState(new ProfileState("", true, null, null, 0L, 28), false, 2);
    public final boolean isSelf;
    public final boolean hasProfile;
    public final List<UserViewState> hiddenItems;
    public final boolean showEmptyMessage;
    public final List<UserViewState> visibleItems;

    public final boolean isPushNotificationsEnabled;
    public final List<UserViewState> items;
    public final List<Integer> followerIds;
    public final List<Integer> followingIds;
    public final ProfileState profileState;

    public ProfileViewState(ProfileState profileState, boolean isPushNotificationsEnabled, int defaultsMask) {
        Integer zero = 0;
        Intrinsics.checkNotNullParameter(profileState, "profileState");
        // Bit 2 of defaultsMask overrides the passed flag with false. DEFAULT passes mask 2, so
        // its flag is false whatever the second argument.
        isPushNotificationsEnabled = (defaultsMask & 2) != 0 ? false : isPushNotificationsEnabled;
        this.profileState = profileState;
        this.isPushNotificationsEnabled = isPushNotificationsEnabled;
        // hasProfile is true exactly when the state carries an error, and isSelf mirrors
        // isLoading.
        this.hasProfile = profileState.error != null;
        this.isSelf = this.profileState.isLoading;
        // Either flag yields a one-element list holding 0 for both follower and following ids;
        // with neither flag set, both lists are empty.
        this.followerIds = (this.isSelf || this.hasProfile) ? ApiUtils.listOf(zero) : EmptyList.INSTANCE;
        this.followingIds = (this.isSelf || this.hasProfile) ? ApiUtils.listOf(zero) : EmptyList.INSTANCE;
        UserProfile user = this.profileState.user;
        this.items = user != null ? ApiUtils.listOf(new UserViewState(user, this.isPushNotificationsEnabled)) : EmptyList.INSTANCE;
        UserProfile user2 = this.profileState.user;
        boolean z = user2 != null ? user2.isLinked() : false;
        UserProfile user3 = this.profileState.user;
        // True when the user is linked or a guest; a null user gives false.
        this.showEmptyMessage = z || (user3 != null ? user3.isGuest() : false);
        // For example, a linked user who is not loading puts the single item in both visibleItems
        // and hiddenItems; while loading, both lists are empty.
        this.visibleItems = (!this.showEmptyMessage || this.isSelf) ? EmptyList.INSTANCE : this.items;
        this.hiddenItems = !this.isSelf ? this.items : EmptyList.INSTANCE;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProfileViewState)) {
            return false;
        }
        ProfileViewState profileViewState = (ProfileViewState) other;
        return Intrinsics.areEqual(this.profileState, profileViewState.profileState) && this.isPushNotificationsEnabled == profileViewState.isPushNotificationsEnabled;
    }

    public int hashCode() {
        ProfileState profileState = this.profileState;
        int hash = (profileState != null ? profileState.hashCode() : 0) * 31;
        boolean enabled = this.isPushNotificationsEnabled;
        return hash + (enabled ? 1 : 0);
    }

    public String toString() {
        StringBuilder sb = StringBuilders.start("ProfileViewState(profileState=");
        sb.append(this.profileState);
        sb.append(", isPushNotificationsEnabled=");
        return StringBuilders.finish(sb, this.isPushNotificationsEnabled, ")");
    }
}
