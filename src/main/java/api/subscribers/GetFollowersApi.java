/*
 * Types a Fetcher over Input and Profiles. Input names a user plus an optional lastId, and its
 * equals, hashCode and toString treat that pair as one value.
 */
package api.subscribers;

import app.model.Profiles;
import e.a.a.b.e.network.Fetcher;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilders;

public interface GetFollowersApi extends Fetcher<GetFollowersApi.Input, Profiles> {

    public static final class Input {
        public final String lastId;
        public final String userId;

        /**
         * Only userId is null-checked. lastId may be null, and a null lastId still takes part in
         * equals, where two null lastIds count as equal.
         */
        public Input(String userId, String lastId) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            this.userId = userId;
            this.lastId = lastId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Input) {
                    Input input = (Input) obj;
                    if (!Intrinsics.areEqual(this.userId, input.userId) || !Intrinsics.areEqual(this.lastId, input.lastId)) {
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
            // The hash is userId hash * 31 + lastId hash, with a null lastId counted as 0. For
            // userId "a" with no lastId this gives 97*31 = 3007.
            int hash = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.lastId;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hash + i;
        }

        @Override
        public String toString() {
            StringBuilder sb = StringBuilders.start("Input(userId=");
            sb.append(this.userId);
            sb.append(", lastId=");
            return StringBuilders.endString(sb, this.lastId, ")");
        }
    }
}
