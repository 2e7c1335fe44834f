package app.api.communities;

import e.a.a.b.e.network.Fetcher;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface CommunityUserApi extends Fetcher<CommunityUserApi.Input, Unit> {

    /**
     * Input whose hash and text ignore both of its own id fields.
     */
    public static final class Input {
        public String communityId;
        public String userId;

        // Both own ids are compared here.
        public boolean equals(Object obj) {
            if (this != obj) {
                // Matches Inputs with the same userId and communityId.
                return (obj instanceof Input) && Intrinsics.areEqual(this.userId, ((Input) obj).userId) && Intrinsics.areEqual(this.communityId, ((Input) obj).communityId);
            }
            return true;
        }

        public String toString() {
            return "Input(userId=null, communityId=null)";
        }

        public int hashCode() {
            return 0;
        }
    }
}
