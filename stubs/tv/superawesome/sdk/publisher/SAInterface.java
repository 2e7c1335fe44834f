package tv.superawesome.sdk.publisher;

/** Stand-in for the SuperAwesome SDK's ad event listener (the SDK is not served here). */
public interface SAInterface {
    void onEvent(int placementId, SAEvent event);
}
