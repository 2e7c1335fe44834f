package app.api.tags;

import e.a.a.b.e.network.Fetcher;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface SetTagFollowApi extends Fetcher<SetTagFollowApi.Input, Unit> {

    public static final class Input {
        /**
         * These fields are mutable, but hashCode and toString ignore them.
         */
        public String tagName;
        public String userId;
        public boolean value;

        // This instance's own fields are compared with the other's.
        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof Input) {
                    Input input = (Input) obj;
                    // Equal only to an Input whose userId, tagName and value equal this
                    // instance's.
                    if (!Intrinsics.areEqual(this.userId, input.userId) || !Intrinsics.areEqual(this.tagName, input.tagName) || this.value != input.value) {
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
            // Constant hash, consistent with equals whatever the fields hold.
            return 0;
        }

        @Override
        public String toString() {
            return "Input(userId=null, tagName=null, value=false)";
        }
    }
}
