package w1.u;

import dagger.internal.Preconditions;

/**
 * Facade: a shortened host that gathers static functions of several sources; the Dagger member
 * hands on to dagger.internal.Preconditions.
 */
public final class t {
    private t() {
    }

    public static <T> T y(T reference, String errorMessage) {
        return Preconditions.checkNotNull(reference, errorMessage);
    }
}
