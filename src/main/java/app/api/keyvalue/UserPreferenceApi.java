/*
 * Declares a fetcher that writes one keyed value for a user, along with a scope and a permission
 * string, and returns Unit. Input is a five-field value holder. Its equality, hash and text cover
 * every field in the order userId, key, value, scope, permission.
 */
package app.api.keyvalue;

import e.a.a.b.e.network.Fetcher;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface UserPreferenceApi extends Fetcher<UserPreferenceApi.Input, Unit> {

    public static final class Input {
        public final String key;
        public final String permission;
        public final String scope;
        /**
         * value is typed Object, so its equality and hash come from whatever runtime class is
         * stored. For example, an Integer 1 and a Long 1 are not equal, so Inputs holding them
         * differ.
         */
        public final Object value;
        public final String userId;

        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Input) {
                    Input input = (Input) obj;
                    return Intrinsics.areEqual(this.userId, input.userId) && Intrinsics.areEqual(this.key, input.key) && Intrinsics.areEqual(this.value, input.value) && Intrinsics.areEqual(this.scope, input.scope) && Intrinsics.areEqual(this.permission, input.permission);
                }
                return false;
            }
            return true;
        }

        /**
         * All five arguments, value included, must be non-null or the constructor throws. So a
         * null value cannot be expressed with this Input.
         */
        public Input(String userId, String key, Object value, String scope, String permission) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(key, "key");
            Intrinsics.checkNotNullParameter(value, "value");
            Intrinsics.checkNotNullParameter(scope, "scope");
            Intrinsics.checkNotNullParameter(permission, "permission");
            this.userId = userId;
            this.key = key;
            this.value = value;
            this.scope = scope;
            this.permission = permission;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Input(userId=");
            sb.append(this.userId);
            sb.append(", key=");
            sb.append(this.key);
            sb.append(", value=");
            sb.append(this.value);
            sb.append(", scope=");
            sb.append(this.scope);
            sb.append(", permission=");
            sb.append(this.permission);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Folds the five field hashes left to right, multiplying the running total by 31 before
         * adding the next. With hashes u, k, v, s and p, the result is (((u*31 + k)*31 + v)*31 +
         * s)*31 + p. Int overflow wraps silently.
         */
        public int hashCode() {
            String userId = this.userId;
            int i = 0;
            int userIdPart = (userId != null ? userId.hashCode() : 0) * 31;
            String key = this.key;
            int keyPart = (userIdPart + (key != null ? key.hashCode() : 0)) * 31;
            Object value = this.value;
            int valuePart = (keyPart + (value != null ? value.hashCode() : 0)) * 31;
            String scope = this.scope;
            int scopePart = (valuePart + (scope != null ? scope.hashCode() : 0)) * 31;
            String permission = this.permission;
            if (permission != null) {
                i = permission.hashCode();
            }
            return scopePart + i;
        }
    }
}
