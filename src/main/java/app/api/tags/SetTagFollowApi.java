package app.api.tags;

import e.a.a.b.e.network.Fetcher;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface SetTagFollowApi extends Fetcher<SetTagFollowApi.Input, Unit> {

    public static final class Input {
        /**
         * These fields are mutable, but equals, hashCode and toString ignore them.
         */
        public String tagName;
        public String userId;
        public boolean value;

        // This instance's own fields are treated as unset (null, null, false).
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Input) {
                    Input input = (Input) obj;
                    // Equal only to an Input whose userId and tagName are null and value is false,
                    // whatever this instance holds.
                    if (!Intrinsics.areEqual(null, input.userId) || !Intrinsics.areEqual(null, input.tagName) || input.value) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Constant hash, consistent with equals ignoring this instance's fields.
            return 0;
        }

        @Override
        public String toString() {
            return "Input(userId=null, tagName=null, value=false)";
        }
    }
}
