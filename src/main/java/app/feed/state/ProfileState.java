/*
 * Value type with five final fields recording one user's profile load: the id, a loading flag, the
 * loaded profile or error, and a timestamp. copy$default builds a modified copy from a bit mask,
 * and the masked constructor fills in defaults by mask. equals, hashCode and toString all cover
 * the five fields.
 */
package app.feed.state;

import e.a.a.b.e.store.State;
import app.model.UserProfile;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileState implements State {
    /**
     * Required: both constructors and copy$default pass it through a non-null check.
     */
    public final String userId;
    public final boolean isLoading;
    public final UserProfile user;
    public final Throwable error;
    public final long timestamp;

    // Each set bit in mask takes the matching value from state.
    public static ProfileState copy$default(ProfileState state, String newUserId, boolean newIsLoading, UserProfile newUser, Throwable newError, long newTimestamp, int mask) {
        // Bit values: 1 userId, 2 isLoading, 4 user, 8 error, 16 timestamp. Example: mask 6 keeps
        // isLoading and user from state, while userId, error and timestamp come from the
        // arguments.
        newUserId = (mask & 1) != 0 ? state.userId : newUserId;
        newIsLoading = (mask & 2) != 0 ? state.isLoading : newIsLoading;
        newUser = (mask & 4) != 0 ? state.user : newUser;
        newError = (mask & 8) != 0 ? state.error : newError;
        newTimestamp = (mask & 16) != 0 ? state.timestamp : newTimestamp;
        
        if (state == null) throw null;
        Intrinsics.checkNotNullParameter(newUserId, "userId");
        return new ProfileState(newUserId, newIsLoading, newUser, newError, newTimestamp);
    }

    public ProfileState(String userId, boolean isLoading, UserProfile user, Throwable error, long timestamp) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        this.isLoading = isLoading;
        this.user = user;
        this.error = error;
        this.timestamp = timestamp;
    }

    public ProfileState(String userId, boolean isLoading, UserProfile user, Throwable error, long timestamp, int mask) {
        // Bits 2, 4, 8 and 16 replace isLoading, user, error and timestamp with false, null, null
        // and 0; bit 1 has no effect, so userId is always taken as given. Example: mask 24 keeps
        // the given userId, isLoading and user but sets error to null and timestamp to 0.
        this(userId, (mask & 2) != 0 ? false : isLoading, (mask & 4) != 0 ? null : user, (mask & 8) != 0 ? null : error, (mask & 16) != 0 ? 0L : timestamp);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ProfileState)) return false;
        ProfileState p = (ProfileState)obj;
        if (!Intrinsics.areEqual(this.userId, p.userId)) return false;
        if (this.isLoading != p.isLoading) return false;
        if (!Intrinsics.areEqual(this.user, p.user)) return false;
        if (!Intrinsics.areEqual(this.error, p.error)) return false;
        if (this.timestamp != p.timestamp) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = (this.userId != null ? this.userId.hashCode() : 0) * 31;
        int loading = this.isLoading ? 1 : 0;
        result = (result + loading) * 31;
        result = (result + (this.user != null ? this.user.hashCode() : 0)) * 31;
        result = (result + (this.error != null ? this.error.hashCode() : 0)) * 31;
        // Folds the 64-bit timestamp into an int by XORing its high and low halves, as
        // Long.hashCode does; each earlier field is accumulated with a factor of 31.
        result = result + (int)(this.timestamp ^ (this.timestamp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProfileState(userId=");
        sb.append(this.userId);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(")");
        return sb.toString();
    }
}
