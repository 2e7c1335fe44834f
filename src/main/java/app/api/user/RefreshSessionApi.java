/*
 * Types a Fetcher over Input and UserProfile. Input wraps one token string that decides its
 * equality and hash.
 */
package app.api.user;

import app.model.UserProfile;
import e.a.a.b.e.network.Fetcher;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilders;

public interface RefreshSessionApi extends Fetcher<RefreshSessionApi.Input, UserProfile> {

    public static final class Input {
        public final String token;

        /**
         * A null token throws before assignment. The final field then keeps every instance's token
         * non-null.
         */
        public Input(String token) {
            Intrinsics.checkNotNullParameter(token, "token");
            this.token = token;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Input) {
                    return Intrinsics.areEqual(this.token, ((Input) obj).token);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Returns the token string's own hash, so the zero fallback is never reached by
            // objects built through this constructor.
            String str = this.token;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = StringBuilders.start("Input(token=");
            return StringBuilders.endString(sb, this.token, ")");
        }
    }
}
