package tv.superawesome.lib.samodelspace.saad;

/** Stand-in for the SuperAwesome SDK's ad creative model (the SDK is not served here). */
public class SACreative {
    public SACreativeFormat format = SACreativeFormat.unknown;
    public SADetails details = new SADetails();
}
