/*
 * Reads and writes a sticker pack through a hand-written kotlinx.serialization
 * GeneratedSerializer, whose singleton the parser passes to its superclass. A pack holds an id,
 * four nullable strings and a list of stickers. The sticker list is the only optional element.
 * deserialize builds a presence mask, and the data constructor throws MissingFieldException for
 * the first required element whose bit is clear, while a missing sticker list becomes
 * EmptyList.INSTANCE. serialize always writes the five required elements, and writes the list
 * unless it holds that empty default and defaults are not requested. StickerPackData exposes the
 * values through the app.model.Post getters.
 */
package app.parsers;

import kotlin.collections.EmptyList;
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
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

public final class StickerPackParser extends app.serial.json.JsonDecoder<StickerPackParser.StickerPackData> {

    public StickerPackParser() {
        super(StickerPackData.StickerPackSerializer.INSTANCE);
    }

    public static final class StickerPackData implements app.model.Post {
        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public String getTitle() {
            return this.name;
        }

        @Override
        public List<app.models.serialized.SerializedSticker> getMedia() {
            return this.stickers;
        }

        /**
         * getBody, getCreatedAt and getPermalink return companyName, bannerUrl and previewUrl
         * respectively, so callers of these Post getters receive those fields.
         */
        @Override
        public String getBody() {
            return this.companyName;
        }

        @Override
        public String getCreatedAt() {
            return this.bannerUrl;
        }

        @Override
        public String getPermalink() {
            return this.previewUrl;
        }

        /**
         * The fields follow descriptor indices 0 to 5. Only id is decoded as a non-nullable
         * string; the next four may hold null even when present.
         */
        public final String id;
        public final String name;
        public final String previewUrl;
        public final String bannerUrl;
        public final String companyName;
        public final List<app.models.serialized.SerializedSticker> stickers;

        /**
         * Keeps no per-call state, so the one INSTANCE serves every decode and encode.
         */
        public static final class StickerPackSerializer implements GeneratedSerializer {

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * This declaration must stay before the static block, because the descriptor
             * constructor there takes INSTANCE and static initializers run in text order.
             */
            public static final StickerPackSerializer INSTANCE = new StickerPackSerializer();
            public static final SerialDescriptor descriptor;

            static {
                // Declares six elements. The false flag makes the first five required, leaving
                // stickers at index 5 as the only optional one. These indices are the mask bits
                // that the data constructor checks.
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.StickerPackParser.SerializedStickerPack", INSTANCE, 6);
                generatedDescriptor.addElement("id", false);
                generatedDescriptor.addElement("name", false);
                generatedDescriptor.addElement("previewUrl", false);
                generatedDescriptor.addElement("bannerUrl", false);
                generatedDescriptor.addElement("companyName", false);
                generatedDescriptor.addElement("stickers", true);
                descriptor = generatedDescriptor;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                StringSerializer stringSerializer = StringSerializer.INSTANCE;
                // id at index 0 uses StringSerializer.INSTANCE directly. Indices 1 to 4 pass it
                // through a helper call, matching the nullable element calls used to read and
                // write them. Index 5 is the sticker list.
                return new KSerializer[]{stringSerializer, w.a.a.a.w0.k.f.g1(stringSerializer), w.a.a.a.w0.k.f.g1(stringSerializer), w.a.a.a.w0.k.f.g1(stringSerializer), w.a.a.a.w0.k.f.g1(stringSerializer), new ArrayListSerializer(app.models.serialized.SerializedSticker.SerializedStickerSerializer.INSTANCE)};
            }

