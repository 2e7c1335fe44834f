/*
 * Types a Fetcher over Input and Following. Input wraps a single userId that alone decides
 * equality and hashing.
 */
package app.api.user;

import app.model.Following;
import e.a.a.b.e.network.Fetcher;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilders;

public interface GetUserSettingsApi extends Fetcher<GetUserSettingsApi.Input, Following> {

    public static final class Input {
        public final String userId;

        /**
         * Throws on a null userId. The field is final, so every instance keeps a non-null id.
         */
        public Input(String userId) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            this.userId = userId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Input) {
                    return Intrinsics.areEqual(this.userId, ((Input) obj).userId);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the id string's own hash, so two inputs for "a" both hash to 97 and also
            // compare equal.
            String str = this.userId;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = StringBuilders.start("Input(userId=");
            return StringBuilders.endString(sb, this.userId, ")");
        }
    }
}
