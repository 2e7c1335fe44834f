/*
 * Types a Fetcher over Input and Profiles. Input wraps a list of user ids, and the list alone
 * decides equality and hashing.
 */
package app.api.user;

import app.model.Profiles;
import e.a.a.b.e.network.Fetcher;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilders;

public interface GetUsersByIdsApi extends Fetcher<GetUsersByIdsApi.Input, Profiles> {

    public static final class Input {
        public final List<String> userIds;

        /**
         * The list reference is kept exactly as passed, so changing the list later changes this
         * Input's equals and hashCode.
         */
        public Input(List<String> userIds) {
            Intrinsics.checkNotNullParameter(userIds, "userIds");
            this.userIds = userIds;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Input) {
                    return Intrinsics.areEqual(this.userIds, ((Input) obj).userIds);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Delegates to List.hashCode, which depends on order. ["a"] gives 31*1 + 97 = 128, and
            // an empty list gives 1.
            List<String> list = this.userIds;
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = StringBuilders.start("Input(userIds=");
            sb.append(this.userIds);
            sb.append(")");
            return sb.toString();
        }
    }
}
