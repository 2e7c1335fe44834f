/*
 * Types a Fetcher over Input and Post. Input wraps one stickerPackId, and its equality, hash and
 * printed form come from that id alone.
 */
package app.api.stickers;

import app.model.Post;
import e.a.a.b.e.network.Fetcher;
import kotlin.jvm.internal.Intrinsics;
import app.util.StringBuilders;

public interface GetStickerPackApi extends Fetcher<GetStickerPackApi.Input, Post> {

    public static final class Input {
        public final String stickerPackId;

        /**
         * Null ids are rejected here and the field is final, so the zero fallback in hashCode is
         * never reached for objects built through this constructor.
         */
        public Input(String stickerPackId) {
            Intrinsics.checkNotNullParameter(stickerPackId, "stickerPackId");
            this.stickerPackId = stickerPackId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Input) {
                    return Intrinsics.areEqual(this.stickerPackId, ((Input) obj).stickerPackId);
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Gives the same hash as the id string itself, so Input("x") and "x" hash alike even
            // though equals never matches a plain String.
            String str = this.stickerPackId;
            if (str != null) {
                return str.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder sb = StringBuilders.start("Input(stickerPackId=");
            sb.append(this.stickerPackId);
            sb.append(")");
            return sb.toString();
        }
    }
}
