package app.feed.state;

/**
 * Undetermined is the default output of QuavoLinState.
 */
public enum AgeVerdict {
    Undetermined,
    UnderAge,
    OverAge
}
