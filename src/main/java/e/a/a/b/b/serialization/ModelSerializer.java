/*
 * Turns an Identity into a string by copying its display name and username into a
 * SerializedLoggedUser. That object is passed to a JsonEncoder built around its generated
 * serializer. The argument must be an Identity, because serialize casts it.
 */
package e.a.a.b.b.serialization;

import app.models.serialized.SerializedLoggedUser;
import e.a.a.b.e.network.BodySerializer;
import app.serial.json.JsonEncoder;
import app.model.Identity;

import w.z.c.k;

public final class ModelSerializer implements BodySerializer {

    public final BodySerializer<SerializedLoggedUser> serializer;

    @Override
    public String serialize(Object o) {
        Identity model = (Identity) o;
        k.e(model, "model");
        return this.serializer.serialize(new SerializedLoggedUser(model.getDisplayName(), model.getUsername()));
    }

    public ModelSerializer() {
        JsonEncoder jsonEncoder = new JsonEncoder(SerializedLoggedUser.SerializedLoggedUserSerializer.INSTANCE);
        k.e(jsonEncoder, "internalSerialser");
        this.serializer = jsonEncoder;
    }
}
