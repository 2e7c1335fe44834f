/*
 * Holds a username and a moderation token and returns them unchanged through the RandomUsername
 * interface. Equality, hashing and toString cover both fields, so instances behave as values
 * rather than identities.
 */
package app.copied;

import app.model.RandomUsername;
import w.z.c.k;

public final class CopiedRandomUsername implements RandomUsername {
    public final String username;
    /**
     * Unlike username, this is not passed to k.e in the constructor, and hashCode tolerates it
     * being null.
     */
    public final String moderationToken;

    public CopiedRandomUsername(String username, String moderationToken) {
        k.e(username, "username");
        this.username = username;
        this.moderationToken = moderationToken;
    }

    @Override // app.model.RandomUsername
    public String getUsername() {
        return this.username;
    }

    @Override // app.model.RandomUsername
    public String getModerationToken() {
        return this.moderationToken;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CopiedRandomUsername)) {
            return false;
        }
        CopiedRandomUsername copiedRandomUsername = (CopiedRandomUsername) other;
        return k.a(this.username, copiedRandomUsername.username) && k.a(this.moderationToken, copiedRandomUsername.moderationToken);
    }

    @Override // java.lang.Object
    public int hashCode() {
        String username = this.username;
        int hash = (username != null ? username.hashCode() : 0) * 31;
        String moderationToken = this.moderationToken;
        // The hash is the username hash times 31 plus the token hash, with a null in either slot
        // counting as 0. A null username and a null token therefore hash to 0, and int overflow
        // simply wraps.
        return hash + (moderationToken != null ? moderationToken.hashCode() : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        StringBuilder sb = new StringBuilder("CopiedRandomUsername(username=");
        sb.append(this.username);
        sb.append(", moderationToken=");
        sb.append(this.moderationToken);
        sb.append(")");
        return sb.toString();
    }
}
