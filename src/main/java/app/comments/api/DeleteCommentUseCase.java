/*
 * Fetcher contract that takes a user id and a comment id and yields Unit once done. Input is an
 * immutable value pair whose equality and hash both use exactly these two fields.
 */
package app.comments.api;

import kotlin.Unit;
import e.a.a.b.e.network.Fetcher;

import kotlin.jvm.internal.Intrinsics;

public interface DeleteCommentUseCase extends Fetcher<DeleteCommentUseCase.Input, Unit>
{
    final class Input
    {
        public final String userId;

        public final String commentId;

        public Input(String userId, String commentId)
        {
            super();
            // Both ids are required; a null for either throws before any field is set.
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(commentId, "commentId");
            this.userId = userId;
            this.commentId = commentId;
        }

        @Override
        public boolean equals(Object info)
        {
            if (this != info)
            {
                if (info instanceof Input)
                {
                    Input other = (Input) info;
                    if (Intrinsics.areEqual(this.userId, other.userId) && Intrinsics.areEqual(this.commentId, other.commentId))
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
            String commentId = this.commentId;
            // The result is userIdHash * 31 + commentIdHash; hashes 1 and 2 give 33.
            return userIdHash * 31 + (commentId != null ? commentId.hashCode() : 0);
        }

        @Override
        public String toString()
        {
            return "Input(userId=" + this.userId + ", commentId=" + this.commentId + ")";
        }
    }
}
