/*
 * Supplies a Function0 that does nothing but return Unit for ids 0 and 1, with one shared instance
 * per id.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UnitProvider extends Lambda implements Function0 {
    /**
     * With no receiver an instance holds only its id, so these two shared instances cover every
     * valid id.
     */
    public static final UnitProvider zeroInstance = new UnitProvider(0);
    public static final UnitProvider oneInstance = new UnitProvider(1);
    // Selects which of the merged lambda bodies runs
    public final int id;

    public UnitProvider(int i) {
        super(0);
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        if (i == 0) {
            return Unit.INSTANCE;
        } else if (i == 1) {
            return Unit.INSTANCE;
        } else {
            // Any other id throws a NullPointerException.
            throw null;
        }
    }
}
