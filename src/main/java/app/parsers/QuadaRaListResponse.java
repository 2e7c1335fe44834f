/*
 * Decodes and encodes a JSON object whose only element, gameWithMes, is a required list of
 * SerializedQuadaRa values. The outer class gives the nested serializer's INSTANCE to JsonDecoder.
 * Decoding reads that one element, in order or by index, and passes a presence bit to the
 * constructor, which throws MissingFieldException when the element was absent. Encoding always
 * writes the list. The decoded list is exposed through the Comments interface.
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.serial.json.JsonDecoder;
import app.model.Comments;
import java.util.List;

public final class QuadaRaListResponse extends JsonDecoder<QuadaRaListResponse.SerializedQuadaRaList> {
    public QuadaRaListResponse() {
        super(SerializedQuadaRaList.SerializedQuadaRaListSerializer.INSTANCE);
    }

    public static final class SerializedQuadaRaList implements Comments {
        /**
         * Stored exactly as decoded; there is no empty-list fallback, because the element is
         * required.
         */
        public final List<SerializedQuadaRa> gameWithMes;

        @Override
        public boolean
        equals(Object object) {
            return this == object || object instanceof SerializedQuadaRaList && w.z.c.k.a(this.gameWithMes, ((SerializedQuadaRaList) object).gameWithMes);
        }

        @Override
        public int
        hashCode() {
            List<SerializedQuadaRa> list = this.gameWithMes;
            // Hash is just the list's hash, or 0 when the list is null.
            return list != null ? list.hashCode() : 0;
        }

        @Override
        public List<SerializedQuadaRa>
        getComments() {
            // The gameWithMes list is what this type exposes as its comments.
            return this.gameWithMes;
        }

        @Override
        public String
        toString() {
            return "SerializadQuadaRaList(gameWithMes=" + this.gameWithMes + ")";
        }

        // Bit 0 of n marks gameWithMes as present.
        public SerializedQuadaRaList(int n, List<SerializedQuadaRa> list) {
            // For example, n = 0 (the element never appeared) throws before any field is set.
            if ((n & 1) == 0) {
                throw new MissingFieldException("gameWithMes");
            }
            this.gameWithMes = list;
        }

        public static final class SerializedQuadaRaListSerializer implements GeneratedSerializer {
            public static final SerializedQuadaRaListSerializer INSTANCE;
            public static final SerialDescriptor descriptor;

            @Override
            public SerialDescriptor
            getDescriptor() {
                return descriptor;
            }

            @Override
            public void
            serialize(Encoder encoder, Object o) {
                SerializedQuadaRaList value = (SerializedQuadaRaList) o;
                SerialDescriptor desc = descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                // Written with no default check because the descriptor marks the only element
                // required.
                output.encodeSerializableElement(desc, 0, new ArrayListSerializer(SerializedQuadaRa.Serializer.INSTANCE), value.gameWithMes);
                output.endStructure(desc);
            }

            @Override
            public KSerializer<?>[]
            childSerializers() {
                // The single child serializer sits at index 0 and must match the descriptor's only
                // element.
                return new KSerializer[]{new ArrayListSerializer(SerializedQuadaRa.Serializer.INSTANCE)};
            }

            @Override
            public KSerializer<?>[]
            typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            static {
                SerializedQuadaRaListSerializer serializedQuadaRaListSerializer;
                INSTANCE = serializedQuadaRaListSerializer = new SerializedQuadaRaListSerializer();
                // The descriptor is built with a count of one element.
                PluginGeneratedSerialDescriptor p1 = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.QuadaRaListParser.SerializadQuadaRaList", serializedQuadaRaListSerializer, 1);
                // false makes gameWithMes required, which is why the constructor throws when bit 0
                // is clear.
                p1.addElement("gameWithMes", false);
                descriptor = p1;
            }

            @Override
            public Object
            deserialize(Decoder decoder) {
                Object gameWithMes;
                int flags;
                SerialDescriptor desc = descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                if (input.decodeSequentially()) {
                    // elements come in declaration order
                    gameWithMes = input.decodeSerializableElement(desc, 0, new ArrayListSerializer(SerializedQuadaRa.Serializer.INSTANCE), null);
                    // Every bit set passes the constructor's presence check in this path.
                    flags = Integer.MAX_VALUE;
                } else {
                    boolean bl = true;
                    gameWithMes = null;
                    // flags stays 0 if the object holds no elements, and the constructor then
                    // throws MissingFieldException.
                    flags = 0;
                    while (bl) {
                        int index = input.decodeElementIndex(desc);
                        if (index == -1) {
                            bl = false;
                            continue;
                        }
                        // Only index 0 is declared, so any other index raises
                        // UnknownFieldException.
                        if (index != 0) {
                            throw new UnknownFieldException(index);
                        }
                        // The previous list is passed back in, so a repeated key is decoded with
                        // the earlier result in hand.
                        gameWithMes = input.decodeSerializableElement(desc, 0, new ArrayListSerializer(SerializedQuadaRa.Serializer.INSTANCE), gameWithMes);
                        flags |= 1;
                    }
                }
                input.endStructure(desc);
                // The structure is already closed here, so the missing-field check in the
                // constructor runs after the whole object has been read.
                return new SerializedQuadaRaList(flags, (List<SerializedQuadaRa>) gameWithMes);
            }
        }
    }
}
