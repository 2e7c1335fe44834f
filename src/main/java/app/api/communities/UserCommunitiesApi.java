package app.api.communities;

import e.a.a.b.e.network.Fetcher;
import app.model.Link;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public interface UserCommunitiesApi extends Fetcher<UserCommunitiesApi.Input, List<? extends Link>> {

    /**
     * Input whose equality and hash ignore the userId field.
     */
    public static final class Input {
        public String userId;

        // The own user id is treated as always null here.
        public boolean equals(Object obj) {
            if (this != obj) {
                // Equal only to Inputs whose userId is null, so an Input with a set userId is not
                // equal to itself via another reference.
                return (obj instanceof Input) && Intrinsics.areEqual(null, ((Input) obj).userId);
            }
            return true;
        }

        public String toString() {
            return "Input(userId=null)";
        }

        public int hashCode() {
            // Constant hash, consistent with equals ignoring this instance's userId.
            return 0;
        }
    }
}
