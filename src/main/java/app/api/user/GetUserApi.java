/*
 * Types a Fetcher over Input and UserProfile. Input wraps one userId and takes its equality and
 * hash from it.
 */
package app.api.user;

import app.model.UserProfile;
import e.a.a.b.e.network.Fetcher;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilders;

public interface GetUserApi extends Fetcher<GetUserApi.Input, UserProfile> {

    public static final class Input {
        public final String userId;

        /**
         * A null userId throws here. The field is final, so userId stays non-null for the whole
         * life of the object.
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
            // Returns the String hash of userId unchanged; "a" gives 97. The zero branch only
            // covers a null that the constructor already rejects.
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
