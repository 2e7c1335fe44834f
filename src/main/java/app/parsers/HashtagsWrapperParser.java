/*
 * Maps a structure holding an optional list of hashtag objects under "tags" to and from
 * SerializedHashtagsWrapper, which exposes the list through getScores. The nested Serializer
 * handles that single element with an ArrayListSerializer around SerializedHashtag.Serializer, so
 * each entry goes through the hashtag serializer. Decoding gathers the list and a presence bit and
 * hands them to the two-argument constructor. That constructor falls back to an empty list when
 * the key is absent. HashtagsWrapperParser only passes Serializer.INSTANCE to its JsonDecoder
 * superclass.
 */
package app.parsers;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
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

import app.model.Scores;
import app.serial.json.JsonDecoder;

import java.util.List;

public final class HashtagsWrapperParser extends JsonDecoder<HashtagsWrapperParser.SerializedHashtagsWrapper> {

    public static final class SerializedHashtagsWrapper implements Scores {

        /**
         * Both constructors yield an empty list when no tags are supplied; otherwise the list
         * comes from the decoder.
         */
        public final List<SerializedHashtag> tags;

        public static final class Serializer implements GeneratedSerializer {

            public static final Serializer INSTANCE;
            public static final SerialDescriptor descriptor;

            @Override
            public void serialize(Encoder encoder, Object value) {
                SerializedHashtagsWrapper serializedHashtagsWrapper = (SerializedHashtagsWrapper) value;
                w.z.c.k.e(encoder, "encoder");
                w.z.c.k.e(serializedHashtagsWrapper, "value");
                SerialDescriptor serialDesc = descriptor;
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                w.z.c.k.e(serializedHashtagsWrapper, "self");
                w.z.c.k.e(output, "output");
                w.z.c.k.e(serialDesc, "serialDesc");
                // The list is skipped when it matches the empty-list default that decoding
                // restores for an absent key, unless the format asks for default values.
                if (!w.z.c.k.a(serializedHashtagsWrapper.tags, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 0)) {
                    // Each call builds a new ArrayListSerializer, which wraps the shared hashtag
                    // serializer for the elements.
                    output.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer(SerializedHashtag.Serializer.INSTANCE), serializedHashtagsWrapper.tags);
                }
                output.endStructure(serialDesc);
            }

            @Override
            public Object deserialize(Decoder decoder) {
                List list;
                int seenFields;
                w.z.c.k.e(decoder, "decoder");
                SerialDescriptor serialDesc = descriptor;
                CompositeDecoder input = decoder.beginStructure(serialDesc);
                // In sequential mode the one element is read directly, and the bitmask is set to
                // all ones.
                if (input.decodeSequentially()) {
                    // Null is passed as the previous value because nothing has been read yet.
                    list = (List) input.decodeSerializableElement(serialDesc, 0, new ArrayListSerializer(SerializedHashtag.Serializer.INSTANCE), null);
                    seenFields = Integer.MAX_VALUE;
                } else {
                    seenFields = 0;
                    list = null;
                    while (true) {
                        int index = input.decodeElementIndex(serialDesc);
                        if (index == -1) {
                            break;
                        } else if (index == 0) {
                            // If "tags" appears again, the list read so far is passed as the
                            // previous value for the element serializer.
                            list = (List) input.decodeSerializableElement(serialDesc, 0, new ArrayListSerializer(SerializedHashtag.Serializer.INSTANCE), list);
                            seenFields |= 1;
                        } else {
                            // This descriptor has no element other than index 0.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                // Closes the structure before the value is built from the collected list and bit.
                input.endStructure(serialDesc);
                return new SerializedHashtagsWrapper(seenFields, list);
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // The single entry matches element index 0 and uses the same list serializer as
                // encoding and decoding.
                return new KSerializer[]{new ArrayListSerializer(SerializedHashtag.Serializer.INSTANCE)};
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
                Serializer serializer = new Serializer();
                INSTANCE = serializer;
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.HashtagsWrapperParser.SerializedHashtagsWrapper", serializer, 1);
                // true marks "tags" as optional, so a missing key does not fail and instead takes
                // the constructor's empty-list default.
                serialDescriptor.addElement("tags", true);
                descriptor = serialDescriptor;
            }
        }

        @Override
        public List<SerializedHashtag> getScores() {
            return this.tags;
        }

        public SerializedHashtagsWrapper() {
            // Builds the default value directly, which matches what decoding produces for input
            // with no "tags" key.
            List<SerializedHashtag> tags = CollectionsKt.emptyList();
            w.z.c.k.e(tags, "tags");
            this.tags = tags;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                // Equality and hashing depend only on tags. A null list hashes to 0.
                return (obj instanceof SerializedHashtagsWrapper) && w.z.c.k.a(this.tags, ((SerializedHashtagsWrapper) obj).tags);
            }
            return true;
        }

        public int hashCode() {
            List<SerializedHashtag> list = this.tags;
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }

        public String toString() {
            return e.c.a.a.a.l(e.c.a.a.a.s("SerializedHashtagsWrapper(tags="), this.tags, ")");
        }

        // Each bit of seenFields marks a field that was present in the input.
        public SerializedHashtagsWrapper(int seenFields, List list) {
            // Example: input {} leaves bit 1 clear and gives an empty list. Input {"tags":[]} sets
            // the bit and keeps the decoded empty list.
            if ((seenFields & 1) != 0) {
                this.tags = list;
            } else {
                this.tags = CollectionsKt.emptyList();
            }
        }
    }

    public HashtagsWrapperParser() {
        super(SerializedHashtagsWrapper.Serializer.INSTANCE);
    }
}
