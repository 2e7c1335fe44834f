/*
 * Fetcher contract that takes a user id, a limit and an optional last id and yields a CountHolder.
 * Input is an immutable value object whose constructor applies mask-chosen defaults before any
 * field is set, and whose equality and hash use all three fields.
 */
package app.alerts.api;

import e.a.a.b.e.network.Fetcher;
import app.model.CountHolder;

import kotlin.jvm.internal.Intrinsics;

public interface PostCommentUseCase extends Fetcher<PostCommentUseCase.Input, CountHolder>
{
    final class Input
    {
        public final String userId;
        public final int limit;
        public final String lastId;

        public Input(String userId, int limit, String lastId, int mask)
        {
            super();
            Intrinsics.checkNotNullParameter(userId, "userId");
            // Bit 2 of mask replaces the passed limit with 100 and bit 4 replaces lastId with
            // null; other bits change nothing, so mask 6 with limit 5 and lastId "x" stores 100
            // and null.
            if ((mask & 2) != 0)
            {
                limit = 100;
            }

            if ((mask & 4) != 0)
            {
                lastId = null;
            }

            this.userId = userId;
            this.limit = limit;
            this.lastId = lastId;
        }

        @Override
        public boolean equals(Object info)
        {
            if (this != info)
            {
                if (info instanceof Input)
                {
                    Input other = (Input) info;
                    if (Intrinsics.areEqual(this.userId, other.userId) && this.limit == other.limit && Intrinsics.areEqual(this.lastId, other.lastId))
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
            int limit = this.limit;
            String lastId = this.lastId;
            // Folds userId, limit and lastId with factor 31, null as 0; hashes 1, limit 100 and a
            // null lastId give (1*31+100)*31+0 = 4061.
            return (userIdHash * 31 + limit) * 31 + (lastId != null ? lastId.hashCode() : 0);
        }

        @Override
        public String toString()
        {
            return "Input(userId=" + this.userId + ", limit=" + this.limit + ", lastId=" + this.lastId + ")";
        }
    }
}
