package tv.superawesome.lib.samodelspace.saad;

/** Stand-in for the SuperAwesome SDK's creative details model (the SDK is not served here). */
public class SADetails {
    public SAMedia media = new SAMedia();
}
