/*
 * Declares a fetcher from a paging Input (page size, direction and a string cursor) to a Profiles
 * result. Input applies defaults through a bit-mask constructor, and the no-argument constructor
 * routes through it.
 */
package app.api.featured;

import e.a.a.b.e.network.Fetcher;
import app.model.Profiles;

import kotlin.jvm.internal.Intrinsics;

public interface PagedFeedApi extends Fetcher<PagedFeedApi.Input, Profiles> {

    /**
     * Paging input: limit, direction, and a lastId cursor for the next page.
     */
    public static final class Input {
        public final boolean forward;
        public final String lastId;
        public final int limit;

        public Input() {
            // Mask 7 sets all three bits, so this gives limit 10, forward true and lastId null;
            // the 0, false and null passed here are ignored.
            this(0, false, null, 7);
        }

        /**
         * Compares limit and forward first, then lastId with null-tolerant equality, so two Inputs
         * that both have a null cursor can match.
         */
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Input) {
                    Input input = (Input) obj;
                    return this.limit == input.limit && this.forward == input.forward && Intrinsics.areEqual(this.lastId, input.lastId);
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
            sb.append(", lastId=");
            sb.append(this.lastId);
            sb.append(")");
            return sb.toString();
        }

        public int hashCode() {
            int i = this.limit * 31;
            int forwardHash = this.forward ? 1 : 0;
            if (forwardHash != 0) {
                forwardHash = 1;
            }
            // Example with the defaults: 10 * 31 = 310, plus 1 for forward gives 311, and times 31
            // gives 9641. Adding 0 for the null lastId leaves 9641.
            int withForward = (i + forwardHash) * 31;
            String lastId = this.lastId;
            return withForward + (lastId != null ? lastId.hashCode() : 0);
        }

        // Bits of defaults pick the default limit (1), forward (2) and a null lastId (4).
        public Input(int limit, boolean forward, String lastId, int defaults) {
            // When bit 1 is clear, the given limit is kept as is, including zero or negative
            // values; no range check is made.
            limit = (defaults & 1) != 0 ? 10 : limit;
            forward = (defaults & 2) != 0 ? true : forward;
            int lastIdFlag = defaults & 4;
            this.limit = limit;
            this.forward = forward;
            // Bit 4 of defaults replaces the passed lastId with null.
            this.lastId = lastIdFlag != 0 ? null : lastId;
        }
    }
}
