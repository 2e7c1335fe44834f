/*
 * Defines a Fetcher taking a mutable Input of reporting and reported user ids, parameterized with
 * Unit.
 */
package app.report.api;

import kotlin.Unit;
import e.a.a.b.e.network.Fetcher;
import kotlin.jvm.internal.Intrinsics;

public interface ReportUser extends Fetcher<ReportUser.Input, Unit> {
    public static final class Input {
        /**
         * Public and non-final with no constructor, so both ids start null until a caller assigns
         * them.
         */
        public String reportedUserId;
        // 신고하는 사용자 id
        public String userId;

        // This input's own ids are compared here.
        @Override
        public boolean equals(Object other) {
            return this == other || ((other instanceof Input) && Intrinsics.areEqual(this.userId, ((Input) other).userId) && Intrinsics.areEqual(this.reportedUserId, ((Input) other).reportedUserId));
        }

        /**
         * A constant 0 keeps equal Inputs hash-equal however the fields change.
         */
        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            return "Input(userId=null, reportedUserId=null)";
        }
    }
}
