/*
 * Immutable snapshot of a cached list of featured user profiles, with a loading flag, an optional
 * error and the time stamp of the cache. Instances compare by value: equals and hashCode cover all
 * four fields. Two snapshots with equal lists, flags, errors and stamps count as the same state.
 */
package app.feed.state;

import app.model.UserProfile;
import e.a.a.b.e.store.State;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FeaturedUsersCacheState implements State {
    /**
     * Never null, because the constructor rejects a null list.
     */
    public final List<UserProfile> cachedFeaturedUsers;
    public final long cacheTimeStamp;
    public final Throwable error;
    public final boolean isLoading;

    /**
     * Starts empty: an empty list, not loading, no error and a time stamp of 0.
     */
    public FeaturedUsersCacheState() {
        this(EmptyList.INSTANCE, false, null, 0L);
    }

    /**
     * Arguments come in the order list, loading flag, error, time stamp, which differs from the
     * field order. Only the list is checked for null.
     */
    public FeaturedUsersCacheState(List<? extends UserProfile> cachedFeaturedUsers, boolean isLoading, Throwable error, long cacheTimeStamp) {
        Intrinsics.checkNotNullParameter(cachedFeaturedUsers, "cachedFeaturedUsers");
        this.cachedFeaturedUsers = (List<UserProfile>) cachedFeaturedUsers;
        this.isLoading = isLoading;
        this.error = error;
        this.cacheTimeStamp = cacheTimeStamp;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FeaturedUsersCacheState) {
                FeaturedUsersCacheState featuredUsersCacheState = (FeaturedUsersCacheState) obj;
                if (Intrinsics.areEqual(this.cachedFeaturedUsers, featuredUsersCacheState.cachedFeaturedUsers) && this.isLoading == featuredUsersCacheState.isLoading && Intrinsics.areEqual(this.error, featuredUsersCacheState.error) && this.cacheTimeStamp == featuredUsersCacheState.cacheTimeStamp) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        List<UserProfile> users = this.cachedFeaturedUsers;
        int hashCode = users != null ? users.hashCode() : 0;
        // Fields are folded in the constructor's argument order, and each step multiplies by 31. A
        // true flag adds 1 and a false one adds 0.
        int result = ((hashCode * 31) + (this.isLoading ? 1 : 0)) * 31;
        Throwable error = this.error;
        int errorHashCode = error != null ? error.hashCode() : 0;
        long timeStamp = this.cacheTimeStamp;
        // The long stamp is folded to an int by XOR of its high and low halves, so a stamp of 1
        // gives 1.
        return ((result + errorHashCode) * 31) + ((int) (timeStamp ^ (timeStamp >>> 32)));
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("FeaturedUsersCacheState(cachedFeaturedUsers=");
        stringBuilder.append(this.cachedFeaturedUsers);
        stringBuilder.append(", isLoading=");
        stringBuilder.append(this.isLoading);
        stringBuilder.append(", error=");
        stringBuilder.append(this.error);
        stringBuilder.append(", cacheTimeStamp=");
        stringBuilder.append(this.cacheTimeStamp);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
