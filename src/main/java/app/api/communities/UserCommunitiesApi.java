package app.api.communities;

import e.a.a.b.e.network.Fetcher;
import app.model.Link;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface UserCommunitiesApi extends Fetcher<UserCommunitiesApi.Input, List<? extends Link>> {

    /**
     * Input whose equality compares the userId field and whose hash ignores it.
     */
    public static final class Input {
        public String userId;

        // Inputs are equal when their user ids are equal.
        public boolean equals(Object obj) {
            if (this != obj) {
                // Equal only to Inputs with the same userId.
                return (obj instanceof Input) && Intrinsics.areEqual(this.userId, ((Input) obj).userId);
            }
            return true;
        }

        public String toString() {
            return "Input(userId=null)";
        }

        public int hashCode() {
            // Constant hash, consistent with equals for any userId.
            return 0;
        }
    }
}
