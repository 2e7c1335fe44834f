/*
 * A stateless view state whose instances all compare equal.
 */
package app.ui.state;

import kotlin.jvm.internal.Intrinsics;

public final class NoConnectionViewState {
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The null-to-null comparison is always true, so any NoConnectionViewState equals any
        // other, which matches the constant hashCode of 0.
        if ((other instanceof NoConnectionViewState) && Intrinsics.areEqual((Object) null, (Object) null)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return 0;
    }

    public String toString() {
        return "NoConnectionViewState(error=null)";
    }
}
