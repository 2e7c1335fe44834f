/*
 * Immutable state of a list of comments, with an optional error and a loading flag. The masked
 * constructor fills defaults for the fields whose bits are set, while copy replaces all three
 * fields at once. equals and hashCode compare all three.
 */
package app.feed.state;

import app.model.Comment;
import e.a.a.b.e.store.State;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuadaRaState implements State {
    public final Throwable error;
    public final List<Comment> items;
    public final boolean isLoading;

    public QuadaRaState() {
        // Mask 7 gives all three fields their defaults: an empty list, no error and not loading.
        this(null, null, false, 7);
    }

    // Each bit set in mask selects the default for the matching argument
    public QuadaRaState(List items, Throwable error, boolean isLoading, int mask) {
        List defaultItems;
        // Bits: 1 items, 2 error, 4 isLoading. For example, mask 6 keeps the given list but clears
        // the error and the flag.
        if ((mask & 1) != 0) {
            defaultItems = EmptyList.INSTANCE;
        } else {
            defaultItems = items;
        }
        // When bit 1 is clear the passed list is used, and this check rejects a null one.
        Intrinsics.checkNotNullParameter(defaultItems, "items");
        this.items = defaultItems;
        this.error = (mask & 2) != 0 ? null : error;
        this.isLoading = (mask & 4) != 0 ? false : isLoading;
    }

    /**
     * Plain constructor: the error may be null, but the items list may not.
     */
    public QuadaRaState(List<? extends Comment> items, Throwable error, boolean isLoading) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = (List<Comment>) items;
        this.error = error;
        this.isLoading = isLoading;
    }

    /**
     * Unlike the masked form, every field must be given, and a null list is rejected.
     */
    public final QuadaRaState copy(List<? extends Comment> items, Throwable error, boolean isLoading) {
        Intrinsics.checkNotNullParameter(items, "items");
        return new QuadaRaState(items, error, isLoading);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof QuadaRaState) {
                QuadaRaState quadaRaState = (QuadaRaState) obj;
                if (Intrinsics.areEqual(this.items, quadaRaState.items) && Intrinsics.areEqual(this.error, quadaRaState.error) && this.isLoading == quadaRaState.isLoading) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        List<Comment> items = this.items;
        // The hash mixes items, then error, then the flag, multiplying by 31 at each step.
        int hashCode = (items != null ? items.hashCode() : 0) * 31;
        Throwable error = this.error;
        int result = (hashCode + (error != null ? error.hashCode() : 0)) * 31;
        return result + (this.isLoading ? 1 : 0);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("QuadaRaState(items=");
        stringBuilder.append(this.items);
        stringBuilder.append(", error=");
        stringBuilder.append(this.error);
        stringBuilder.append(", isLoading=");
        stringBuilder.append(this.isLoading);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
