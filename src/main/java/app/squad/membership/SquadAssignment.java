/*
 * Defines a Fetcher taking an Input of user id and squad id list, parameterized with Unit; Input's
 * equality, hash and text cover both.
 */
package app.squad.membership;

import java.util.List;

import kotlin.Unit;
import e.a.a.b.e.network.Fetcher;
import kotlin.jvm.internal.Intrinsics;

public interface SquadAssignment extends Fetcher<SquadAssignment.Input, Unit> {
    public static final class Input {
        public final List<String> squadIds;
        public final String userId;

        /**
         * Both arguments are rejected when null; the list is kept as passed, so changing it
         * afterwards changes this Input's equality and hash.
         */
        public Input(String userId, List<String> squadIds) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(squadIds, "squadIds");
            this.userId = userId;
            this.squadIds = squadIds;
        }

        public boolean equals(Object other) {
            // Squad ids compare through List.equals, element by element in order.
            return this == other || ((other instanceof Input) && Intrinsics.areEqual(this.userId, ((Input) other).userId) && Intrinsics.areEqual(this.squadIds, ((Input) other).squadIds));
        }

        /**
         * Computes hash(userId)*31 + hash(squadIds); user "a" with ["x"] gives 97*31 + (31+120) =
         * 3158.
         */
        public int hashCode() {
            int i = 0;
            String userId = this.userId;
            int hashCode = (userId != null ? userId.hashCode() : 0) * 31;
            List<String> list = this.squadIds;
            if (list != null) {
                i = list.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Input(userId=");
            sb.append(this.userId);
            sb.append(", squadIds=");
            sb.append(this.squadIds);
            sb.append(")");
            return sb.toString();
        }
    }
}
