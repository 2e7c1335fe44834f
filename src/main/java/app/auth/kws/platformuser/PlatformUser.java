/*
 * Pairs a Platform with a user id as an immutable value; equality, hash and text form cover both
 * fields, and the constructor rejects nulls for either.
 */
package app.auth.kws.platformuser;

import kotlin.jvm.internal.Intrinsics;

public final class PlatformUser {
    public final Platform platform;
    public final String userId;

    public PlatformUser(Platform platform, String userId) {
        Intrinsics.checkNotNullParameter(platform, "platform");
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.platform = platform;
        this.userId = userId;
    }

    public boolean equals(Object other) {
        return this == other || ((other instanceof PlatformUser) && Intrinsics.areEqual(this.platform, ((PlatformUser) other).platform) && Intrinsics.areEqual(this.userId, ((PlatformUser) other).userId));
    }

    /**
     * The platform part uses Enum.hashCode, which is identity-based, so the same PlatformUser can
     * hash differently across JVM runs; don't persist these hashes.
     */
    public int hashCode() {
        int i = 0;
        Platform platform = this.platform;
        int hashCode = (platform != null ? platform.hashCode() : 0) * 31;
        String userId = this.userId;
        if (userId != null) {
            i = userId.hashCode();
        }
        return hashCode + i;
    }

    /**
     * Platform prints through its overridden toString, e.g. Input(platform=ios, userId=42).
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Input(platform=");
        sb.append(this.platform);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(")");
        return sb.toString();
    }
}
