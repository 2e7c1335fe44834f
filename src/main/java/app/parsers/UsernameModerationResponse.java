/*
 * Decodes and encodes a JSON object with two optional booleans, available and allowed, that both
 * default to false. The outer class hands the nested serializer's INSTANCE to JsonDecoder.
 * Decoding reads the booleans in order or by index and records a presence bit for each, and the
 * flag constructor uses false for any that is missing. Encoding writes a boolean only when it is
 * true or the encoder asks for defaults, so false and absent mean the same thing. Through Toggles,
 * allowed is reported as enabled and available as visible.
 */
package app.parsers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.serial.json.JsonDecoder;
import app.model.Toggles;

public final class UsernameModerationResponse extends JsonDecoder<UsernameModerationResponse.SerializedUsernameModerationResult> {
    public UsernameModerationResponse() {
        // The serializer's static block makes INSTANCE on first access, and every decoder of this
        // type shares it.
        super(SerializedUsernameModerationResult.SerializedUsernameModerationResultSerializer.INSTANCE);
    }

    /**
     * Value produced by decoding; both flags are final primitives, so they can never be null.
     */
    public static final class SerializedUsernameModerationResult implements Toggles {
        public final boolean available;
        public final boolean allowed;

        @Override
        public boolean
        equals(Object o) {
            // The fields are primitives, so they are compared with == directly.
            return this == o || o instanceof SerializedUsernameModerationResult && this.available == ((SerializedUsernameModerationResult) o).available && this.allowed == ((SerializedUsernameModerationResult) o).allowed;
        }

        @Override
        public boolean
        isEnabled() {
            // The enabled state comes from allowed, not from available.
            return this.allowed;
        }

        @Override
        public int
        hashCode() {
            // Each flag counts as 1 if true and 0 if false, and the result is available * 31 +
            // allowed; for example, true and true gives 32, true and false gives 31.
            boolean bool = this.available;
                                int n2 = 1;
                                int n3 = bool ? 1 : 0;
                                bool = this.allowed;
                                if (!bool) {
                                    n2 = bool ? 1 : 0;
                                }
                                return n3 * 31 + n2;
        }

        @Override
        public String
        toString() {
            return "SerializedUsernameModerationResult(available=" + this.available + ", allowed=" + this.allowed + ")";
        }

        @Override
        public boolean
        isVisible() {
            // The visible state comes from available.
            return this.available;
        }

        /**
         * The no-argument form matches the state decoded from an empty object.
         */
        public SerializedUsernameModerationResult() {
            this.available = false;
            this.allowed = false;
        }

        // Bit 0 of seen1 marks available as present, bit 1 marks allowed as present.
        public SerializedUsernameModerationResult(int seen1, boolean available, boolean allowed) {
            // For example, seen1 = 1 keeps the passed available but forces allowed to false
            // whatever argument was given.
            this.available = (seen1 & 1) != 0 ? available : false;
            this.allowed = (seen1 & 2) != 0 ? allowed : false;
        }

        public static final class SerializedUsernameModerationResultSerializer implements GeneratedSerializer {
            public static final SerialDescriptor descriptor;
            public static final SerializedUsernameModerationResultSerializer INSTANCE;

            @Override
            public void
            serialize(Encoder encoder, Object o) {
                SerializedUsernameModerationResult value = (SerializedUsernameModerationResult) o;
                SerialDescriptor desc = descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                // false values are skipped unless defaults are encoded
                if (value.available || output.shouldEncodeElementDefault(desc, 0)) {
                    // A false value is written only when the encoder asks for defaults, since
                    // reading it back without the key gives false anyway.
                    output.encodeBooleanElement(desc, 0, value.available);
                }
                if (value.allowed || output.shouldEncodeElementDefault(desc, 1)) {
                    // For example, available true and allowed false writes only available unless
                    // defaults are encoded.
                    output.encodeBooleanElement(desc, 1, value.allowed);
                }
                output.endStructure(desc);
            }

            @Override
            public Object
            deserialize(Decoder decoder) {
                boolean available;
                boolean allowed;
                int flags;
                SerialDescriptor desc = descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                if (input.decodeSequentially()) {
                    // elements come in declaration order
                    available = input.decodeBooleanElement(desc, 0);
                    allowed = input.decodeBooleanElement(desc, 1);
                    // Every bit set means the constructor keeps both decoded booleans.
                    flags = Integer.MAX_VALUE;
                } else {
                    int flags1 = 0;
                    boolean bl = true;
                    // Starting at false makes an absent element agree with the constructor's
                    // default, even before the flag check.
                    available = false;
                    allowed = false;
                    while (bl) {
                        int index = input.decodeElementIndex(desc);
                        if (index == -1) {
                            bl = false;
                            continue;
                        }
                        if (index == 0) {
                            available = input.decodeBooleanElement(desc, 0);
                            flags1 |= 1;
                            continue;
                        }
                        if (index != 1) {
                            // Only indexes 0 and 1 are declared, so any other index ends decoding
                            // with an exception.
                            throw new UnknownFieldException(index);
                        }
                        allowed = input.decodeBooleanElement(desc, 1);
                        flags1 |= 2;
                    }
                    flags = flags1;
                }
                input.endStructure(desc);
                // No field is required, so an object with no elements still yields a value with
                // both flags false.
                return new SerializedUsernameModerationResult(flags, available, allowed);
            }

            @Override
            public SerialDescriptor
            getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[]
            typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public KSerializer<?>[]
            childSerializers() {
                // Both elements use the boolean serializer, at indexes 0 and 1 in declaration
                // order.
                return new KSerializer[]{BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
            }

            static {
                SerializedUsernameModerationResultSerializer serializedUsernameModerationResultSerializer;
                // INSTANCE must exist before the descriptor, which takes it as its serializer.
                INSTANCE = serializedUsernameModerationResultSerializer = new SerializedUsernameModerationResultSerializer();
                PluginGeneratedSerialDescriptor p1 = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.UsernameModerationResultParser.SerializedUsernameModerationResult", serializedUsernameModerationResultSerializer, 2);
                p1.addElement("available", true);
                // Both elements are marked optional, which fits the false defaults in the flag
                // constructor.
                p1.addElement("allowed", true);
                descriptor = p1;
            }
        }
    }
}
