/*
 * Fetcher contract that takes a user id, a feed item id, a comment id and a boolean flag and
 * yields Unit. Input is an immutable value object with no defaults, compared and hashed on all
 * four fields.
 */
package app.comments.api;

import kotlin.Unit;
import e.a.a.b.e.network.Fetcher;

import kotlin.jvm.internal.Intrinsics;

public interface ReplyCommentUseCase extends Fetcher<ReplyCommentUseCase.Input, Unit>
{
    final class Input
    {
        public final String userId;

        public final String feedItemId;

        public final String commentId;

        public final boolean value;

        public Input(String userId, String feedItemId, String commentId, boolean value)
        {
            super();
            // All three ids must be non-null; the first null found, checked in the order userId,
            // feedItemId, commentId, throws before any field is assigned.
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(feedItemId, "feedItemId");
            Intrinsics.checkNotNullParameter(commentId, "commentId");
            this.userId = userId;
            this.feedItemId = feedItemId;
            this.commentId = commentId;
            this.value = value;
        }

        @Override public boolean equals(Object info)
        {
            if (this != info)
            {
                if (info instanceof Input)
                {
                    Input other = (Input) info;
                    if (Intrinsics.areEqual(this.userId, other.userId) && Intrinsics.areEqual(this.feedItemId, other.feedItemId) && Intrinsics.areEqual(this.commentId, other.commentId) && this.value == other.value)
                    {
                        return true;
                    }
                }

                return false;
            }
            else
            {
                return true;
            }
        }

        @Override
        public int hashCode()
        {
            String itemId = this.userId;
            int userIdHash = itemId != null ? itemId.hashCode() : 0;
            String feedItemId = this.feedItemId;
            int prefixHash = (feedItemId != null ? feedItemId.hashCode() : 0) + userIdHash * 31;
            String commentId = this.commentId;
            int commentIdHash = commentId != null ? commentId.hashCode() : 0;
            int valueHash = this.value ? 1 : 0;

            // Folds the fields with factor 31 and true as 1; hashes 1, 2, 3 with value true give
            // ((1*31+2)*31+3)*31+1 = 31807.
            return (prefixHash * 31 + commentIdHash) * 31 + valueHash;
        }

        @Override
        public String toString()
        {
            return "Input(userId=" + this.userId + ", feedItemId=" + this.feedItemId + ", commentId=" + this.commentId + ", value=" + this.value + ")";
        }
    }
}
