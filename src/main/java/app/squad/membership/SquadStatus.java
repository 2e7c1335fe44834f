/*
 * Defines a Fetcher taking an Input holding only a user id, parameterized with Profiles.
 */
package app.squad.membership;

import app.model.Profiles;
import e.a.a.b.e.network.Fetcher;
import kotlin.jvm.internal.Intrinsics;

public interface SquadStatus extends Fetcher<SquadStatus.Input, Profiles> {
    public static final class Input {
        public final String userId;

        /**
         * Rejects a null id, so the null fallback in hashCode never applies to constructed
         * instances.
         */
        public Input(String userId) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            this.userId = userId;
        }

        public boolean equals(Object other) {
            return this == other || ((other instanceof Input) && Intrinsics.areEqual(this.userId, ((Input) other).userId));
        }

        /**
         * Returns the id's own hash, so Inputs for the same user are interchangeable as map keys.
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
