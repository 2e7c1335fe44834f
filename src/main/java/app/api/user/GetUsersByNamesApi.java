/*
 * Types a Fetcher over Input and Profiles. Input wraps a list of usernames, and its equality and
 * hash are those of that list.
 */
package app.api.user;

import app.model.Profiles;
import e.a.a.b.e.network.Fetcher;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilders;

public interface GetUsersByNamesApi extends Fetcher<GetUsersByNamesApi.Input, Profiles> {

    public static final class Input {
        public final List<String> usernames;

        /**
         * The list is assigned without copying, so mutating it after construction also changes how
         * this Input compares and hashes.
         */
        public Input(List<String> usernames) {
            Intrinsics.checkNotNullParameter(usernames, "usernames");
            this.usernames = usernames;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Input) {
                    return Intrinsics.areEqual(this.usernames, ((Input) obj).usernames);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the List hash, so element order matters. ["a","b"] hashes to 4066 but ["b","a"]
            // to 4096, and an empty list hashes to 1.
            List<String> list = this.usernames;
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = StringBuilders.start("Input(usernames=");
            sb.append(this.usernames);
            sb.append(")");
            return sb.toString();
        }
    }
}