            @Override
            public Object deserialize(Decoder decoder) {
                int mask;
                // Only id is initialized here, because neither branch gives it a default and it is
                // passed to the constructor afterwards. If the id element never arrives, bit 1
                // stays clear and the constructor throws before this null is stored.
                String id = null;
                String name;
                String previewUrl;
                String bannerUrl;
                String companyName;
                List stickers;
                w.z.c.k.e(decoder, "decoder");
                SerialDescriptor desc = descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                // In sequential mode every element is read in index order. Integer.MAX_VALUE sets
                // every bit, so every required-element check in the constructor passes.
                if (input.decodeSequentially()) {
                    id = input.decodeStringElement(desc, 0);
                    name = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                    previewUrl = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                    bannerUrl = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                    companyName = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
                    stickers = (List) input.decodeSerializableElement(desc, 5, new ArrayListSerializer(app.models.serialized.SerializedSticker.SerializedStickerSerializer.INSTANCE), null);
                    mask = Integer.MAX_VALUE;
                } else {
                    name = null;
                    previewUrl = null;
                    bannerUrl = null;
                    companyName = null;
                    stickers = null;
                    mask = 0;
                    boolean reading = true;
                    while (reading) {
                        // Each case sets bit 1 << index. -1 (CompositeDecoder.DECODE_DONE) ends
                        // the loop, and any index above 5 throws UnknownFieldException.
                        int index = input.decodeElementIndex(desc);
                        switch (index) {
                            case -1:
                                reading = false;
                                break;
                            case 0:
                                // id is read without a previous value, so a repeated id replaces
                                // the earlier one.
                                id = input.decodeStringElement(desc, 0);
                                mask |= 1;
                                break;
                            case 1:
                                name = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, name);
                                mask |= 2;
                                break;
                            case 2:
                                previewUrl = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, previewUrl);
                                mask |= 4;
                                break;
                            case 3:
                                bannerUrl = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, bannerUrl);
                                mask |= 8;
                                break;
                            case 4:
                                companyName = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, companyName);
                                mask |= 16;
                                break;
                            case 5:
                                // The list read so far is passed as the previous value when
                                // stickers appears more than once.
                                stickers = (List) input.decodeSerializableElement(desc, 5, new ArrayListSerializer(app.models.serialized.SerializedSticker.SerializedStickerSerializer.INSTANCE), stickers);
                                mask |= 32;
                                break;
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                input.endStructure(desc);
                // Example: a structure with only id and name gives mask 1 | 2 = 3. The constructor
                // accepts id and name, then throws MissingFieldException for previewUrl.
                return new StickerPackData(mask, id, name, previewUrl, bannerUrl, companyName, stickers);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // The cast expects a StickerPackData; any other value throws ClassCastException
                // before the structure is begun.
                StickerPackData data = (StickerPackData) value;
                w.z.c.k.e(encoder, "encoder");
                w.z.c.k.e(data, "value");
                SerialDescriptor desc = descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                w.z.c.k.e(data, "self");
                w.z.c.k.e(output, "output");
                w.z.c.k.e(desc, "serialDesc");
                // id goes through encodeStringElement, the non-nullable call. name through
                // companyName use the nullable call and are written even when null, since required
                // elements have no default to skip.
                output.encodeStringElement(desc, 0, data.id);
                output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, data.name);
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, data.previewUrl);
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, data.bannerUrl);
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, data.companyName);
                // Stickers are skipped only when the test against EmptyList.INSTANCE succeeds and
                // the output does not ask for defaults. EmptyList.INSTANCE is the value the
                // constructor substitutes for an absent list.
                if (!w.z.c.k.a(data.stickers, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(desc, 5)) {
                    output.encodeSerializableElement(desc, 5, new ArrayListSerializer(app.models.serialized.SerializedSticker.SerializedStickerSerializer.INSTANCE), data.stickers);
                }
                output.endStructure(desc);
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof StickerPackData) {
                    StickerPackData other = (StickerPackData) obj;
                    // Fields are compared in declaration order, and the first mismatch returns
                    // false. A non-StickerPackData argument, null included, always yields false.
                    if (!w.z.c.k.a(this.id, other.id) || !w.z.c.k.a(this.name, other.name) || !w.z.c.k.a(this.previewUrl, other.previewUrl) || !w.z.c.k.a(this.bannerUrl, other.bannerUrl) || !w.z.c.k.a(this.companyName, other.companyName) || !w.z.c.k.a(this.stickers, other.stickers)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String id = this.id;
            // Folds the six fields in order with a factor of 31, counting null as 0. Example: id
            // hash 1 and every other field null gives 1 multiplied by 31 five times, 31 to the
            // fifth power = 28629151.
            int result = (id != null ? id.hashCode() : 0) * 31;
            String name = this.name;
            result = (result + (name != null ? name.hashCode() : 0)) * 31;
            String previewUrl = this.previewUrl;
            result = (result + (previewUrl != null ? previewUrl.hashCode() : 0)) * 31;
            String bannerUrl = this.bannerUrl;
            result = (result + (bannerUrl != null ? bannerUrl.hashCode() : 0)) * 31;
            String companyName = this.companyName;
            result = (result + (companyName != null ? companyName.hashCode() : 0)) * 31;
            List<app.models.serialized.SerializedSticker> stickers = this.stickers;
            return result + (stickers != null ? stickers.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("SerializedStickerPack(id=");
            sb.append(this.id);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", previewUrl=");
            sb.append(this.previewUrl);
            sb.append(", bannerUrl=");
            sb.append(this.bannerUrl);
            sb.append(", companyName=");
            sb.append(this.companyName);
            sb.append(", stickers=");
            sb.append(this.stickers);
            sb.append(")");
            return sb.toString();
        }

        // bit n of mask is set when field n was present in the input; all but the stickers are required
        public StickerPackData(int mask, String id, String name, String previewUrl, String bannerUrl, String companyName, List stickers) {
            // The checks run from bit value 1 to 16 and stop at the first clear one, so only that
            // element is named in the exception. Example: mask 29 (1 + 4 + 8 + 16) lacks the name
            // bit, value 2, and throws MissingFieldException("name").
            if ((mask & 1) != 0) {
                this.id = id;
                // A set bit means present, not non-null: a name decoded as null passes this check
                // and is stored as null.
                if ((mask & 2) != 0) {
                    this.name = name;
                    if ((mask & 4) != 0) {
                        this.previewUrl = previewUrl;
                        if ((mask & 8) != 0) {
                            this.bannerUrl = bannerUrl;
                            if ((mask & 16) != 0) {
                                this.companyName = companyName;
                                // Only stickers has a fallback. With the 32 bit clear it becomes
                                // EmptyList.INSTANCE, so a pack without stickers still decodes.
                                if ((mask & 32) != 0) {
                                    this.stickers = stickers;
                                } else {
                                    this.stickers = EmptyList.INSTANCE;
                                }
                            } else {
                                throw new MissingFieldException("companyName");
                            }
                        } else {
                            throw new MissingFieldException("bannerUrl");
                        }
                    } else {
                        throw new MissingFieldException("previewUrl");
                    }
                } else {
                    throw new MissingFieldException("name");
                }
            } else {
                throw new MissingFieldException("id");
            }
        }
    }
}
