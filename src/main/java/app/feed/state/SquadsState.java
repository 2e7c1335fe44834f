/*
 * Holds an immutable snapshot of a user's squad subscriptions: a required user id, loading and
 * edit-mode flags, full and filtered subscription lists, a last id, an error and a timestamp.
 * Unlike the other list-holding states in this package, its lists are never checked and default to
 * null. A mask-driven constructor applies defaults, and copy$default derives a new state from an
 * old one. All eight fields take part in equals, hashCode and toString.
 */
package app.feed.state;

import app.model.UserProfile;
import e.a.a.b.e.store.State;
import app.util.StringBuilders;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SquadsState implements State {
    /**
     * This is the only checked field: every constructor path rejects a null userId.
     */
    public final String userId;
    public final boolean isLoading;
    public final boolean isEditModeEnabled;
    /**
     * Nullable: no constructor checks it, and the defaulting mask sets it to null rather than to
     * an empty list. The same holds for filteredSubscriptions.
     */
    public final List<UserProfile> squadSubscriptions;
    public final List<UserProfile> filteredSubscriptions;
    public final String lastId;
    public final Throwable error;
    public final long timestamp;

    /**
     * The parameters b and c are stored as isLoading and isEditModeEnabled, in that order.
     */
    public SquadsState(String userId, boolean b, boolean c, List<? extends UserProfile> squadSubscriptions, List<? extends UserProfile> filteredSubscriptions, String lastId, Throwable error, long timestamp) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        this.isLoading = b;
        this.isEditModeEnabled = c;
        this.squadSubscriptions = (List<UserProfile>) squadSubscriptions;
        this.filteredSubscriptions = (List<UserProfile>) filteredSubscriptions;
        this.lastId = lastId;
        this.error = error;
        this.timestamp = timestamp;
    }

    // Each set bit of the mask applies the default of the matching argument; otherwise the argument is used.
    public SquadsState(String userId, boolean isLoading, boolean isEditModeEnabled, List squadSubscriptions, List filteredSubscriptions, String lastId, Throwable error, long timestamp, int mask) {
        // No default exists for bit 1 here: userId is always taken from the argument and checked,
        // so callers must pass a non-null id whatever the mask.
        boolean loading = (mask & 2) != 0 ? false : isLoading;
        boolean editModeEnabled = (mask & 4) != 0 ? false : isEditModeEnabled;
        long newTimestamp = (mask & 128) != 0 ? 0 : timestamp;
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        this.isLoading = loading;
        this.isEditModeEnabled = editModeEnabled;
        // Bits 8, 16, 32 and 64 give null for the two lists, lastId and error. For example, mask
        // 254 with a user id yields only that id set, false flags, null lists and timestamp 0.
        this.squadSubscriptions = (mask & 8) != 0 ? null : squadSubscriptions;
        this.filteredSubscriptions = (mask & 16) != 0 ? null : filteredSubscriptions;
        this.lastId = (mask & 32) != 0 ? null : lastId;
        this.error = (mask & 64) != 0 ? null : error;
        this.timestamp = newTimestamp;
    }

    // Each set bit of the mask keeps the value of the given state instead of the argument.
    public static SquadsState copy$default(SquadsState state, String userId, boolean isLoading, boolean isEditModeEnabled, List squadSubscriptions, List filteredSubscriptions, String lastId, Throwable error, long timestamp, int mask) {
        String newUserId;
        // Bit 1 keeps the state's userId; when it is clear, the userId argument is used and
        // checked below.
        if ((mask & 1) != 0) {
            newUserId = state.userId;
        } else {
            newUserId = userId;
        }
        boolean newIsLoading = (mask & 2) != 0 ? state.isLoading : isLoading;
        boolean newIsEditModeEnabled = (mask & 4) != 0 ? state.isEditModeEnabled : isEditModeEnabled;
        // Example: mask 247 (255 minus 8) copies all but squadSubscriptions. That field becomes
        // the argument, null included, since no list check follows.
        List newSquadSubscriptions = (mask & 8) != 0 ? state.squadSubscriptions : squadSubscriptions;
        List newFilteredSubscriptions = (mask & 16) != 0 ? state.filteredSubscriptions : filteredSubscriptions;
        String newLastId = (mask & 32) != 0 ? state.lastId : lastId;
        Throwable newError = (mask & 64) != 0 ? state.error : error;
        long newTimestamp = (mask & 128) != 0 ? state.timestamp : timestamp;
        // Only the user id is checked here; the lists pass through unchecked to the plain
        // constructor.
        Intrinsics.checkNotNullParameter(newUserId, "userId");
        return new SquadsState(newUserId, newIsLoading, newIsEditModeEnabled, newSquadSubscriptions, newFilteredSubscriptions, newLastId, newError, newTimestamp);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SquadsState) {
                SquadsState squadsState = (SquadsState) other;
                // Two null lists compare equal, but a null list never equals an empty one, so the
                // defaulting path and an explicit empty list give unequal states.
                if (!Intrinsics.areEqual(this.userId, squadsState.userId) || this.isLoading != squadsState.isLoading || this.isEditModeEnabled != squadsState.isEditModeEnabled || !Intrinsics.areEqual(this.squadSubscriptions, squadsState.squadSubscriptions) || !Intrinsics.areEqual(this.filteredSubscriptions, squadsState.filteredSubscriptions) || !Intrinsics.areEqual(this.lastId, squadsState.lastId) || !Intrinsics.areEqual(this.error, squadsState.error) || this.timestamp != squadsState.timestamp) {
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
        String userId = this.userId;
        // Adds each field's hash and multiplies by 31 in field order, with null giving 0, booleans
        // 1 or 0 and the timestamp folded by xoring its halves.
        int result = (userId != null ? userId.hashCode() : 0) * 31;
        result = (result + (this.isLoading ? 1 : 0)) * 31;
        result = (result + (this.isEditModeEnabled ? 1 : 0)) * 31;
        List<UserProfile> squadSubscriptions = this.squadSubscriptions;
        result = (result + (squadSubscriptions != null ? squadSubscriptions.hashCode() : 0)) * 31;
        List<UserProfile> filteredSubscriptions = this.filteredSubscriptions;
        result = (result + (filteredSubscriptions != null ? filteredSubscriptions.hashCode() : 0)) * 31;
        String lastId = this.lastId;
        result = (result + (lastId != null ? lastId.hashCode() : 0)) * 31;
        Throwable error = this.error;
        result = (result + (error != null ? error.hashCode() : 0)) * 31;
        long timestamp = this.timestamp;
        return result + ((int) (timestamp ^ (timestamp >>> 32)));
    }

    @Override
    public String toString() {
        // Null lists, ids and errors print as the word null, the way StringBuilder.append renders
        // a null reference.
        StringBuilder sb = StringBuilders.start("SquadsState(userId=");
        sb.append(this.userId);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", isEditModeEnabled=");
        sb.append(this.isEditModeEnabled);
        sb.append(", squadSubscriptions=");
        sb.append(this.squadSubscriptions);
        sb.append(", filteredSubscriptions=");
        sb.append(this.filteredSubscriptions);
        sb.append(", lastId=");
        sb.append(this.lastId);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", timestamp=");
        return StringBuilders.endWithLong(sb, this.timestamp, ")");
    }
}
