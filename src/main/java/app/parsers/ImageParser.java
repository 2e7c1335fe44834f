/*
 * Decodes JSON into an immutable image record holding a photo flag, an optional sticker and an
 * optional source string, and encodes the record back to JSON. The nested serializer reads
 * elements in whatever order the decoder reports them. It sets one bit in a mask for each element
 * it finds and passes the mask to the record's constructor, so missing elements take their
 * defaults. serialize skips elements that are still at their defaults unless the encoder asks for
 * defaults, so an omitted element reads back as the same value. The record exposes the source as
 * its name and the sticker as its icon.
 */
package app.parsers;

import app.model.Media;
import app.model.Theme;
import app.models.serialized.SerializedSticker;
import app.serial.json.JsonDecoder;
import kotlin.jvm.internal.Intrinsics;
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
import kotlinx.serialization.internal.StringSerializer;

public final class ImageParser extends JsonDecoder<ImageParser.SerializedImage> {

    public ImageParser() {
        // Passes the superclass the single shared serializer instance; this parser does not create
        // a serializer of its own.
        super(SerializedImage.SerializedImageSerializer.instance);
    }


    public final static class SerializedImage implements Theme {

        public final boolean containsPhoto;
        public final SerializedSticker sticker;
        public final String imageSrc;

        /**
         * Builds the all-default record with no photo, no sticker and no source, the same values
         * the mask constructor uses for absent elements.
         */
        public SerializedImage() {
            this.containsPhoto = false;
            this.sticker = null;
            this.imageSrc = null;
        }

        // Bits of seen mark the fields that were present in the input; absent ones get their defaults.
        public SerializedImage(int seen, boolean containsPhoto, SerializedSticker sticker, String imageSrc) {
            // Worked example: input holding only imageSrc gives seen 4. Bits 1 and 2 are clear, so
            // the record gets containsPhoto false and a null sticker but keeps the given source.
            this.containsPhoto = (seen & 1) == 0 ? false : containsPhoto;
            if ((seen & 2) != 0) {
                this.sticker = sticker;
            } else {
                this.sticker = null;
            }
            if ((seen & 4) != 0) {
                this.imageSrc = imageSrc;
            } else {
                this.imageSrc = null;
            }
        }

        @Override
        public final String getName() {
            // Returns the source string, which is null when the element was absent or was given as
            // null.
            return this.imageSrc;
        }

        @Override
        public final Media getIcon() {
            // Returns the decoded sticker as the Media icon, or null when no sticker was decoded.
            return this.sticker;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SerializedImage)) {
                return false;
            }
            SerializedImage other = (SerializedImage) o;
            // Compares all three fields, using null-aware equality for the sticker and the source.
            // These are the same fields that hashCode mixes in.
            return containsPhoto == other.containsPhoto
                    && Intrinsics.areEqual(sticker, other.sticker)
                    && Intrinsics.areEqual(imageSrc, other.imageSrc);
        }

        @Override
        public int hashCode() {
            // Folds the fields together with multiplier 31. With containsPhoto true and both
            // references null, the value goes 31, then (31 + 0) * 31 = 961, then 961 + 0 = 961.
            int result = (containsPhoto ? 1 : 0) * 31;
            result = (result + (sticker != null ? sticker.hashCode() : 0)) * 31;
            return result + (imageSrc != null ? imageSrc.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "SerializedImage(containsPhoto=" + containsPhoto + ", sticker=" + sticker
                    + ", imageSrc=" + imageSrc + ")";
        }

        public final static class SerializedImageSerializer
                implements GeneratedSerializer {

            /**
             * The instance is created before the static block runs, so the descriptor built there
             * can refer to it.
             */
            public static final ImageParser.SerializedImage.SerializedImageSerializer instance = new ImageParser.SerializedImage.SerializedImageSerializer();
            public static final SerialDescriptor descriptor;

            @Override
            public Object deserialize(Decoder decoder) {
                SerialDescriptor desc = descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                boolean containsPhoto;
                SerializedSticker sticker;
                String imageSrc;
                byte seen;
                // When the decoder does not promise sequential input, the loop asks for element
                // indexes one at a time. Each local starts at its default, so an element that
                // never appears keeps it.
                if (!input.decodeSequentially()) {
                    sticker = null;
                    imageSrc = null;
                    containsPhoto = false;
                    seen = 0;

                    while (true) {
                        int index = input.decodeElementIndex(desc);
                        // An index of -1 means the object has no more elements.
                        if (index == -1) {
                            break;
                        }

                        switch (index) {
                            case 0:
                                containsPhoto = input.decodeBooleanElement(desc, 0);
                                seen |= 1;
                                break;
                            case 1:
                                // A repeated key is decoded again, with the earlier value passed
                                // in as the old value.
                                sticker = (SerializedSticker)input.decodeNullableSerializableElement(desc, 1, SerializedSticker.SerializedStickerSerializer.INSTANCE, sticker);
                                seen |= 2;
                                break;
                            case 2:
                                imageSrc = (String)input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, imageSrc);
                                seen |= 4;
                                break;
                            default:
                                // Any index outside 0 to 2 stops decoding with
                                // UnknownFieldException.
                                throw new UnknownFieldException(index);
                        }
                    }
                } else {
                    containsPhoto = input.decodeBooleanElement(desc, 0);
                    sticker = (SerializedSticker)input.decodeNullableSerializableElement(desc, 1, SerializedSticker.SerializedStickerSerializer.INSTANCE, null);
                    imageSrc = (String)input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                    // Sequential decoding reads all three elements in order, so all three mask
                    // bits are set: 1 | 2 | 4 = 7.
                    seen = 7;
                }

                // The structure is closed after the last element is read and before the record is
                // built.
                input.endStructure(desc);
                return new ImageParser.SerializedImage(seen, containsPhoto, sticker, imageSrc);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                ImageParser.SerializedImage self = (ImageParser.SerializedImage)value;
                SerialDescriptor desc = descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                // Each element is written only when it differs from its default (false or null) or
                // when the encoder asks to write defaults. This mirrors the defaults the mask
                // constructor fills in on decode.
                if (self.containsPhoto || output.shouldEncodeElementDefault(desc, 0)) {
                    output.encodeBooleanElement(desc, 0, self.containsPhoto);
                }

                if (!Intrinsics.areEqual(self.sticker, null) || output.shouldEncodeElementDefault(desc, 1)) {
                    output.encodeNullableSerializableElement(desc, 1, SerializedSticker.SerializedStickerSerializer.INSTANCE, self.sticker);
                }

                if (!Intrinsics.areEqual(self.imageSrc, null) || output.shouldEncodeElementDefault(desc, 2)) {
                    output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, self.imageSrc);
                }

                output.endStructure(desc);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Child serializers are listed in element order: the boolean serializer for index
                // 0, then the sticker and string serializers, each passed through g1, for indexes
                // 1 and 2.
                return new KSerializer[]{BooleanSerializer.INSTANCE, w.a.a.a.w0.k.f.g1(SerializedSticker.SerializedStickerSerializer.INSTANCE), w.a.a.a.w0.k.f.g1(StringSerializer.INSTANCE)};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            static {
                // Declares three elements in the same index order as the decode switch. The true
                // flag marks each one optional, which matches the defaults the mask constructor
                // supplies.
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.ImageParser.SerializedImage", instance, 3);
                desc.addElement("containsPhoto", true);
                desc.addElement("sticker", true);
                desc.addElement("imageSrc", true);
                descriptor = desc;
            }
        }
    }
}
