/*
 * Wraps one optional string element, gamerIdType, that kotlinx.serialization reads and writes, and
 * exposes it as the Labeled label. AlertHandlerDataSerializer records whether the element arrived
 * in bit 1 of a mask and builds the object through the masked constructor. serialize writes the
 * element only when it is non-null or the encoder asks for defaults. AlertData uses this
 * serializer for its handlerData element.
 */
package app.parsers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.model.Labeled;
import w.z.c.k;

public final class AlertHandlerData implements Labeled {
    public final String gamerIdType;

    public AlertHandlerData() {
        // A zero mask leaves the label null, the same object deserialize builds from an empty
        // structure.
        this(0, null);
    }

    @Override
    public String getLabel() {
        return this.gamerIdType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AlertHandlerData)) return false;
        AlertHandlerData that = (AlertHandlerData) o;
        return k.a(this.gamerIdType, that.gamerIdType);
    }

    @Override
    public int hashCode() {
        return this.gamerIdType == null ? 0 : this.gamerIdType.hashCode();
    }

    @Override
    public String toString() {
        return "SerializedAlertHandlerData(gamerIdType=" + this.gamerIdType + ')';
    }

    // The field stays null unless its bit is set in bitMask.
    public AlertHandlerData(int bitMask, String gamerIdType) {
        this.gamerIdType = (bitMask & 1) != 0 ? gamerIdType : null;
    }

    public static final class AlertHandlerDataSerializer implements GeneratedSerializer {
        public static final SerialDescriptor descriptor;
        /**
         * The descriptor field is declared first but has no initializer, and INSTANCE is assigned
         * before the static block runs, so the descriptor receives a non-null INSTANCE.
         */
        public static final AlertHandlerDataSerializer INSTANCE = new AlertHandlerDataSerializer();

        @Override
        public AlertHandlerData deserialize(Decoder decoder) {
            k.e(decoder, "decoder");
            CompositeDecoder input = decoder.beginStructure(descriptor);
            String gamerIdType = null;

            int bits = 0;

            if (!input.decodeSequentially()) {
                do {
                    int index = input.decodeElementIndex(descriptor);

                    if (index == -1) {
                        break;
                    }

                    // Only element 0 exists, so any other index except -1 aborts decoding.
                    if (index != 0) throw new UnknownFieldException(index);

                    // If the key repeats, the last value read wins; bit 1 stays set either way.
                    gamerIdType = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, gamerIdType);
                    bits |= 1;
                } while (true);
            }
            else {
                gamerIdType = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, null);

                // All bits set, so the constructor keeps the value read in sequential mode.
                bits = Integer.MAX_VALUE;
            }

            input.endStructure(descriptor);

            return new AlertHandlerData(bits, gamerIdType);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            AlertHandlerData value = (AlertHandlerData) o;
            k.e(encoder, "encoder");
            k.e(value, "value");

            SerialDescriptor serialDesc = descriptor;

            CompositeEncoder output = encoder.beginStructure(serialDesc);

            // With default encoder settings a null label writes an empty structure, which decodes
            // back to a null label.
            if (!k.a(value.gamerIdType, null) || output.shouldEncodeElementDefault(serialDesc, 0))
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.gamerIdType);

            output.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[] { w.a.a.a.w0.k.f.g1(StringSerializer.INSTANCE) };
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.AlertHandlerDataParser.SerializedAlertHandlerData",
                    INSTANCE, 1);

            // Optional, so an input without this key still decodes and leaves the label null.
            desc.addElement("gamerIdType", true);

            descriptor = desc;
        }
    }
}
