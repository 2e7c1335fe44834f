/*
 * Decodes a JSON object with one optional "alerts" array into a SerializedAlertsWrapper, which
 * exposes the list through the Alerts interface. AlertsWrapperParser passes the singleton
 * serializer to its JsonDecoder base. The serializer reads each array element through
 * SerializedAlert.AlertSerializer wrapped in an ArrayListSerializer and records in a bit mask
 * whether the key appeared. The mask-taking constructor then puts in an empty list when the key
 * was absent. Serialization uses the same descriptor in reverse and leaves out an empty list
 * unless the encoder asks for defaults.
 */
package app.parsers;

import app.model.Alerts;
import app.serial.json.JsonDecoder;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class AlertsWrapperParser extends JsonDecoder<AlertsWrapperParser.SerializedAlertsWrapper> {

    public AlertsWrapperParser() {
        super(SerializedAlertsWrapper.SerializedAlertsWrapperSerializer.INSTANCE);
    }

    public static final class SerializedAlertsWrapper implements Alerts {
        /**
         * Never null once built: the no-argument constructor and an absent key both give
         * EmptyList, and a present key keeps the list decoded by the non-nullable element read.
         */
        public final List<SerializedAlert> alerts;

        public SerializedAlertsWrapper() {
            this.alerts = EmptyList.INSTANCE;
        }

        @Override
        public List<SerializedAlert> getAlerts() {
            return this.alerts;
        }

        // seen: bit mask of the fields present in the input; missing alerts become an empty list
        public SerializedAlertsWrapper(int seen, List alerts) {
            // Bit 0 stands for the alerts key. With seen = 1 the decoded list is kept; with seen =
            // 0 the list argument is ignored and EmptyList is used.
            if ((seen & 1) != 0) {
                this.alerts = alerts;
            } else {
                this.alerts = EmptyList.INSTANCE;
            }
        }

        public static final class SerializedAlertsWrapperSerializer implements GeneratedSerializer {
            public static final SerializedAlertsWrapperSerializer INSTANCE = new SerializedAlertsWrapperSerializer();
            public static final SerialDescriptor descriptor;
            static {
                // A single element sits at index 0. Its index, the mask bit 1 << index and the
                // indexes used in deserialize and serialize must stay in step. The true flag makes
                // the key optional, so its absence is not an error.
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.AlertsWrapperParser.SerializedAlertsWrapper", INSTANCE, 1);
                desc.addElement("alerts", true);
                descriptor = desc;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[] { new ArrayListSerializer(SerializedAlert.AlertSerializer.INSTANCE) };
            }
            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public Object deserialize(Decoder decoder) {
                int mask;
                SerialDescriptor desc = descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                List list = null;
                // The loop runs unless the decoder says elements arrive in declaration order. In
                // the sequential branch every element is read directly and the mask is set to
                // Integer.MAX_VALUE, so every bit, and therefore every field, counts as present.
                if (!input.decodeSequentially()) {
                    mask = 0;
                    while (true) {
                        int index = input.decodeElementIndex(desc);
                        // -1 is CompositeDecoder.DECODE_DONE and marks the end of the object.
                        if (index == -1) {
                            break;
                        } else if (index == 0) {
                            // The earlier list is passed as the old value, so a repeated "alerts"
                            // key is decoded again with the first result available to the
                            // serializer.
                            list = (List) input.decodeSerializableElement(desc, 0, new ArrayListSerializer(SerializedAlert.AlertSerializer.INSTANCE), list);
                            mask |= 1;
                        } else {
                            // Any index other than 0 fails instead of being skipped.
                            throw new UnknownFieldException(index);
                        }
                    }
                } else {
                    list = (List) input.decodeSerializableElement(desc, 0, new ArrayListSerializer(SerializedAlert.AlertSerializer.INSTANCE), null);
                    mask = Integer.MAX_VALUE;
                }
                // The structure opened by beginStructure is closed before the object is built, so
                // a decoding error raised here never yields a partially built wrapper.
                input.endStructure(desc);
                return new SerializedAlertsWrapper(mask, list);
            }
            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }
            @Override
            public void serialize(Encoder encoder, Object obj) {
                SerializedAlertsWrapper value = (SerializedAlertsWrapper) obj;
                SerialDescriptor desc = descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                // Intrinsics.areEqual falls back to List.equals, so any empty list counts as the
                // default and is left out unless shouldEncodeElementDefault asks for it. A
                // non-empty list is always written.
                if (!Intrinsics.areEqual(value.alerts, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(desc, 0)) {
                    output.encodeSerializableElement(desc, 0, new ArrayListSerializer(SerializedAlert.AlertSerializer.INSTANCE), value.alerts);
                }
                output.endStructure(desc);
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SerializedAlertsWrapper) {
                    return Intrinsics.areEqual(this.alerts, ((SerializedAlertsWrapper) other).alerts);
                }
                return false;
            }
            return true;
        }
        @Override
        public int hashCode() {
            List<SerializedAlert> list = this.alerts;
            // The hash is the list's own hash, matching equals, which compares only the list.
            return list != null ? list.hashCode() : 0;
        }
        @Override
        public String toString() {
            StringBuilder sb = e.c.a.a.a.s("SerializedAlertsWrapper(alerts=");
            sb.append(this.alerts);
            sb.append(")");
            return sb.toString();
        }
    }
}
