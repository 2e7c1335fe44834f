/*
 * Decodes a permissions object of three optional nullable booleans and exposes them through the
 * Flags interface. ParentalPermissionsParser hands the nested serializer's INSTANCE to its
 * JsonDecoder superclass. SerializedParentalPermissionsSerializer reads elements 0 to 2, records
 * which ones arrived in a three-bit mask and builds SerializedParentalPermissions through the
 * masked constructor, so an absent key and an explicit null both give null. serialize writes each
 * flag only when it is non-null or the encoder asks for defaults. The keys in the serialized form
 * come from the descriptor names, which differ from the Java field names.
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

import app.model.Flags;
import app.serial.json.JsonDecoder;
import w.z.c.k;

public final class ParentalPermissionsParser extends JsonDecoder<ParentalPermissionsParser.SerializedParentalPermissions> {
    public ParentalPermissionsParser() {
        super(SerializedParentalPermissions.SerializedParentalPermissionsSerializer.INSTANCE);
    }

    public static final class SerializedParentalPermissions implements Flags {
        public final Boolean collectRobloxIdGranted;
        public final Boolean collectMinecraftIdGranted;
        public final Boolean pushNotificationsEnabled;

        /**
         * isActive returns element 1, isPrivate returns element 2 and isFollowed returns element
         * 0; each may be null, and unboxing a null result throws NullPointerException.
         */
        @Override
        public Boolean isActive() {
            return this.collectMinecraftIdGranted;
        }

        @Override
        public Boolean isPrivate() {
            return this.pushNotificationsEnabled;
        }

        @Override
        public Boolean isFollowed() {
            return this.collectRobloxIdGranted;
        }

        public SerializedParentalPermissions() {
            // A zero mask leaves all three flags null, matching an empty input object.
            this(0, null, null, null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SerializedParentalPermissions)) return false;
            SerializedParentalPermissions that = (SerializedParentalPermissions) o;
            return k.a(this.collectRobloxIdGranted, that.collectRobloxIdGranted) &&
                    k.a(this.collectMinecraftIdGranted, that.collectMinecraftIdGranted) &&
                    k.a(this.pushNotificationsEnabled, that.pushNotificationsEnabled);
        }

        @Override
        public int hashCode() {
            // Boolean.TRUE hashes to 1231 and Boolean.FALSE to 1237, with null counting as 0;
            // flags (true, null, false) give 1231, then 38161, then 31 * 38161 + 1237 = 1184228.
            int result = this.collectRobloxIdGranted == null ? 0 : this.collectRobloxIdGranted.hashCode();
            result = 31 * result + (this.collectMinecraftIdGranted == null ? 0 : this.collectMinecraftIdGranted.hashCode());
            result = 31 * result + (this.pushNotificationsEnabled == null ? 0 : this.pushNotificationsEnabled.hashCode());

            return result;
        }

        @Override
        public String toString() {
            return "SerializedParentalPermissionsParser(isCollectRobloxIDGranted=" + this.collectRobloxIdGranted +
                    ", isCollectMinecraftIDGranted=" + this.collectMinecraftIdGranted +
                    ", isPushNotificationsEnabled=" + this.pushNotificationsEnabled + ')';
        }

        // Fields whose bit is not set in bitMask stay null.
        public SerializedParentalPermissions(
            int bitMask, Boolean robloxIDGranted, Boolean minecraftIDGranted, Boolean pushNotificationsEnabled
        ) {
            // Elements 0, 1 and 2 use mask bits 1, 2 and 4; a clear bit discards the argument.
            this.collectRobloxIdGranted = (bitMask & 1) != 0 ? robloxIDGranted : null;
            this.collectMinecraftIdGranted = (bitMask & 2) != 0 ? minecraftIDGranted : null;
            this.pushNotificationsEnabled = (bitMask & 4) != 0 ? pushNotificationsEnabled : null;
        }

        public static final class SerializedParentalPermissionsSerializer implements GeneratedSerializer {
            public static final SerialDescriptor descriptor;
            /**
             * INSTANCE is assigned before the static block below runs, so the descriptor is built
             * with a non-null serializer.
             */
            public static final SerializedParentalPermissionsSerializer INSTANCE = new SerializedParentalPermissionsSerializer();

            @Override
            public SerializedParentalPermissions deserialize(Decoder decoder) {
                k.e(decoder, "decoder");
                CompositeDecoder input = decoder.beginStructure(descriptor);
                Boolean collectRobloxIdGranted = null;
                Boolean minecraftIdGranted = null;
                Boolean pushNotificationsEnabled = null;

                int bitMask = 0;

                // In sequential mode all three elements are read in index order; otherwise indices
                // are requested until -1 ends the structure.
                if (!input.decodeSequentially()) {
                    do {
                        int index = input.decodeElementIndex(descriptor);

                        if (index == -1) {
                            break;
                        }

                        // The if/else chain handles indices 0 to 2 and sets one bit per element;
                        // any other index throws UnknownFieldException, and a repeated key keeps
                        // the last value.
                        if (index == 0) {
                            collectRobloxIdGranted = input.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, collectRobloxIdGranted);
                            bitMask |= 1;
                        }
                        else if (index == 1) {
                            minecraftIdGranted = input.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, minecraftIdGranted);
                            bitMask |= 2;
                        }
                        else if (index == 2) {
                            pushNotificationsEnabled = input.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, pushNotificationsEnabled);
                            bitMask |= 4;
                        }
                        else throw new UnknownFieldException(index);
                    } while (true);
                }
                else {
                    collectRobloxIdGranted = input.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, null);
                    minecraftIdGranted = input.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE, null);
                    pushNotificationsEnabled = input.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, null);

                    // Sets every bit, so all three decoded values are kept.
                    bitMask = Integer.MAX_VALUE;
                }

                input.endStructure(descriptor);

                return new SerializedParentalPermissions(bitMask, collectRobloxIdGranted, minecraftIdGranted, pushNotificationsEnabled);
            }

            @Override
            public void serialize(Encoder encoder, Object o) {
                SerializedParentalPermissions value = (SerializedParentalPermissions) o;
                k.e(encoder, "encoder");
                k.e(value, "value");

                SerialDescriptor serialDesc = descriptor;

                CompositeEncoder output = encoder.beginStructure(serialDesc);

                // A null flag is omitted unless defaults are requested; flags (null, true, null)
                // write only element 1 under the default settings.
                if (!k.a(value.collectRobloxIdGranted, null) || output.shouldEncodeElementDefault(serialDesc, 0))
                    output.encodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, value.collectRobloxIdGranted);

                if (!k.a(value.collectMinecraftIdGranted, null) || output.shouldEncodeElementDefault(serialDesc, 1))
                    output.encodeNullableSerializableElement(serialDesc, 1, BooleanSerializer.INSTANCE, value.collectMinecraftIdGranted);

                if (!k.a(value.pushNotificationsEnabled, null) || output.shouldEncodeElementDefault(serialDesc, 2))
                    output.encodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, value.pushNotificationsEnabled);

                output.endStructure(serialDesc);
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Slot order must match descriptor indices 0 to 2, and every slot is nullable,
                // like the fields.
                return new KSerializer[] {
                        w.a.a.a.w0.k.f.g1(BooleanSerializer.INSTANCE),
                        w.a.a.a.w0.k.f.g1(BooleanSerializer.INSTANCE),
                        w.a.a.a.w0.k.f.g1(BooleanSerializer.INSTANCE)
                };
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
                // The count of 3 must equal the addElement calls below, whose order fixes the
                // indices.
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor(
                    "com.mivolor.audacity.common.adaptors.parsers.ParentalPermissionsParser.SerializedParentalPermissionsParser",
                    INSTANCE, 3
                );

                // These strings are the keys in the serialized form and are distinct from the Java
                // field names, so changing one changes which input key fills the flag; each
                // element is optional, so a missing key leaves its flag null.
                desc.addElement("CollectRobloxID", true);
                desc.addElement("CollectMinecraftID", true);
                desc.addElement("sendPushNotification", true);

                descriptor = desc;
            }
        }
    }
}
