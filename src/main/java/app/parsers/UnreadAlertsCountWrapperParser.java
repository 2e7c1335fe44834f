/*
 * Decodes a response body holding a count field into a CountHolder whose single method returns
 * that number.
 */
package app.parsers;

import app.model.CountHolder;
import e.a.a.b.e.network.ResponseDecoder;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Reads the unread alerts count from a {"count": n} response.
 */
public final class UnreadAlertsCountWrapperParser implements ResponseDecoder<CountHolder> {
    @Override
    public CountHolder decode(String data) {
        JsonObject json = JsonElementKt.getJsonObject(Json.Default.parseToJsonElement(data));
        // A missing count key yields null here, which the extension calls reject by throwing; a
        // non-integer value also throws.
        int count = JsonElementKt.getInt(JsonElementKt.getJsonPrimitive(json.get("count")));
        return () -> count;
    }
}
