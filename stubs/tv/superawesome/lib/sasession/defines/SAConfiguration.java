package tv.superawesome.lib.sasession.defines;

/** Stand-in for the SuperAwesome SDK's server environment enum (the SDK is not served here). */
public enum SAConfiguration {
    PRODUCTION,
    STAGING,
    DEV
}
