/*
 * Defines a Fetcher taking an Input of user id and comment id, parameterized with Unit; Input
 * compares, hashes and prints both.
 */
package app.report.api;

import kotlin.Unit;
import e.a.a.b.e.network.Fetcher;
import kotlin.jvm.internal.Intrinsics;

public interface CommentAction extends Fetcher<CommentAction.Input, Unit> {
    public static final class Input {
        // UserID
        public final String userId;
        // 코멘트 id
        public final String commentId;

        /**
         * Both ids are rejected when null, so the null checks in hashCode do not fire for
         * constructed instances.
         */
        public Input(String userId, String commentId) {
            Intrinsics.checkNotNullParameter(userId, "userId");
            Intrinsics.checkNotNullParameter(commentId, "commentId");
            this.userId = userId;
            this.commentId = commentId;
        }

        @Override
        public boolean equals(Object other) {
            return this == other || ((other instanceof Input) && Intrinsics.areEqual(this.userId, ((Input) other).userId) && Intrinsics.areEqual(this.commentId, ((Input) other).commentId));
        }

        /**
         * Computes hash(userId)*31 + hash(commentId); ids "a" and "b" give 97*31+98 = 3105.
         */
        @Override
        public int hashCode() {
            int result = this.userId != null ? this.userId.hashCode() : 0;
            return result * 31 + (this.commentId != null ? this.commentId.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "Input(userId=" + this.userId + ", commentId=" + this.commentId + ")";
        }
    }
}
