/*
 * Defines a Fetcher taking an Input of user id and token, parameterized with Unit; Input compares,
 * hashes and prints both fields.
 */
package app.auth.kws.login;

import e.a.a.b.e.network.Fetcher;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface TokenLogin extends Fetcher<TokenLogin.Input, Unit> {
    public static final class Input {
        public final String token;
        public final String userId;

        /**
         * Parameter order is userId then token; a null for either is rejected here, so hashCode's
         * null fallbacks stay unused for constructed instances.
         */
        public Input(String userId, String token) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(token, "token");
            this.userId = userId;
            this.token = token;
        }

        public boolean equals(Object other) {
            return this == other || ((other instanceof Input) && Intrinsics.areEqual(this.userId, ((Input) other).userId) && Intrinsics.areEqual(this.token, ((Input) other).token));
        }

        /**
         * Computes hash(userId)*31 + hash(token); for "a" and "b" that is 97*31+98 = 3105.
         */
        public int hashCode() {
            int i = 0;
            String userId = this.userId;
            int hashCode = (userId != null ? userId.hashCode() : 0) * 31;
            String token = this.token;
            if (token != null) {
                i = token.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Input(userId=");
            sb.append(this.userId);
            sb.append(", token=");
            sb.append(this.token);
            sb.append(")");
            return sb.toString();
        }
    }
}
