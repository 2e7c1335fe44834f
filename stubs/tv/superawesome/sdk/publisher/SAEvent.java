package tv.superawesome.sdk.publisher;

/** Stand-in for the SuperAwesome SDK's ad event enum (the SDK is not served here); the order is the SDK's. */
public enum SAEvent {
    adLoaded,
    adEmpty,
    adFailedToLoad,
    adAlreadyLoaded,
    adShown,
    adFailedToShow,
    adClicked,
    adEnded,
    adClosed
}
