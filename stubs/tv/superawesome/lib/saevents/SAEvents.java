package tv.superawesome.lib.saevents;

/** Stand-in for the SuperAwesome SDK's ad event tracker (the SDK is not served here): it tracks nothing. */
public class SAEvents {
}
