package tv.superawesome.lib.sajsonparser;

import org.json.JSONException;
import org.json.JSONObject;

/** Stand-in for the SuperAwesome SDK's SAJsonParser (the ads SDK is not served here). */
public final class SAJsonParser {
    private SAJsonParser() {
    }

    /** Builds a JSON object from alternating keys and values; a null value leaves its key out. */
    public static JSONObject newObject(Object... keysAndValues) {
        JSONObject object = new JSONObject();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            try {
                object.putOpt(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
            } catch (JSONException ignored) {
                // putOpt only throws for a null key or a NaN number; such a pair is left out.
            }
        }
        return object;
    }
}
