/*
 * Decodes a JSON object with a required stickerPacks array into an immutable StickerPacksList, by
 * giving the nested serializer to the JsonDecoder base. deserialize reads the array with a list
 * serializer built over the sticker pack serializer and sets bit 0 of a mask when the key appears.
 * The mask constructor throws MissingFieldException when that bit is clear. serialize always
 * writes the array, and getPosts returns it unchanged.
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

import app.model.Posts;
import app.serial.json.JsonDecoder;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class StickerPacksListParser extends JsonDecoder<StickerPacksListParser.StickerPacksList> {

    public static final class StickerPacksList implements Posts {

        /**
         * Element 0 and required: there is no default, so an object without stickerPacks cannot be
         * decoded.
         */
        public final List<StickerPackParser.StickerPackData> stickerPacks;

        public static final class StickerPacksListSerializer implements GeneratedSerializer {
            public static final SerialDescriptor descriptor;
            public static final StickerPacksListSerializer instance;

            @Override
            public KSerializer<?>[] childSerializers() {
                // The only element is an ArrayList of sticker packs, each handled by the sticker
                // pack serializer.
                return new KSerializer[]{new ArrayListSerializer(StickerPackParser.StickerPackData.StickerPackSerializer.INSTANCE)};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
            static {
                StickerPacksListSerializer stickerPacksListSerializer = new StickerPacksListSerializer();
                instance = stickerPacksListSerializer;
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.StickerPacksListParser.SerializedStickerPacksList", stickerPacksListSerializer, 1);
                // false marks stickerPacks as required, which the constructor enforces through the
                // mask.
                pluginDescriptor.addElement("stickerPacks", false);
                descriptor = pluginDescriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                StickerPacksList stickerPacksList = (StickerPacksList) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(stickerPacksList, "value");
                SerialDescriptor desc = descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                Intrinsics.checkNotNullParameter(stickerPacksList, "self");
                Intrinsics.checkNotNullParameter(output, "output");
                Intrinsics.checkNotNullParameter(desc, "serialDesc");
                // The list is written unconditionally because it has no default to omit.
                output.encodeSerializableElement(desc, 0, new ArrayListSerializer(StickerPackParser.StickerPackData.StickerPackSerializer.INSTANCE), stickerPacksList.stickerPacks);
                output.endStructure(desc);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public Object deserialize(Decoder decoder) {
                int i;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                List list = null;
                // In sequential mode the list is read directly and the mask is set to all ones, so
                // the constructor accepts it.
                if (input.decodeSequentially()) {
                    list = (List) input.decodeSerializableElement(desc, 0, new ArrayListSerializer(StickerPackParser.StickerPackData.StickerPackSerializer.INSTANCE), null);
                    i = Integer.MAX_VALUE;
                } else {
                    boolean reading = true;
                    int readMask = 0;
                    // decodeElementIndex returns 0 for the stickerPacks key and -1 at the end of
                    // the object. Any other index throws UnknownFieldException.
                    while (reading) {
                        int index = input.decodeElementIndex(desc);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            // The list read so far is passed as previousValue, so a repeated key
                            // reaches the list serializer together with the earlier list.
                            list = input.decodeSerializableElement(desc, 0, new ArrayListSerializer(StickerPackParser.StickerPackData.StickerPackSerializer.INSTANCE), list);
                            readMask |= 1;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    }
                    i = readMask;
                }
                // endStructure runs on both branches before the list is wrapped.
                input.endStructure(desc);
                StickerPacksList stickerPacksList = new StickerPacksList(i, list);
                return stickerPacksList;
            }
        }

        /**
         * Bit 0 is set only when stickerPacks was read. Example: input {} leaves the mask at 0 and
         * throws MissingFieldException. Input {"stickerPacks":[]} sets it to 1 and keeps the empty
         * list.
         */
        public StickerPacksList(int i, List list) {
            if ((i & 1) != 0) {
                this.stickerPacks = list;
                return;
            }
            throw new MissingFieldException("stickerPacks");
        }

        @Override
        public List<StickerPackParser.StickerPackData> getPosts() {
            return this.stickerPacks;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Lists are compared with Intrinsics.areEqual, which uses List equality and is
                // null-safe.
                return (obj instanceof StickerPacksList) && Intrinsics.areEqual(this.stickerPacks, ((StickerPacksList) obj).stickerPacks);
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is the list's own hash, or 0 when the field is null.
            List<StickerPackParser.StickerPackData> list = this.stickerPacks;
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("SerializedStickerPacksList(stickerPacks=");
            builder.append(this.stickerPacks);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Gives the JsonDecoder base the serializer singleton used for every payload.
     */
    public StickerPacksListParser() {
        super(StickerPacksList.StickerPacksListSerializer.instance);
    }
}
