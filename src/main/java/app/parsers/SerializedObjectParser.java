/*
 * Decodes JSON into a SerializedLoggedUser by passing that type's serializer instance to the JSON
 * decoder base.
 */
package app.parsers;

import app.models.serialized.SerializedLoggedUser;
import app.serial.json.JsonDecoder;

public final class SerializedObjectParser extends JsonDecoder<SerializedLoggedUser> {

    public SerializedObjectParser() {
        super(SerializedLoggedUser.SerializedLoggedUserSerializer.INSTANCE);
    }
}
