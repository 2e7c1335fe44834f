/*
 * Types a Fetcher over Input and Unit. Input is an immutable value holding the caller's id, the id
 * to follow and a boolean. Its equals, hashCode and toString all cover the same three fields in
 * the order ownUserId, followUserId, value, so equal inputs hash alike and print alike.
 */
package api.subscribe;

import e.a.a.b.e.network.Fetcher;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilders;

public interface SetFollowApi extends Fetcher<SetFollowApi.Input, Unit> {

    public static final class Input {
        public final String followUserId;
        public final boolean value;
        public final String ownUserId;

        /**
         * Throws before any assignment if either id is null, so every constructed Input holds two
         * non-null ids.
         */
        public Input(String ownUserId, String followUserId, boolean value) {
            Intrinsics.checkNotNullParameter(ownUserId, "ownUserId");
            Intrinsics.checkNotNullParameter(followUserId, "followUserId");
            this.ownUserId = ownUserId;
            this.followUserId = followUserId;
            this.value = value;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Input) {
                    Input input = (Input) obj;
                    // A match needs both id strings equal and the same flag; the same two ids with
                    // the flag flipped are different inputs.
                    if (Intrinsics.areEqual(this.ownUserId, input.ownUserId) && Intrinsics.areEqual(this.followUserId, input.followUserId) && this.value == input.value) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.ownUserId;
            // The result is (ownUserId hash * 31 + followUserId hash) * 31 + (value ? 1 : 0). For
            // ids "a" and "b" with value true, that is (97*31 + 98)*31 + 1 = 96256.
            int hash = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.followUserId;
            int hash2 = (hash + (str2 != null ? str2.hashCode() : 0)) * 31;
            boolean z = this.value;
            int valueHash = z ? 1 : 0;
            return hash2 + valueHash;
        }

        @Override
        public String toString() {
            StringBuilder sb = StringBuilders.start("Input(ownUserId=");
            sb.append(this.ownUserId);
            sb.append(", followUserId=");
            sb.append(this.followUserId);
            sb.append(", value=");
            sb.append(this.value);
            sb.append(")");
            return sb.toString();
        }
    }
}
