/*
 * Types a Fetcher over Input and Unit. Input pairs a user id with a new password string, and
 * equals, hashCode and toString all take in both fields.
 */
package app.api.user;

import e.a.a.b.e.network.Fetcher;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilders;

public interface ChangePasswordApi extends Fetcher<ChangePasswordApi.Input, Unit> {

    public static final class Input {
        public final String newPassword;
        public final String userId;

        /**
         * Both arguments are null-checked before either is stored, so a null in either one throws
         * and leaves no Input behind.
         */
        public Input(String userId, String newPassword) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(newPassword, "newPassword");
            this.userId = userId;
            this.newPassword = newPassword;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Input) {
                    Input input = (Input) obj;
                    // Inputs match only when both strings match exactly. The same user with a
                    // different new password is a different input.
                    if (!Intrinsics.areEqual(this.userId, input.userId) || !Intrinsics.areEqual(this.newPassword, input.newPassword)) {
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
            // The hash is userId hash * 31 + newPassword hash. Neither field can be null after
            // construction, so the zero fallbacks are not used. For "a" and "b" the hash is 97*31
            // + 98 = 3105.
            int hash = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.newPassword;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hash + i;
        }

        @Override
        public String toString() {
            StringBuilder sb = StringBuilders.start("Input(userId=");
            sb.append(this.userId);
            sb.append(", newPassword=");
            return StringBuilders.endString(sb, this.newPassword, ")");
        }
    }
}
