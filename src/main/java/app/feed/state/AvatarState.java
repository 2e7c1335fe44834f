/*
 * Holds an immutable avatar snapshot: a loading flag, a timestamp, a media list, the selected item
 * and an error. A mask-driven constructor applies defaults for flagged fields, and copy$default
 * builds a new state from an old one with chosen fields replaced. equals, hashCode and toString
 * cover all five fields, timestamp included.
 */
package app.feed.state;

import app.model.Media;
import e.a.a.b.e.store.State;
import app.util.StringBuilders;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class AvatarState implements State {
    public final boolean isLoading;
    public final long timestamp;
    /**
     * Non-null in every instance, because each constructor checks it.
     */
    public final List<Media> avatars;
    public final Media selectedAvatar;
    public final Throwable error;

    public AvatarState() {
        // Mask 31 sets bits 1 through 16, so every field defaults: not loading, timestamp 0, an
        // empty list, and no selection or error.
        this(false, 0, null, null, null, 31);
    }

    // Each set bit of the mask applies the default of the matching argument; a clear bit keeps the argument.
    public AvatarState(boolean isLoading, long timestamp, List avatars, Media selectedAvatar, Throwable error, int mask) {
        boolean loading;
        List newAvatars;
        long newTimestamp;
        loading = (mask & 1) != 0 ? false : isLoading;
        newTimestamp = (mask & 2) != 0 ? 0 : timestamp;
        // Without bit 4 the list is the argument, which the check below requires to be non-null.
        newAvatars = (mask & 4) != 0 ? EmptyList.INSTANCE : avatars;
        Intrinsics.checkNotNullParameter(newAvatars, "avatars");
        this.isLoading = loading;
        this.timestamp = newTimestamp;
        this.avatars = newAvatars;
        // Bits 8 and 16 map selectedAvatar and error to null. For example, mask 24 keeps the first
        // three arguments and clears both.
        this.selectedAvatar = (mask & 8) != 0 ? null : selectedAvatar;
        this.error = (mask & 16) != 0 ? null : error;
    }

    public AvatarState(boolean isLoading, long timestamp, List<? extends Media> avatars, Media selectedAvatar, Throwable error) {
        Intrinsics.checkNotNullParameter(avatars, "avatars");
        this.isLoading = isLoading;
        this.timestamp = timestamp;
        this.avatars = (List<Media>) avatars;
        this.selectedAvatar = selectedAvatar;
        this.error = error;
    }

    // Each set bit of the mask keeps the value of the given state instead of the argument.
    public static AvatarState copy$default(AvatarState state, boolean isLoading, long timestamp, List avatars, Media selectedAvatar, Throwable error, int mask) {
        // Example: mask 30, all bits but 1, copies every field from state except isLoading, which
        // comes from the argument.
        boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : isLoading;
        long newTimestamp = (mask & 2) != 0 ? state.timestamp : timestamp;
        List newAvatars = (mask & 4) != 0 ? state.avatars : avatars;
        Media newSelectedAvatar = (mask & 8) != 0 ? state.selectedAvatar : selectedAvatar;
        Throwable newError = (mask & 16) != 0 ? state.error : error;
        Intrinsics.checkNotNullParameter(newAvatars, "avatars");
        return new AvatarState(newIsLoading, newTimestamp, newAvatars, newSelectedAvatar, newError);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AvatarState) {
                AvatarState avatarState = (AvatarState) other;
                // Timestamp takes part in equality, so two states with the same data but different
                // timestamps compare unequal.
                if (this.isLoading != avatarState.isLoading || this.timestamp != avatarState.timestamp || !Intrinsics.areEqual(this.avatars, avatarState.avatars) || !Intrinsics.areEqual(this.selectedAvatar, avatarState.selectedAvatar) || !Intrinsics.areEqual(this.error, avatarState.error)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = (this.isLoading ? 1 : 0) * 31;
        long timestamp = this.timestamp;
        // The long timestamp is folded to an int by xoring its upper and lower 32 bits before it
        // joins the 31-based chain.
        result = (result + ((int) (timestamp ^ (timestamp >>> 32)))) * 31;
        List<Media> avatars = this.avatars;
        result = (result + (avatars != null ? avatars.hashCode() : 0)) * 31;
        Media selectedAvatar = this.selectedAvatar;
        result = (result + (selectedAvatar != null ? selectedAvatar.hashCode() : 0)) * 31;
        Throwable error = this.error;
        return result + (error != null ? error.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = StringBuilders.start("AvatarState(isLoading=");
        sb.append(this.isLoading);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", avatars=");
        sb.append(this.avatars);
        sb.append(", selectedAvatar=");
        sb.append(this.selectedAvatar);
        sb.append(", error=");
        return StringBuilders.endWithObject(sb, this.error, ")");
    }
}
