/*
 * Fetcher contract that takes a user id with an optional last id and yields Alerts. Its Input is
 * an immutable value object whose equals, hashCode and toString use the same two fields, so equal
 * inputs hash alike and can serve as map or cache keys.
 */
package app.alerts.api;

import e.a.a.b.e.network.Fetcher;
import app.model.Alerts;

import kotlin.jvm.internal.Intrinsics;

public interface CommentUseCase extends Fetcher<CommentUseCase.Input, Alerts>
{
    final class Input
    {
        public final String userId;
        public final String lastId;

        public Input(String userId, String lastId)
        {
            super();
            // userId must be non-null and throws otherwise, while lastId may be null, for instance
            // on a request with no earlier id.
            Intrinsics.checkNotNullParameter(userId, "userId");
            this.userId = userId;
            this.lastId = lastId;
        }

        @Override
        public boolean equals(Object info)
        {
            if (this != info)
            {
                if (info instanceof Input)
                {
                    Input input = (Input) info;
                    if (Intrinsics.areEqual(this.userId, input.userId) && Intrinsics.areEqual(this.lastId, input.lastId))
                    {
                        return true;
                    }
                }

                return false;
            }

            return true;
        }

        @Override
        public int hashCode()
        {
            String userId = this.userId;
            int lastIdHash = 0;
            // The result is userIdHash * 31 + lastIdHash, with null counted as 0; a userId hashing
            // to 3 and a null lastId give 93.
            int userIdHash = (userId != null ? userId.hashCode() : 0) * 31;
            String lastId = this.lastId;
            if (lastId != null)
            {
                lastIdHash = lastId.hashCode();
            }

            return userIdHash + lastIdHash;
        }

        @Override
        public String toString()
        {
            return "Input(userId=" + this.userId + ", lastId=" + this.lastId + ")";
        }
    }
}
