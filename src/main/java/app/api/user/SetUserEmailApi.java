/*
 * Types a Fetcher over Input and Unit. Input pairs a user id with an email address, and equals,
 * hashCode and toString all cover both fields.
 */
package app.api.user;

import e.a.a.b.e.network.Fetcher;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilders;

public interface SetUserEmailApi extends Fetcher<SetUserEmailApi.Input, Unit> {

    public static final class Input {

        public final String email;
        public final String userId;

        /**
         * Both arguments are null-checked before either is stored. No format check is made on
         * email, so any non-null string is accepted.
         */
        public Input(String userId, String email) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(email, "email");
            this.userId = userId;
            this.email = email;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Input) {
                    Input input = (Input) obj;
                    // Strings are compared exactly, so the same address in a different letter case
                    // counts as a different input.
                    if (!Intrinsics.areEqual(this.userId, input.userId) || !Intrinsics.areEqual(this.email, input.email)) {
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
            // The hash is userId hash * 31 + email hash. For "a" and "b" this is 97*31 + 98 =
            // 3105, and the order matters because swapping the two gives 3135.
            int hash = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.email;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hash + i;
        }

        @Override
        public String toString() {
            StringBuilder sb = StringBuilders.start("Input(userId=");
            sb.append(this.userId);
            sb.append(", email=");
            return StringBuilders.endString(sb, this.email, ")");
        }
    }
}
