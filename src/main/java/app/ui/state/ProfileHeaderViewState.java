/*
 * Copies a CommunityState's community into header display fields. The selected flag is treated as
 * marking the user's own profile, and it also decides whether the edit control shows.
 */
package app.ui.state;

import android.net.Uri;
import android.view.View;

import com.evnofen.video.app.R;

import app.feed.state.CommunityState;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileHeaderViewState implements Comparable {
    public String name;
    public boolean isOwnProfile;
    public Uri avatarUri;
    public String bio;
    public int placeholderResId;
    public int editVisibility;

    public ProfileHeaderViewState(CommunityState communityState) {
        Intrinsics.checkNotNullParameter(communityState, "state");
        this.name = communityState.community.getUrl();
        this.isOwnProfile = communityState.isSelected;
        this.avatarUri = Uri.parse(communityState.community.getType());
        this.bio = communityState.community.getLabel();
        this.placeholderResId = R.drawable.audacity_profile_placeholder;
        // A hidden edit control uses INVISIBLE, so it keeps its layout space.
        this.editVisibility = communityState.isSelected ? View.VISIBLE : View.INVISIBLE;
    }

    @Override
    public int compareTo(Object o) {
        ProfileHeaderViewState profileHeaderViewState = (ProfileHeaderViewState) o;
        Intrinsics.checkNotNullParameter(profileHeaderViewState, "other");
        // Returns 0 for the same name and 1 otherwise.
        return !Intrinsics.areEqual(this.name, profileHeaderViewState.name) ? 1 : 0;
    }
}
