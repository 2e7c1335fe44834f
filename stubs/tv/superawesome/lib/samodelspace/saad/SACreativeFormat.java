package tv.superawesome.lib.samodelspace.saad;

/** Stand-in for the SuperAwesome SDK's creative format enum (the SDK is not served here). */
public enum SACreativeFormat {
    unknown,
    video,
    imageWithLink,
    tag,
    richMedia
}
