package app.util;

/** Argument checks. */
public final class Checks {

    private Checks() {
    }

    /** Returns the value a provider supplied; a provider must not supply null. */
    public static <T> T requireProvided(T value) {
        // Fails here, at the provider, instead of letting a null reach later code.
        if (value == null) {
            throw new NullPointerException("A provider supplied null");
        }
        return value;
    }
}
