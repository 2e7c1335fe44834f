/*
 * Holds one hashtag entry made of a tag string, a follower count and a followed flag, exposed as a
 * Score whose label is the tag and whose score is the count. Its nested Serializer writes and
 * reads three optional elements whose defaults are the empty string, 0 and false. Encoding omits a
 * default value and decoding restores it. Decoding collects the values plus one presence bit per
 * field, and the four-argument constructor uses the default for each field whose bit is clear.
 * HashtagsWrapperParser uses this serializer for every entry of its list.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.model.Score;

public final class SerializedHashtag implements Score {

    /**
     * Serial element 1, returned by getScore. It is 0 when the key is absent.
     */
    public final int followersCount;
    /**
     * Serial element 2. It is false when the key is absent.
     */
    public final boolean isFollowed;

    /**
     * Serial element 0, returned by getLabel. It is the empty string when the key is absent.
     */
    public final String tag;

    public static final class Serializer implements GeneratedSerializer {

        public static final Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            SerializedHashtag serializedHashtag = (SerializedHashtag) value;
            w.z.c.k.e(encoder, "encoder");
            w.z.c.k.e(serializedHashtag, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            w.z.c.k.e(serializedHashtag, "self");
            w.z.c.k.e(output, "output");
            w.z.c.k.e(serialDesc, "serialDesc");
            // Fields are written only when they differ from their default or the format asks for defaults.
            if (!w.z.c.k.a(serializedHashtag.tag, "") || output.shouldEncodeElementDefault(serialDesc, 0)) {
                output.encodeStringElement(serialDesc, 0, serializedHashtag.tag);
            }
            // A zero count is skipped unless defaults are requested, so a decoded 0 and a missing
            // key produce the same value.
            if ((serializedHashtag.followersCount != 0) || output.shouldEncodeElementDefault(serialDesc, 1)) {
                output.encodeIntElement(serialDesc, 1, serializedHashtag.followersCount);
            }
            // Only true is written by default, because false is the default value.
            if (serializedHashtag.isFollowed || output.shouldEncodeElementDefault(serialDesc, 2)) {
                output.encodeBooleanElement(serialDesc, 2, serializedHashtag.isFollowed);
            }
            // Indexes 0, 1 and 2 must match the order in which the static block registers the
            // elements.
            output.endStructure(serialDesc);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            String tag;
            int followersCount;
            boolean isFollowed;
            int seenFields;
            w.z.c.k.e(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            if (input.decodeSequentially()) {
                // In sequential mode all three elements are read in order, and the bitmask is set
                // to all ones.
                tag = input.decodeStringElement(serialDesc, 0);
                followersCount = input.decodeIntElement(serialDesc, 1);
                isFollowed = input.decodeBooleanElement(serialDesc, 2);
                seenFields = Integer.MAX_VALUE;
            } else {
                // Starting values for the index loop. A field whose key never appears keeps a
                // clear bit, and the constructor replaces it with its default.
                tag = null;
                isFollowed = false;
                followersCount = 0;
                seenFields = 0;
                while (true) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        break;
                    } else if (index == 0) {
                        tag = input.decodeStringElement(serialDesc, 0);
                        // Bit values 1, 2 and 4 correspond to indexes 0, 1 and 2.
                        seenFields |= 1;
                    } else if (index == 1) {
                        followersCount = input.decodeIntElement(serialDesc, 1);
                        seenFields |= 2;
                    } else if (index == 2) {
                        isFollowed = input.decodeBooleanElement(serialDesc, 2);
                        seenFields |= 4;
                    } else {
                        // Only indexes 0 to 2 exist in this descriptor.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            input.endStructure(serialDesc);
            return new SerializedHashtag(seenFields, tag, followersCount, isFollowed);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order follows element indexes 0, 1 and 2: string, int, boolean.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE};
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
            // Three elements are registered in the index order that the encoder and decoder use.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.HashtagParser.SerializedHashtag", serializer, 3);
            // All three are optional (true), so any subset of keys, including none, decodes
            // without error.
            serialDescriptor.addElement("tag", true);
            serialDescriptor.addElement("followersCount", true);
            serialDescriptor.addElement("isFollowed", true);
            descriptor = serialDescriptor;
        }
    }

    /**
     * The default instance equals what decoding {} produces: tag "", count 0, not followed.
     */
    public SerializedHashtag() {
        w.z.c.k.e("", "name");
        this.tag = "";
        this.followersCount = 0;
        this.isFollowed = false;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SerializedHashtag) {
                SerializedHashtag other = (SerializedHashtag) o;
                if (w.z.c.k.a(tag, other.tag) && followersCount == other.followersCount && isFollowed == other.isFollowed) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String tag = this.tag;
        // Combines fields with multiplier 31: the tag hash times 31 plus the count, times 31, plus
        // 1 if followed. Example: tag "" (hash 0), count 5 and followed give (0*31+5)*31+1 = 156.
        int result = ((tag != null ? tag.hashCode() : 0) * 31 + followersCount) * 31;
        return result + (isFollowed ? 1 : 0);
    }

    @Override
    public String toString() {
        // The text labels the tag field as "name=".
        return e.c.a.a.a.n(e.c.a.a.a.s("SerializedHashtag(name=").append(tag).append(", followersCount=")
                .append(followersCount).append(", isFollowed="), isFollowed, ")");
    }

    @Override
    public String getLabel() {
        return this.tag;
    }

    @Override
    public int getScore() {
        return this.followersCount;
    }

    // Each bit of seenFields marks a field that was present in the input.
    public SerializedHashtag(int seenFields, String tag, int followersCount, boolean isFollowed) {
        // Example: {"followersCount":5} sets only bit 2, so tag becomes "", the count is 5 and
        // isFollowed is false.
        if ((seenFields & 1) == 0) {
            tag = "";
        }
        this.tag = tag;
        if ((seenFields & 2) != 0) {
            this.followersCount = followersCount;
        } else {
            this.followersCount = 0;
        }
        if ((seenFields & 4) != 0) {
            this.isFollowed = isFollowed;
        } else {
            this.isFollowed = false;
        }
    }
}
