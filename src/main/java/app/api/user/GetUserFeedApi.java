/*
 * Types a Fetcher over Input and UsersResponse. Input holds a user id, an optional lastId, a limit
 * and five boolean switches, and a two-argument constructor fills fixed defaults for everything
 * but the ids. equals, hashCode and toString walk the fields in the order userId, lastId, limit,
 * forward, video, rejam, richContent, story. That order differs from the order of the full
 * constructor's parameters, so keep it in mind when adding or reordering a field.
 */
package app.api.user;

import app.model.UsersResponse;
import e.a.a.b.e.network.Fetcher;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilders;

public interface GetUserFeedApi extends Fetcher<GetUserFeedApi.Input, UsersResponse> {

    public static final class Input {
        public final boolean forward;
        public final String userId;
        public final int limit;
        public final boolean richContent;
        public final boolean story;
        public final boolean video;
        public final boolean rejam;
        public final String lastId;

        public Input(String userId, String lastId) {
            // Sets limit to 10, forward to false, and video, rejam, richContent and story to true.
            // The arguments are positional, so they must stay in the full constructor's order:
            // limit, forward, video, rejam, richContent, story.
            this(userId, lastId, 10, false, true, true, true, true);
        }

        /**
         * Only userId is null-checked. lastId may be null, and limit is stored without any range
         * check, so zero or negative values pass through as given.
         */
        public Input(String userId, String lastId, int limit, boolean forward, boolean video, boolean rejam, boolean richContent, boolean story) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            this.userId = userId;
            this.lastId = lastId;
            this.limit = limit;
            this.forward = forward;
            this.video = video;
            this.rejam = rejam;
            this.richContent = richContent;
            this.story = story;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Input) {
                    Input input = (Input) obj;
                    // Any one differing field, including a single flag, makes two inputs unequal.
                    // Two default inputs with the same userId and lastId are equal.
                    if (!Intrinsics.areEqual(this.userId, input.userId) || !Intrinsics.areEqual(this.lastId, input.lastId) || this.limit != input.limit || this.forward != input.forward || this.video != input.video || this.rejam != input.rejam || this.richContent != input.richContent || this.story != input.story) {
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
            String str = this.userId;
            int i = 0;
            int hash = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.lastId;
            if (str2 != null) {
                i = str2.hashCode();
            }
            // Each step multiplies the running hash by 31 and adds the next field: limit as its
            // int value and each flag as 1 or 0. For userId "a", a null lastId and the defaults:
            // 3007*31 = 93217; +10 then *31 gives 2890037; +0 then *31 gives 89591147; +1 then *31
            // gives 2777325588, which is above Integer.MAX_VALUE and wraps silently to
            // -1517641708.
            int hash2 = (((hash + i) * 31) + this.limit) * 31;
            boolean z = this.forward;
            int forwardHash = z ? 1 : 0;
            int i4 = (hash2 + forwardHash) * 31;
            boolean z2 = this.video;
            int videoHash = z2 ? 1 : 0;
            int i7 = (i4 + videoHash) * 31;
            boolean z3 = this.rejam;
            int rejamHash = z3 ? 1 : 0;
            int i10 = (i7 + rejamHash) * 31;
            boolean z4 = this.richContent;
            int richContentHash = z4 ? 1 : 0;
            int i13 = (i10 + richContentHash) * 31;
            boolean z5 = this.story;
            int storyHash = z5 ? 1 : 0;
            return i13 + storyHash;
        }

        @Override
        public String toString() {
            StringBuilder sb = StringBuilders.start("Input(userId=");
            sb.append(this.userId);
            sb.append(", lastId=");
            sb.append(this.lastId);
            sb.append(", limit=");
            sb.append(this.limit);
            sb.append(", forward=");
            sb.append(this.forward);
            sb.append(", video=");
            sb.append(this.video);
            sb.append(", rejam=");
            sb.append(this.rejam);
            sb.append(", richContent=");
            sb.append(this.richContent);
            sb.append(", story=");
            sb.append(this.story);
            sb.append(")");
            return sb.toString();
        }
    }
}
