/*
 * Types a Fetcher over Input and Unit. Input pairs a username with an email, and both fields take
 * part in equality, hashing and the printed form.
 */
package app.api.user;

import e.a.a.b.e.network.Fetcher;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilders;

public interface RegisterApi extends Fetcher<RegisterApi.Input, Unit> {

    public static final class Input {
        public final String email;
        public final String username;

        /**
         * Both arguments are checked for null before anything is stored; the check covers null
         * only, so an empty string is accepted.
         */
        public Input(String username, String email) {
            Intrinsics.checkNotNullParameter(username, "username");
            Intrinsics.checkNotNullParameter(email, "email");
            this.username = username;
            this.email = email;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Input) {
                    Input input = (Input) obj;
                    // Comparison is exact and case-sensitive, so emails that differ only in letter
                    // case make different inputs.
                    if (!Intrinsics.areEqual(this.username, input.username) || !Intrinsics.areEqual(this.email, input.email)) {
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
            String str = this.username;
            int i = 0;
            // The hash is username hash * 31 + email hash. For "a" and "b" this is 97*31 + 98 =
            // 3105, and swapping the two gives 98*31 + 97 = 3135.
            int hash = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.email;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hash + i;
        }

        @Override
        public String toString() {
            StringBuilder sb = StringBuilders.start("Input(username=");
            sb.append(this.username);
            sb.append(", email=");
            return StringBuilders.endString(sb, this.email, ")");
        }
    }
}
