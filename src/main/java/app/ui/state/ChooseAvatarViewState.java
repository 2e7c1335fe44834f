/*
 * Turns an AvatarState into what the avatar picker shows: visibilities for the selected preview,
 * the confirm action and the empty placeholder, fixed title and instruction strings, and one
 * AvatarViewState per Media in the state's avatars. Each item's selected flag comes from comparing
 * that Media with the state's selectedAvatar by equals. AvatarViewState then derives its scale,
 * elevation and badge from that single flag. Only the state takes part in equals and hashCode.
 */
package app.ui.state;

import android.net.Uri;
import android.view.View;

import com.evnofen.video.app.R;

import app.feed.state.AvatarState;
import app.model.Media;
import kotlin.jvm.internal.Intrinsics;
import common.util.ApiUtils;

import java.util.ArrayList;
import java.util.List;

public final class ChooseAvatarViewState {
    public final AvatarState state;
    public final boolean hasSelectedAvatar;
    public final int selectedVisibility;
    public final int confirmVisibility;
    public final int placeholderVisibility;
    public final int titleResId;
    public final int instructionsResId;
    public final List<AvatarViewState> avatars;

    public ChooseAvatarViewState(AvatarState avatarState) {
        Intrinsics.checkNotNullParameter(avatarState, "state");
        this.state = avatarState;
        this.hasSelectedAvatar = this.state.selectedAvatar != null;
        this.selectedVisibility = this.hasSelectedAvatar ? View.VISIBLE : View.GONE;
        // Confirm is hidden with INVISIBLE rather than GONE, so its layout space is kept. It is
        // visible only when an avatar is selected and nothing is loading.
        this.confirmVisibility = this.hasSelectedAvatar && !this.state.isLoading ? View.VISIBLE : View.INVISIBLE;
        this.placeholderVisibility = !this.state.avatars.isEmpty() ? View.GONE : View.VISIBLE;
        // Both texts are fixed to the create variants, whatever the state holds.
        this.titleResId = R.string.select_avatar_toolbar_title_create;
        this.instructionsResId = R.string.select_avatar_instructions_text_create;
        Iterable<Media> avatarList = this.state.avatars;
        ArrayList<AvatarViewState> list = new ArrayList<>(ApiUtils.collectionSizeOrDefault(avatarList, 10));
        for (Media it : avatarList) {
            // The media URL becomes the item id, which AvatarViewState's constructor requires to
            // be non-null. A null thumbnail URL gives a null image Uri instead of being parsed.
            String url = it.getUrl();
            String thumbnailUrl = it.getThumbnailUrl();
            list.add(new AvatarViewState(url, thumbnailUrl != null ? Uri.parse(thumbnailUrl) : null, Intrinsics.areEqual(it, this.state.selectedAvatar)));
        }
        this.avatars = list;
    }

    public boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ChooseAvatarViewState) && Intrinsics.areEqual(this.state, ((ChooseAvatarViewState) other).state);
        }
        return true;
    }

    public int hashCode() {
        AvatarState avatarState = this.state;
        return avatarState != null ? avatarState.hashCode() : 0;
    }

    public String toString() {
        return "ChooseAvatarViewState(state=" + this.state + ")";
    }

    /**
     * Per-avatar display values, all derived from whether this avatar is the selected one.
     */
    public static final class AvatarViewState implements Comparable {
        public final String id;
        public final Uri imageSrc;
        public final boolean isSelected;
        public final float scale;
        public final float elevation;
        public final int badgeVisibility;
        public final boolean isHighlighted;

        public AvatarViewState(String str, Uri uri, boolean z) {
            Intrinsics.checkNotNullParameter(str, "id");
            this.id = str;
            this.imageSrc = uri;
            this.isSelected = z;
            this.isHighlighted = this.isSelected;
            // Selected avatars are drawn larger and raised. A selected avatar gets scale 1.2 and
            // elevation 20, the rest get 1.0 and 1.
            this.scale = this.isSelected ? 1.2f : 1.0f;
            this.elevation = this.isSelected ? 20.0f : 1.0f;
            this.badgeVisibility = this.isSelected ? View.VISIBLE : View.GONE;
        }

        @Override
        public int compareTo(Object o) {
            AvatarViewState avatarViewState = (AvatarViewState) o;
            Intrinsics.checkNotNullParameter(avatarViewState, "other");
            // Returns 0 when the ids match and 1 otherwise. Image and selection are ignored here,
            // though both count in equals.
            return !Intrinsics.areEqual(this.id, avatarViewState.id) ? 1 : 0;
        }

        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof AvatarViewState) {
                    AvatarViewState avatarViewState = (AvatarViewState) other;
                    if (Intrinsics.areEqual(this.id, avatarViewState.id) && Intrinsics.areEqual(this.imageSrc, avatarViewState.imageSrc) && this.isSelected == avatarViewState.isSelected) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            String str = this.id;
            int hashCode = ((str != null ? str.hashCode() : 0) * 31) + (this.imageSrc != null ? this.imageSrc.hashCode() : 0);
            return (hashCode * 31) + (this.isSelected ? 1 : 0);
        }

        public String toString() {
            return "AvatarViewState(id=" + this.id + ", imageSrc=" + this.imageSrc + ", isSelected=" + this.isSelected + ")";
        }
    }
}
