/*
 * Decodes and encodes a JSON object with an optional, nullable bio string and a required id
 * string. The outer class passes the nested serializer's INSTANCE to JsonDecoder. Decoding
 * collects the elements, in order or by index, into a two-bit presence mask. The constructor then
 * sets bio to null when it was absent and throws when id was absent. Encoding writes bio only when
 * it passes the null check or the encoder asks for defaults, and always writes id. Callers read
 * bio through the Permalink interface.
 */
package app.parsers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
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

import app.serial.json.JsonDecoder;
import app.model.Permalink;

public final class UpdateBioResponse extends JsonDecoder<UpdateBioResponse.SerializedUpdateBioResponse> {
    public UpdateBioResponse() {
        // INSTANCE is created in the serializer's static block on first access and shared by every
        // decoder of this type.
        super(SerializedUpdateBioResponse.UpdateBioResponseSerializer.INSTANCE);
    }

    public static final class SerializedUpdateBioResponse implements Permalink {
        /**
         * Null when the response carries no bio.
         */
        public final String bio;
        /**
         * Required element; the flag constructor throws rather than leave it unset.
         */
        public final String id;

        @Override
        public int
        hashCode() {
            // Hash is bio * 31 + id, with null counting as 0; for example, bio hash 1 and id hash
            // 2 give 33.
            String s = this.bio;
            int result = (s != null ? s.hashCode() : 0) * 31;
            String s2 = this.id;
            return result + (s2 != null ? s2.hashCode() : 0);
        }

        @Override
        public String
        toString() {
            return "SerializedUpdateBioResponse(bio=" + this.bio + ", id=" + this.id + ")";
        }

        @Override
        public boolean
        equals(Object o) {
            return this == o || o instanceof SerializedUpdateBioResponse && w.z.c.k.a(this.bio, ((SerializedUpdateBioResponse) o).bio) && w.z.c.k.a(this.id, ((SerializedUpdateBioResponse) o).id);
        }

        @Override
        public String getPermalink() {
            // Hands back bio, so the result is null whenever the response carried no bio.
            return this.bio;
        }

        // Bit 0 of seen1 marks bio as present, bit 1 marks id as present.
        public SerializedUpdateBioResponse(int seen1, String bio, String id) {
            // bio is settled before id is checked, so input missing both still fails, and the
            // exception names id.
            if ((seen1 & 1) == 0) {
                bio = null;
            }
            this.bio = bio;
            // For example, seen1 = 1 (only bio seen) throws MissingFieldException("id").
            if ((seen1 & 2) == 0) {
                throw new MissingFieldException("id");
            }
            this.id = id;
        }

        public static final class UpdateBioResponseSerializer implements GeneratedSerializer {
            public static final SerialDescriptor descriptor;
            public static final UpdateBioResponseSerializer INSTANCE;

            @Override
            public void
            serialize(Encoder encoder, Object o) {
                SerializedUpdateBioResponse value = (SerializedUpdateBioResponse) o;
                SerialDescriptor desc = descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                // bio is skipped when null unless defaults are encoded
                if (!w.z.c.k.a(value.bio, null) || output.shouldEncodeElementDefault(desc, 0)) {
                    // The nullable element call lets a null bio be written when the encoder asks
                    // for defaults.
                    output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.bio);
                }
                // id is written with no check because the descriptor marks it required.
                output.encodeStringElement(desc, 1, value.id);
                output.endStructure(desc);
            }

            @Override
            public SerialDescriptor
            getDescriptor() {
                return descriptor;
            }

            @Override
            public Object
            deserialize(Decoder decoder) {
                String id;
                int flags;
                String bio_;
                SerialDescriptor desc = descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                if (input.decodeSequentially()) {
                    // elements come in declaration order
                    bio_ = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, null);
                    // id uses the plain string element call, while bio at index 0 uses the
                    // nullable form, so only bio may decode to null.
                    id = input.decodeStringElement(desc, 1);
                    // Every bit set means the constructor keeps both decoded values.
                    flags = Integer.MAX_VALUE;
                } else {
                    boolean bl = true;
                    String bio = null;
                    id = null;
                    int flags1 = 0;
                    while (bl) {
                        int index = input.decodeElementIndex(desc);
                        if (index == -1) {
                            bl = false;
                            continue;
                        }
                        if (index == 0) {
                            // The earlier bio is passed back as the previous value, so a repeated
                            // key is decoded with it in hand; bit 0 is set even if the value is
                            // null.
                            bio = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, bio);
                            flags1 |= 1;
                            continue;
                        }
                        if (index != 1) {
                            // Indexes beyond 0 and 1 have no field here and end decoding with an
                            // exception.
                            throw new UnknownFieldException(index);
                        }
                        id = input.decodeStringElement(desc, 1);
                        // Without this bit the constructor throws, even if id was assigned some
                        // other way.
                        flags1 |= 2;
                    }
                    bio_ = bio;
                    flags = flags1;
                }
                input.endStructure(desc);
                // Construction follows endStructure, so a missing id is reported only after the
                // input object has been fully read.
                return new SerializedUpdateBioResponse(flags, bio_, id);
            }

            @Override
            public KSerializer<?>[]
            typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public KSerializer<?>[]
            childSerializers() {
                // The first entry, for bio at index 0, is built from StringSerializer by a helper
                // call; the second serves id directly.
                return new KSerializer[]{w.a.a.a.w0.k.f.g1(StringSerializer.INSTANCE), StringSerializer.INSTANCE};
            }

            static {
                PluginGeneratedSerialDescriptor p1;
                UpdateBioResponseSerializer updateBioResponseSerializer;
                // INSTANCE is assigned first because the descriptor built next takes the
                // serializer as an argument.
                INSTANCE = updateBioResponseSerializer = new UpdateBioResponseSerializer();
                (p1 = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.UpdateBioResponseParser.SerializedUpdateBioResponse", updateBioResponseSerializer, 2)).addElement("bio", true);
                // false makes id required, matching the constructor's throw, while bio, added just
                // above with true, is optional.
                p1.addElement("id", false);
                descriptor = p1;
            }
        }
    }
}
