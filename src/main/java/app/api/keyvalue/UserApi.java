/*
 * Declares a fetcher that takes a user id and returns an Attributed result.
 */
package app.api.keyvalue;

import e.a.a.b.e.network.Fetcher;
import app.model.Attributed;

import kotlin.jvm.internal.Intrinsics;

public interface UserApi extends Fetcher<UserApi.Input, Attributed> {

    public static final class Input {
        public final String userId;

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof Input) && Intrinsics.areEqual(this.userId, ((Input) obj).userId);
            }
            return true;
        }

        /**
         * A null userId makes the constructor throw, so every built Input holds a non-null id in
         * its final field.
         */
        public Input(String userId) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            this.userId = userId;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Input(userId=");
            sb.append(this.userId);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Returns the id's string hash, which agrees with equals because equals compares only
         * userId. Two Inputs for the same user behave as the same map key.
         */
        public int hashCode() {
            String userId = this.userId;
            if (userId != null) {
                return userId.hashCode();
            }
            return 0;
        }
    }
}
