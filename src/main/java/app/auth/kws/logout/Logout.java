/*
 * Defines a Fetcher taking an Input that carries only a user id, parameterized with Flags as its
 * second type.
 */
package app.auth.kws.logout;

import e.a.a.b.e.network.Fetcher;
import app.model.Flags;
import kotlin.jvm.internal.Intrinsics;

public interface Logout extends Fetcher<Logout.Input, Flags> {
    public static final class Input {
        public final String userId;

        public Input(String userId) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            this.userId = userId;
        }

        public boolean equals(Object other) {
            return this == other || ((other instanceof Input) && Intrinsics.areEqual(this.userId, ((Input) other).userId));
        }

        /**
         * Equals the user id's own hash, so two Inputs with the same id hash alike and compare
         * equal.
         */
        public int hashCode() {
            String userId = this.userId;
            return userId != null ? userId.hashCode() : 0;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Input(userId=");
            sb.append(this.userId);
            sb.append(")");
            return sb.toString();
        }
    }
}
