/*
 * Immutable state of one paged feed: which feed it is, the id of the last item loaded, the loaded
 * users, an optional error and a loading flag. The masked constructor fills in defaults, and the
 * no-argument constructor sets every default. copy$default derives a new state, keeping the fields
 * whose mask bits are set. equals and hashCode compare all five fields.
 */
package app.feed.state;

import app.model.User;
import e.a.a.b.e.store.State;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FeedsState implements State {
    public final Throwable error;
    public final FeedsStateId id;
    public final boolean isLoading;
    public final List<User> items;
    public final String lastId;

    // Each bit set in mask selects the default for the matching argument
    public FeedsState(FeedsStateId id, String lastId, List items, Throwable error, boolean isLoading, int mask) {
        // Bits: 1 id, 2 lastId, 4 items, 8 error, 16 isLoading. The defaults are null, null, an
        // empty list, null and false. With bit 4 clear, a null list fails the check in the plain
        // constructor.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : lastId, (mask & 4) != 0 ? EmptyList.INSTANCE : items, (mask & 8) != 0 ? null : error,
                (mask & 16) != 0 ? false : isLoading);
    }

    public static FeedsState copy$default(FeedsState state, FeedsStateId id, String lastId, List items, Throwable error, boolean isLoading, int mask) {
        // Bit 1 keeps id from state. When the bit is clear, the id argument is
        // used.
        id = (mask & 1) != 0 ? state.id : id;
        // The same rule applies to lastId: it is kept with bit 2 and taken from the argument otherwise.
        lastId = (mask & 2) != 0 ? state.lastId : lastId;
        // Bit 4 keeps the old items list instead of the argument.
        if ((mask & 4) != 0) {
            items = state.items;
        }
        // error follows the same pattern: bit 8 keeps it, and otherwise the argument is used.
        error = (mask & 8) != 0 ? state.error : error;
        // Bit 16 keeps the old loading flag. For example, mask 15 keeps everything but isLoading,
        // which then comes from the argument.
        if ((mask & 16) != 0) {
            isLoading = state.isLoading;
        }
        // The merged list must be non-null, so with bit 4 clear the caller has to pass a list.
        Intrinsics.checkNotNullParameter(items, "items");
        return new FeedsState(id, lastId, items, error, isLoading);
    }

    public FeedsState() {
        // 31 sets all five bits, so every argument is ignored and each field takes its default.
        this(null, null, null, null, false, 31);
    }

    /**
     * The feed id, last id and error may be null; only items is checked.
     */
    public FeedsState(FeedsStateId id, String lastId, List<? extends User> items, Throwable error, boolean isLoading) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.id = id;
        this.lastId = lastId;
        this.items = (List<User>) items;
        this.error = error;
        this.isLoading = isLoading;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FeedsState) {
                FeedsState feedsState = (FeedsState) obj;
                if (Intrinsics.areEqual(this.id, feedsState.id) && Intrinsics.areEqual(this.lastId, feedsState.lastId) && Intrinsics.areEqual(this.items, feedsState.items) && Intrinsics.areEqual(this.error, feedsState.error) && this.isLoading == feedsState.isLoading) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        FeedsStateId id = this.id;
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String lastId = this.lastId;
        hashCode = (hashCode + (lastId != null ? lastId.hashCode() : 0)) * 31;
        List<User> items = this.items;
        hashCode = (hashCode + (items != null ? items.hashCode() : 0)) * 31;
        Throwable error = this.error;
        int result = (hashCode + (error != null ? error.hashCode() : 0)) * 31;
        return result + (this.isLoading ? 1 : 0);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("FeedsState(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", lastId=");
        stringBuilder.append(this.lastId);
        stringBuilder.append(", items=");
        stringBuilder.append(this.items);
        stringBuilder.append(", error=");
        stringBuilder.append(this.error);
        stringBuilder.append(", isLoading=");
        stringBuilder.append(this.isLoading);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
