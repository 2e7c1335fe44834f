package tv.superawesome.lib.samodelspace.saad;

/** Stand-in for the SuperAwesome SDK's ad model (the SDK is not served here); the stand-in never loads one. */
public class SAAd {
    public int placementId;
    public SACreative creative = new SACreative();
}
