/*
 * Holds the comments of one feed item as a value with final fields: the item id, an optional
 * lastId, the comment list, a loading flag and the last error. copy$default builds the next
 * snapshot. It takes each field whose mask bit is set from the old state and the rest from the
 * arguments. equals and hashCode cover all five fields, so snapshots with equal contents compare
 * and hash alike.
 */
package app.feed.state;

import app.model.Member;
import e.a.a.b.e.store.State;
import app.util.StringBuilders;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CommentState implements State {

    public final String feedItemId;
    public final String lastId;
    public final List<Member> comments;
    public final boolean isLoading;
    public final Throwable error;

    /**
     * The comments list is stored itself after a cast from the wildcard type, so the state and the
     * caller hold the same list object. Nothing here stops lastId or error from being null.
     */
    public CommentState(String feedItemId, String lastId, List<? extends Member> comments, boolean isLoading, Throwable error) {
        w.z.c.k.e(feedItemId, "feedItemId");
        w.z.c.k.e(comments, "comments");
        this.feedItemId = feedItemId;
        this.lastId = lastId;
        this.comments = (List<Member>) comments;
        this.isLoading = isLoading;
        this.error = error;
    }

    // Fields whose bit is set in mask are taken from state; otherwise the arguments are used.
    public static CommentState copy$default(CommentState state, String feedItemId, String lastId, List comments, boolean isLoading, Throwable error, int mask) {
        String itemId;
        // Bits follow parameter order: 1 feedItemId, 2 lastId, 4 comments, 8 isLoading, 16 error.
        // Mask 27 (1+2+8+16) keeps every field except comments, so only the list is replaced by
        // the argument.
        if ((mask & 1) != 0) {
            itemId = state.feedItemId;
        } else {
            // Bit 1 clear takes the id from the feedItemId argument.
            itemId = feedItemId;
        }
        if ((mask & 2) != 0) {
            lastId = state.lastId;
        }
        if ((mask & 4) != 0) {
            comments = state.comments;
        }
        if ((mask & 8) != 0) {
            isLoading = state.isLoading;
        }
        if ((mask & 16) != 0) {
            error = state.error;
        }
        if (state == null) {
            throw null;
        }
        w.z.c.k.e(itemId, "feedItemId");
        w.z.c.k.e(comments, "comments");
        // With bit 4 set, the new state shares the old state's list object rather than a copy of
        // it.
        return new CommentState(itemId, lastId, comments, isLoading, error);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentState)) {
            return false;
        }
        CommentState other = (CommentState) obj;
        // areEqual counts two nulls as equal. error uses Throwable equality, which is identity
        // unless overridden, so errors from separate failures do not match.
        return Intrinsics.areEqual(this.feedItemId, other.feedItemId) && Intrinsics.areEqual(this.lastId, other.lastId) && Intrinsics.areEqual(this.comments, other.comments) && this.isLoading == other.isLoading && Intrinsics.areEqual(this.error, other.error);
    }

    @Override
    public int hashCode() {
        String itemId = this.feedItemId;
        // Times-31 fold over the same fields that equals compares; a null field adds 0 and the
        // boolean adds 1 or 0.
        int result = (itemId != null ? itemId.hashCode() : 0) * 31;
        String lastId = this.lastId;
        result = (result + (lastId != null ? lastId.hashCode() : 0)) * 31;
        List<Member> list = this.comments;
        result = (result + (list != null ? list.hashCode() : 0)) * 31;
        result = (result + (this.isLoading ? 1 : 0)) * 31;
        Throwable error = this.error;
        return result + (error != null ? error.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.begin("CommentState(feedItemId=");
        builder.append(this.feedItemId);
        builder.append(", lastId=");
        builder.append(this.lastId);
        builder.append(", comments=");
        builder.append(this.comments);
        builder.append(", isLoading=");
        builder.append(this.isLoading);
        builder.append(", error=");
        return StringBuilders.endWithThrowable(builder, this.error, ")");
    }
}
