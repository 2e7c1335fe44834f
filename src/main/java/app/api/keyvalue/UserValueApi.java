/*
 * Declares a fetcher that stores a value under a key for a user and returns Unit. Input holds the
 * three parts, with value equality over all of them.
 */
package app.api.keyvalue;

import e.a.a.b.e.network.Fetcher;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface UserValueApi extends Fetcher<UserValueApi.Input, Unit> {

    public static final class Input {
        public final String key;
        public final Object value;
        public final String userId;

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Input) {
                    Input input = (Input) obj;
                    return Intrinsics.areEqual(this.userId, input.userId) && Intrinsics.areEqual(this.key, input.key) && Intrinsics.areEqual(this.value, input.value);
                }
                return false;
            }
            return true;
        }

        /**
         * userId, key and value must each be non-null or the constructor throws. Because value is
         * an Object, any non-null type is accepted, and its own equals and hashCode decide how
         * Inputs compare.
         */
        public Input(String userId, String key, Object value) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            this.userId = userId;
            this.key = key;
            this.value = value;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Input(userId=");
            sb.append(this.userId);
            sb.append(", key=");
            sb.append(this.key);
            sb.append(", value=");
            sb.append(this.value);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Example with hashes u, k and v: the result is (u*31 + k)*31 + v. Swapping the userId and
         * key strings changes the hash unless both strings hash alike, because the first hash is
         * multiplied by 31 before the second is added.
         */
        public int hashCode() {
            String userId = this.userId;
            int i = 0;
            int userIdPart = (userId != null ? userId.hashCode() : 0) * 31;
            String key = this.key;
            int keyPart = (userIdPart + (key != null ? key.hashCode() : 0)) * 31;
            Object value = this.value;
            if (value != null) {
                i = value.hashCode();
            }
            return keyPart + i;
        }
    }
}
