package app.util;

/**
 * Checks of values handed out by providers.
 */
public final class Checks {
    private Checks() {
    }

    /** Throws when a provider gave no instance. */
    public static <T> T requireProvided(T instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
