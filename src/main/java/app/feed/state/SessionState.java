/*
 * Holds an immutable login session state: the logged-in identity, an optional error and a
 * processing flag, none of them checked for null. It offers a mask constructor and copy$default,
 * plus equals, hashCode and toString that work field by field.
 */
package app.feed.state;

import e.a.a.b.e.store.State;
import app.model.Identity;
import kotlin.jvm.internal.Intrinsics;

public final class SessionState implements State {
    public final Identity loggedUser;
    public final Throwable error;
    public final boolean isProcessing;

    public SessionState() {
        // Mask 7 defaults all three fields: no identity, no error, not processing.
        this(null, null, false, 7);
    }

    public SessionState(Identity identity, Throwable th, boolean z, int i) {
        Identity identity2 = (i & 1) != 0 ? null : identity;
        int i2 = i & 2;
        boolean z2 = (i & 4) != 0 ? false : z;
        this.loggedUser = identity2;
        // Bit 2 replaces the given error with null, bit 1 the identity and bit 4 the flag.
        this.error = (i & 2) != 0 ? null : th;
        this.isProcessing = z2;
    }

    public SessionState(Identity identity, Throwable th, boolean z) {
        this.loggedUser = identity;
        this.error = th;
        this.isProcessing = z;
    }

    /**
     * Set bits keep the source's fields; for example, mask 3 copies identity and error and takes
     * z, so it can change isProcessing alone.
     */
    public static SessionState copy$default(SessionState sessionState, Identity identity, Throwable th, boolean z, int i) {
        identity = (i & 1) != 0 ? sessionState.loggedUser : identity;
        if ((i & 2) != 0) {
            th = sessionState.error;
        }
        if ((i & 4) != 0) {
            z = sessionState.isProcessing;
        }
        // A null source throws NullPointerException, either here through throw null or earlier
        // when a set bit reads its fields.
        if (sessionState != null) {
            return new SessionState(identity, th, z);
        }
        throw null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SessionState) {
                SessionState sessionState = (SessionState) obj;
                // error is compared with Throwable equality, so only the same exception object
                // matches unless its class overrides equals.
                if (Intrinsics.areEqual(this.loggedUser, sessionState.loggedUser) && Intrinsics.areEqual(this.error, sessionState.error) && this.isProcessing == sessionState.isProcessing) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Identity identity = this.loggedUser;
        int i = 0;
        int hashCode = (identity != null ? identity.hashCode() : 0) * 31;
        Throwable th = this.error;
        if (th != null) {
            i = th.hashCode();
        }
        int i2 = (hashCode + i) * 31;
        boolean z = this.isProcessing;
        if (z) {
            z = true;
        }
        return i2 + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("SessionState(loggedUser=");
        s.append(this.loggedUser);
        s.append(", error=");
        s.append(this.error);
        s.append(", isProcessing=");
        s.append(this.isProcessing);
        s.append(")");
        return s.toString();
    }
}
