/*
 * Types a Fetcher over Input and Following. Input pairs a user id with an age kept as a String,
 * and equality and hashing cover both fields.
 */
package app.api.user;

import app.model.Following;
import e.a.a.b.e.network.Fetcher;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilders;

public interface SetUserAgeApi extends Fetcher<SetUserAgeApi.Input, Following> {

    public static final class Input {
        public final String age;
        public final String userId;

        /**
         * Both values are null-checked before storing. age is not parsed, so any non-null text is
         * accepted.
         */
        public Input(String userId, String age) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(age, "age");
            this.userId = userId;
            this.age = age;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Input) {
                    Input input = (Input) obj;
                    // age is compared as text, so "07" and "7" are different inputs.
                    if (!Intrinsics.areEqual(this.userId, input.userId) || !Intrinsics.areEqual(this.age, input.age)) {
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
            // The hash is userId hash * 31 + age hash. For userId "a" and age "7" this is 97*31 +
            // 55 = 3062.
            int hash = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.age;
            if (str2 != null) {
                i = str2.hashCode();
            }
            return hash + i;
        }

        @Override
        public String toString() {
            StringBuilder sb = StringBuilders.start("Input(userId=");
            sb.append(this.userId);
            sb.append(", age=");
            return StringBuilders.endString(sb, this.age, ")");
        }
    }
}
