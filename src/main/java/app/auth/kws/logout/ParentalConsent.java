/*
 * Defines a Fetcher taking an Input of user id, parent email and a permission list, parameterized
 * with Unit; Input's equality, hash and text form cover all three.
 */
package app.auth.kws.logout;

import java.util.List;

import e.a.a.b.e.network.Fetcher;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface ParentalConsent extends Fetcher<ParentalConsent.Input, Unit> {
    public static final class Input {
        public final String parentsEmail;
        public final List<String> permissions;
        public final String userId;

        /**
         * Each argument is rejected when null; the list is stored as passed, not copied, so later
         * changes to it by the caller change this Input's equality and hash.
         */
        public Input(String userId, String parentsEmail, List<String> permissions) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(parentsEmail, "parentsEmail");
            Intrinsics.checkNotNullParameter(permissions, "permissions");
            this.userId = userId;
            this.parentsEmail = parentsEmail;
            this.permissions = permissions;
        }

        public boolean equals(Object other) {
            // Permissions compare through List.equals, so the same strings in a different order
            // make two Inputs unequal.
            return this == other || ((other instanceof Input) && Intrinsics.areEqual(this.userId, ((Input) other).userId) && Intrinsics.areEqual(this.parentsEmail, ((Input) other).parentsEmail) && Intrinsics.areEqual(this.permissions, ((Input) other).permissions));
        }

        /**
         * Folds the three hashes with multiplier 31 as (h(userId)*31 + h(parentsEmail))*31 +
         * h(permissions); an empty list contributes 1.
         */
        public int hashCode() {
            int i = 0;
            String userId = this.userId;
            int hashCode = (userId != null ? userId.hashCode() : 0) * 31;
            String parentsEmail = this.parentsEmail;
            int combined = (hashCode + (parentsEmail != null ? parentsEmail.hashCode() : 0)) * 31;
            List<String> list = this.permissions;
            if (list != null) {
                i = list.hashCode();
            }
            return combined + i;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Input(userId=");
            sb.append(this.userId);
            sb.append(", parentsEmail=");
            sb.append(this.parentsEmail);
            sb.append(", permissions=");
            sb.append(this.permissions);
            sb.append(")");
            return sb.toString();
        }
    }
}
