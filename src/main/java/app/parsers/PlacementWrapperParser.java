/*
 * Decodes a JSON object with two optional, nullable integer keys, "infeed" and "preroll", into a
 * SerializedPlacementWrapper. Its Countable count is the preroll value; infeed is only stored,
 * compared, hashed and printed. The parser passes the singleton serializer to its JsonDecoder
 * base. Deserialization records the keys it saw as bits 1 and 2 of a mask, and the mask-taking
 * constructor turns an absent key into null. Serialization leaves out a null field unless the
 * encoder asks for defaults.
 */
package app.parsers;

import app.model.Countable;
import app.serial.json.JsonDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class PlacementWrapperParser extends JsonDecoder<PlacementWrapperParser.SerializedPlacementWrapper> {

    public PlacementWrapperParser() {
        super(SerializedPlacementWrapper.SerializedPlacementWrapperSerializer.INSTANCE);
    }

    public static final class SerializedPlacementWrapper implements Countable {
        /**
         * Either field can be null, both when its key is missing and when the JSON value is null.
         */
        public final Integer infeed;
        public final Integer preroll;

        public SerializedPlacementWrapper() {
            this.infeed = null;
            this.preroll = null;
        }
        /**
         * Returns preroll, not infeed. The result is null when preroll was absent or null.
         */
        @Override
        public Integer getCount() {
            return this.preroll;
        }

        // seen: bit mask of the fields present in the input; absent ones get their defaults
        public SerializedPlacementWrapper(int seen, Integer infeed, Integer preroll) {
            // Worked example: {"preroll":3} yields seen = 2, so infeed becomes null and preroll is
            // 3. seen = 3 keeps both arguments, and seen = 0 gives two nulls.
            if ((seen & 1) != 0) {
                this.infeed = infeed;
            } else {
                this.infeed = null;
            }
            if ((seen & 2) != 0) {
                this.preroll = preroll;
            } else {
                this.preroll = null;
            }
        }

        public static final class SerializedPlacementWrapperSerializer implements GeneratedSerializer {
            public static final SerializedPlacementWrapperSerializer INSTANCE = new SerializedPlacementWrapperSerializer();
            public static final SerialDescriptor descriptor;
            static {
                // The order of these calls fixes indexes 0 and 1, which deserialize, serialize and
                // the mask bits rely on. Both elements are optional.
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.PlacementWrapperParser.SerializedPlacementWrapperParser", INSTANCE, 2);
                desc.addElement("infeed", true);
                desc.addElement("preroll", true);
                descriptor = desc;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[] { w.a.a.a.w0.k.f.g1(IntSerializer.INSTANCE), w.a.a.a.w0.k.f.g1(IntSerializer.INSTANCE) };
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
                Integer infeed = null;
                Integer preroll;
                if (!input.decodeSequentially()) {
                    preroll = null;
                    mask = 0;
                    while (true) {
                        int index = input.decodeElementIndex(desc);
                        if (index == -1) {
                            break;
                        } else if (index == 0) {
                            // A nullable read accepts JSON null and still sets the bit. A present
                            // null and a missing key therefore both end as null, but by different
                            // paths.
                            infeed = input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, infeed);
                            mask |= 1;
                        } else if (index == 1) {
                            preroll = input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, preroll);
                            mask |= 2;
                        } else {
                            // An index beyond the two declared elements throws
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                    }
                } else {
                    infeed = input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, null);
                    preroll = input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, null);
                    // With all bits set, the constructor treats both fields as present and keeps
                    // the decoded values unchanged.
                    mask = Integer.MAX_VALUE;
                }
                input.endStructure(desc);
                return new SerializedPlacementWrapper(mask, infeed, preroll);
            }
            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }
            @Override
            public void serialize(Encoder encoder, Object obj) {
                SerializedPlacementWrapper value = (SerializedPlacementWrapper) obj;
                SerialDescriptor desc = descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                // A null field is skipped unless the encoder asks for defaults. When it is written
                // anyway, it is encoded as null.
                if (!Intrinsics.areEqual(value.infeed, (Object) null) || output.shouldEncodeElementDefault(desc, 0)) {
                    output.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, value.infeed);
                }
                if (!Intrinsics.areEqual(value.preroll, (Object) null) || output.shouldEncodeElementDefault(desc, 1)) {
                    output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, value.preroll);
                }
                output.endStructure(desc);
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SerializedPlacementWrapper) {
                    SerializedPlacementWrapper that = (SerializedPlacementWrapper) other;
                    return Intrinsics.areEqual(this.infeed, that.infeed) && Intrinsics.areEqual(this.preroll, that.preroll);
                }
                return false;
            }
            return true;
        }
        @Override
        public int hashCode() {
            Integer infeed = this.infeed;
            int prerollHash = 0;
            // The hash is infeed * 31 + preroll, with null counting as 0. For example, infeed 1
            // and preroll 2 give 1 * 31 + 2 = 33.
            int hashCode = (infeed != null ? infeed.hashCode() : 0) * 31;
            Integer preroll = this.preroll;
            if (preroll != null) {
                prerollHash = preroll.hashCode();
            }
            return hashCode + prerollHash;
        }
        @Override
        public String toString() {
            StringBuilder sb = e.c.a.a.a.s("SerializedPlacementWrapperParser(infeed=");
            sb.append(this.infeed);
            sb.append(", preroll=");
            sb.append(this.preroll);
            sb.append(")");
            return sb.toString();
        }
    }
}
