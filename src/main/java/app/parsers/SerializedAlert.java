/*
 * Holds one alert decoded from JSON: a string "id", a long "timestamp", a "name" read as the alert
 * type through UserAlertType.Serializer, and an optional, nullable "data" object read through
 * AlertData.AlertDataSerializer. The alert is exposed through the Alert interface, and
 * AlertSerializer also serves as the element serializer for the alerts list in
 * AlertsWrapperParser. Deserialization records the keys it saw as bits 1, 2, 4 and 8 of a mask.
 * The constructor throws MissingFieldException for the first absent required key, checked in the
 * order id, timestamp, name, and sets data to null when its key is absent. Serialization writes
 * the three required fields every time and writes data only when it is non-null or defaults are
 * requested.
 */
package app.parsers;

import app.model.Alert;
import app.model.AlertDetails;
import app.notification.types.UserAlertType;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class SerializedAlert implements Alert {

    public final String alertId;
    public final long timestamp;
    public final UserAlertType type;
    /**
     * Null when data was absent or held JSON null. getDetails returns this same reference as an
     * AlertDetails.
     */
    public final AlertData data;

    @Override
    public AlertDetails getDetails() {
        return this.data;
    }

    // seen: bit mask of the fields present in the input; id, timestamp and name are required
    public SerializedAlert(int seen, String id, long timestamp, UserAlertType type, AlertData data) {
        // The checks run in field order. With seen = 6 (timestamp and name only) the error names
        // id; with seen = 7 all three checks pass and data becomes null.
        if ((seen & 1) == 0) {
            throw new MissingFieldException("id");
        }
        this.alertId = id;
        if ((seen & 2) == 0) {
            throw new MissingFieldException("timestamp");
        }
        this.timestamp = timestamp;
        if ((seen & 4) == 0) {
            throw new MissingFieldException("name");
        }
        this.type = type;
        if ((seen & 8) != 0) {
            this.data = data;
        } else {
            this.data = null;
        }
    }

    public static final class AlertSerializer implements GeneratedSerializer {
        public static final AlertSerializer INSTANCE = new AlertSerializer();
        public static final SerialDescriptor descriptor;
        static {
            // The four elements are id, timestamp, name and data at indexes 0 to 3. The alert
            // type's JSON key is "name", and only data is optional.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.AlertParser.SerializedAlert", INSTANCE, 4);
            desc.addElement("id", false);
            desc.addElement("timestamp", false);
            desc.addElement("name", false);
            desc.addElement("data", true);
            descriptor = desc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[] { StringSerializer.INSTANCE, LongSerializer.INSTANCE, UserAlertType.Serializer.INSTANCE, w.a.a.a.w0.k.f.g1(AlertData.AlertDataSerializer.INSTANCE) };
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            String id = null;
            UserAlertType type;
            AlertData data;
            long timestamp;
            int mask;
            if (!input.decodeSequentially()) {
                // timestamp starts at 0 only as a placeholder. If its key never appears, bit 2
                // stays clear and the constructor throws before the value is used.
                timestamp = 0L;
                mask = 0;
                type = null;
                data = null;
                while (true) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        break;
                    } else if (index == 0) {
                        id = input.decodeStringElement(desc, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        timestamp = input.decodeLongElement(desc, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        // The earlier type is passed as the old value, so a repeated name key is
                        // decoded again with it available.
                        type = (UserAlertType) input.decodeSerializableElement(desc, 2, UserAlertType.Serializer.INSTANCE, type);
                        mask |= 4;
                    } else if (index == 3) {
                        // The nullable read lets "data": null through as a null AlertData while
                        // still setting bit 8.
                        data = (AlertData) input.decodeNullableSerializableElement(desc, 3, AlertData.AlertDataSerializer.INSTANCE, data);
                        mask |= 8;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
            } else {
                id = input.decodeStringElement(desc, 0);
                timestamp = input.decodeLongElement(desc, 1);
                type = (UserAlertType) input.decodeSerializableElement(desc, 2, UserAlertType.Serializer.INSTANCE, null);
                data = (AlertData) input.decodeNullableSerializableElement(desc, 3, AlertData.AlertDataSerializer.INSTANCE, null);
                // With all bits set, every required check in the constructor passes.
                mask = Integer.MAX_VALUE;
            }
            input.endStructure(desc);
            return new SerializedAlert(mask, id, timestamp, type, data);
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public void serialize(Encoder encoder, Object obj) {
            SerializedAlert value = (SerializedAlert) obj;
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            // The required fields are written unconditionally and in index order, matching the
            // descriptor.
            output.encodeStringElement(desc, 0, value.alertId);
            output.encodeLongElement(desc, 1, value.timestamp);
            output.encodeSerializableElement(desc, 2, UserAlertType.Serializer.INSTANCE, value.type);
            // A null data value is left out unless the encoder asks for defaults.
            if (!Intrinsics.areEqual(value.data, (Object) null) || output.shouldEncodeElementDefault(desc, 3)) {
                output.encodeNullableSerializableElement(desc, 3, AlertData.AlertDataSerializer.INSTANCE, value.data);
            }
            output.endStructure(desc);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SerializedAlert) {
                SerializedAlert that = (SerializedAlert) other;
                // All four fields are compared; the primitive timestamp is compared with == and
                // the others with null-safe equals.
                return Intrinsics.areEqual(this.alertId, that.alertId) && this.timestamp == that.timestamp && Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.data, that.data);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String id = this.alertId;
        int dataHash = 0;
        int withId = (id != null ? id.hashCode() : 0) * 31;
        long time = this.timestamp;
        // The long timestamp is folded into an int by XOR-ing its high and low 32 bits, which is
        // the same as Long.hashCode. For example, with id hash h and timestamp 1 the running value
        // is (h * 31 + 1) * 31.
        int withTimestamp = (withId + ((int) (time ^ (time >>> 32)))) * 31;
        UserAlertType alertType = this.type;
        int withType = (withTimestamp + (alertType != null ? alertType.hashCode() : 0)) * 31;
        AlertData alertData = this.data;
        if (alertData != null) {
            dataHash = alertData.hashCode();
        }
        return withType + dataHash;
    }
    @Override
    public String toString() {
        StringBuilder sb = e.c.a.a.a.s("SerializedAlert(id=");
        sb.append(this.alertId);
        sb.append(", timestamp=");
        sb.append(this.timestamp);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", data=");
        sb.append(this.data);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public String getId() {
        return this.alertId;
    }

    @Override
    public UserAlertType getAlertType() {
        return this.type;
    }

    @Override
    public long getTimestamp() {
        return this.timestamp;
    }
}
