/*
 * Types a Fetcher over Input and Scores. Input wraps a list of tag strings and hands equality and
 * hashing to that list.
 */
package app.api.tags;

import app.model.Scores;
import e.a.a.b.e.network.Fetcher;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilders;

public interface GetHashtagsApi extends Fetcher<GetHashtagsApi.Input, Scores> {

    public static final class Input {
        public final List<String> tags;

        /**
         * The list is stored as passed, not copied, so later changes to it also change what equals
         * and hashCode return.
         */
        public Input(List<String> tags) {
            Intrinsics.checkNotNullParameter(tags, "tags");
            this.tags = tags;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Input) {
                    return Intrinsics.areEqual(this.tags, ((Input) obj).tags);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Follows the List hash contract, which depends on order. ["a"] hashes to 31*1 + 97 =
            // 128, while ["a","b"] gives 4066 and ["b","a"] gives 4096.
            List<String> list = this.tags;
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = StringBuilders.start("Input(tags=");
            sb.append(this.tags);
            sb.append(")");
            return sb.toString();
        }
    }
}
