/*
 * Declares a fetcher from a fixed paging Input to a list of Link items.
 */
package app.api.communities;

import e.a.a.b.e.network.Fetcher;
import app.model.Link;

import java.util.List;

public interface FeaturedCommunitiesFeedApi extends Fetcher<FeaturedCommunitiesFeedApi.Input, List<? extends Link>> {

    /**
     * Both fields are final with initializers and no constructor takes values, so every Input
     * carries limit 100 and forward true. Every instance is therefore equal to every other one and
     * has the same hash.
     */
    public static final class Input {
        public final int limit = 100;
        public final boolean forward = true;

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Input) {
                    Input input = (Input) obj;
                    return this.limit == input.limit && this.forward == input.forward;
                }
                return false;
            }
            return true;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Input(limit=");
            sb.append(this.limit);
            sb.append(", forward=");
            sb.append(this.forward);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Worked example: 100 * 31 = 3100, plus 1 for forward true, gives 3101 for every Input.
         */
        public int hashCode() {
            int i = this.limit * 31;
            int forwardHash = this.forward ? 1 : 0;
            if (forwardHash != 0) {
                forwardHash = 1;
            }
            return i + forwardHash;
        }
    }
}
