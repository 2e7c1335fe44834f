/*
 * Hands back its receiver, cast to w.a.a.a.w0.c.n0, whenever invoked; ids 0 and 1 behave
 * identically.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IdentityProvider extends Lambda implements Function0 {
    // Selects which of the merged lambda bodies runs
    public final int id;
    public final Object receiver;

    public IdentityProvider(int i, Object obj) {
        super(0);
        this.id = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        if (i == 0) {
            // The cast throws ClassCastException if the receiver is of another type; any id
            // besides 0 and 1 throws a NullPointerException.
            return (w.a.a.a.w0.c.n0) this.receiver;
        } else if (i == 1) {
            return (w.a.a.a.w0.c.n0) this.receiver;
        } else {
            throw null;
        }
    }
}
