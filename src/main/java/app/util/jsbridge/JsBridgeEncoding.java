package app.util.jsbridge;

/**
 * Encoding type for a JsBridgeModel.
 */
public enum JsBridgeEncoding {
    /**
     * This is the only value, and it must match the type string sent from JavaScript exactly, case
     * included.
     */
    BASE64("base64");

    /**
     * Encoding type using enum value.
     */
    public final String encodingName;

    JsBridgeEncoding(String encodingName) {
        this.encodingName = encodingName;
    }
}
