package tv.superawesome.lib.samodelspace.saad;

/** Stand-in for the SuperAwesome SDK's media model (the SDK is not served here): path is the downloaded file's name. */
public class SAMedia {
    public String path;
}
