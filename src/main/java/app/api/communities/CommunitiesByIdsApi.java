/*
 * Declares a fetcher whose input is a user id paired with a list of community ids and whose output
 * is Unit, so callers get no value back. The nested Input is a value holder: its equality, hash
 * and text all depend on both fields.
 */
package app.api.communities;

import e.a.a.b.e.network.Fetcher;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface CommunitiesByIdsApi extends Fetcher<CommunitiesByIdsApi.Input, Unit> {

    public static final class Input {
        public final List<String> communityIds;
        public final String userId;

        /**
         * The hash is userId's hash times 31 plus the list's hash. A list hash depends on element
         * order, so the same ids in another order give a different hash, and those Inputs are not
         * equal.
         */
        public int hashCode() {
            String userId = this.userId;
            int i = (userId != null ? userId.hashCode() : 0) * 31;
            List<String> communityIds = this.communityIds;
            return i + (communityIds != null ? communityIds.hashCode() : 0);
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Input) && Intrinsics.areEqual(this.userId, ((Input) obj).userId) && Intrinsics.areEqual(this.communityIds, ((Input) obj).communityIds);
            }
            return true;
        }

        public Input(String userId, List<String> communityIds) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(communityIds, "communityIds");
            this.userId = userId;
            this.communityIds = communityIds;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Input(userId=");
            sb.append(this.userId);
            sb.append(", communityIds=");
            sb.append(this.communityIds);
            sb.append(")");
            return sb.toString();
        }
    }
}
