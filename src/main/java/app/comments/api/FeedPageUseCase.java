/*
 * Fetcher contract that takes a feed item id, an optional last id, a page size and a direction
 * flag and yields a list of Member. Input applies mask-chosen defaults in its constructor and is
 * compared and hashed on all four fields.
 */
package app.comments.api;

import java.util.List;

import e.a.a.b.e.network.Fetcher;
import app.model.Member;

import kotlin.jvm.internal.Intrinsics;

public interface FeedPageUseCase extends Fetcher<FeedPageUseCase.Input, List<? extends Member>>
{
    final class Input
    {
        public final String feedItemId;
        public final String lastId;
        public final int limit;
        public final boolean forward;

        public Input(String feedItemId, String lastId, int limit, boolean forward, int mask)
        {
            super();
            // Only feedItemId must be non-null; lastId may be null.
            Intrinsics.checkNotNullParameter(feedItemId, "feedItemId");
            // Bit 2 of mask nulls lastId, bit 4 sets limit to 10 and bit 8 sets forward to false;
            // mask 14 therefore yields a null lastId, limit 10 and forward false whatever was
            // passed.
            if ((mask & 2) != 0)
            {
                lastId = null;
            }

            if ((mask & 4) != 0)
            {
                limit = 10;
            }

            if ((mask & 8) != 0)
            {
                forward = false;
            }

            this.feedItemId = feedItemId;
            this.lastId = lastId;
            this.limit = limit;
            this.forward = forward;
        }

        @Override
        public boolean equals(Object info)
        {
            if (this != info)
            {
                if (info instanceof Input)
                {
                    Input other = (Input) info;
                    if (Intrinsics.areEqual(this.feedItemId, other.feedItemId) && Intrinsics.areEqual(this.lastId, other.lastId) && this.limit == other.limit && this.forward == other.forward)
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
            String feedItemId = this.feedItemId;
            int feedItemIdHash = feedItemId != null ? feedItemId.hashCode() : 0;
            String lastId = this.lastId;
            // Folds feedItemId, lastId, limit and forward with factor 31, null as 0 and true as 1;
            // hashes 1 and 0 with limit 10 and forward true give (1*31*31+10)*31+1 = 30102.
            int prefixHash = (lastId != null ? lastId.hashCode() : 0) + feedItemIdHash * 31;
            int limit = this.limit;
            boolean forward = this.forward;

            return (prefixHash * 31 + limit) * 31 + (forward ? 1 : 0);
        }

        @Override
        public String toString()
        {
            return "Input(feedItemId=" + this.feedItemId + ", lastId=" + this.lastId + ", limit=" + this.limit + ", forward=" + this.forward + ")";
        }
    }
}
