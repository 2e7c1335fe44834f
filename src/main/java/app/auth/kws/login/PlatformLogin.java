/*
 * Defines a Fetcher taking an Input of user id, token and platform, parameterized with Unit; Input
 * is a value class whose equality, hash and text form cover all three fields.
 */
package app.auth.kws.login;

import e.a.a.b.e.network.Fetcher;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface PlatformLogin extends Fetcher<PlatformLogin.Input, Unit> {
    public static final class Input {
        public final String userId;
        public final String platform;
        public final String token;

        /**
         * Argument order is userId, token, platform, not the field order; each is rejected when
         * null, so hashCode's null fallbacks never apply to constructed instances.
         */
        public Input(String userId, String token, String platform) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(token, "token");
            Intrinsics.checkNotNullParameter(platform, "platform");
            this.userId = userId;
            this.token = token;
            this.platform = platform;
        }

        public boolean equals(Object other) {
            return this == other || ((other instanceof Input) && Intrinsics.areEqual(this.userId, ((Input) other).userId) && Intrinsics.areEqual(this.token, ((Input) other).token) && Intrinsics.areEqual(this.platform, ((Input) other).platform));
        }

        /**
         * Folds the three hashes with multiplier 31: userId "a" (97), token "b" (98) and platform
         * "c" (99) give (97*31+98)*31+99 = 96354.
         */
        public int hashCode() {
            int i = 0;
            String userId = this.userId;
            int hashCode = (userId != null ? userId.hashCode() : 0) * 31;
            String token = this.token;
            int combined = (hashCode + (token != null ? token.hashCode() : 0)) * 31;
            String platform = this.platform;
            if (platform != null) {
                i = platform.hashCode();
            }
            return combined + i;
        }

        /**
         * Prints all three values, token included, e.g. Input(userId=a, token=b, platform=c).
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Input(userId=");
            sb.append(this.userId);
            sb.append(", token=");
            sb.append(this.token);
            sb.append(", platform=");
            sb.append(this.platform);
            sb.append(")");
            return sb.toString();
        }
    }
}
