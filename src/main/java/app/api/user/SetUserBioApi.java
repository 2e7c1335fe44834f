/*
 * Types a Fetcher over Input and Permalink. Input pairs a user id with bio text, and both fields
 * decide equality, hash and printed form.
 */
package app.api.user;

import app.model.Permalink;
import e.a.a.b.e.network.Fetcher;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilders;

public interface SetUserBioApi extends Fetcher<SetUserBioApi.Input, Permalink> {

    public static final class Input {
        public final String bio;
        public final String userId;

        /**
         * Each argument is null-checked before assignment. An empty bio passes, since only null is
         * rejected.
         */
        public Input(String userId, String bio) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(bio, "bio");
            this.userId = userId;
            this.bio = bio;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Input) {
                    Input input = (Input) obj;
                    // Two inputs are equal only if the userId and the full bio text both match
                    // exactly, including whitespace.
                    if (!Intrinsics.areEqual(this.userId, input.userId) || !Intrinsics.areEqual(this.bio, input.bio)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String str = this.userId;
            int i = 0;
            // The hash is userId hash * 31 + bio hash. For "a" and "b" that is 3105. Long bios can
            // make the sum overflow int, and it wraps silently.
            int hash = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.bio;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hash + i;
        }

        @Override
        public String toString() {
            StringBuilder sb = StringBuilders.start("Input(userId=");
            sb.append(this.userId);
            sb.append(", bio=");
            return StringBuilders.endString(sb, this.bio, ")");
        }
    }
}
