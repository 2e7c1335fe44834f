/*
 * Holds one decoded record of five serial elements, namely id, startTime, endTime, userId and
 * feedItemId, and presents it as a Comment. Its nested Serializer writes and reads those elements
 * by indexes 0 to 4. id, userId and feedItemId are required, while the two times are optional
 * longs that default to 0. Decoding tracks one presence bit per element and passes them to the
 * six-argument constructor, which throws MissingFieldException for any required element whose bit
 * is clear. feedItem and hasRegisteredInterest are not in the descriptor: the constructor sets
 * them to null and serialization ignores them, but equals, hashCode and toString include them.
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.model.Comment;
import app.model.User;

public final class SerializedQuadaRa implements Comment {

    /**
     * Serial name is "id". Returned by getId.
     */
    public final String gameId;
    /**
     * Required element 4, returned by getPostId.
     */
    public final String feedItemId;
    /**
     * Outside the descriptor. Null after decoding; returned by getLiked.
     */
    public final Boolean hasRegisteredInterest;

    /**
     * Outside the descriptor. Null after decoding; returned by getAuthor.
     */
    public final User feedItem;

    /**
     * Required element 3, returned by getBody.
     */
    public final String userId;

    /**
     * Optional element 1, returned by getCreatedAt. It is 0 when the key is absent.
     */
    public final long startTime;

    /**
     * Optional element 2, returned by getUpdatedAt. It is 0 when the key is absent.
     */
    public final long endTime;

    public static final class Serializer implements GeneratedSerializer {

        /**
         * Singleton set in the static block, together with its descriptor.
         */
        public static final Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            SerializedQuadaRa serializedQuadaRa = (SerializedQuadaRa) value;
            w.z.c.k.e(encoder, "encoder");
            w.z.c.k.e(serializedQuadaRa, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            w.z.c.k.e(serializedQuadaRa, "self");
            w.z.c.k.e(output, "output");
            w.z.c.k.e(serialDesc, "serialDesc");
            // Required elements are always written, with no default check.
            output.encodeStringElement(serialDesc, 0, serializedQuadaRa.gameId);
            // Optional fields are written only when they differ from their default or the format asks for defaults.
            if ((serializedQuadaRa.startTime != 0) || output.shouldEncodeElementDefault(serialDesc, 1)) {
                output.encodeLongElement(serialDesc, 1, serializedQuadaRa.startTime);
            }
            if ((serializedQuadaRa.endTime != 0) || output.shouldEncodeElementDefault(serialDesc, 2)) {
                output.encodeLongElement(serialDesc, 2, serializedQuadaRa.endTime);
            }
            // Indexes must follow the descriptor order: 3 is userId and 4 is feedItemId.
            output.encodeStringElement(serialDesc, 3, serializedQuadaRa.userId);
            output.encodeStringElement(serialDesc, 4, serializedQuadaRa.feedItemId);
            output.endStructure(serialDesc);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            int seenFields;
            String userId;
            long startTime;
            long endTime;
            String id;
            String feedItemId;
            w.z.c.k.e(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // In sequential mode all five elements are read in order and every bit is set, so no
            // missing-field check can fail.
            if (input.decodeSequentially()) {
                id = input.decodeStringElement(serialDesc, 0);
                startTime = input.decodeLongElement(serialDesc, 1);
                endTime = input.decodeLongElement(serialDesc, 2);
                userId = input.decodeStringElement(serialDesc, 3);
                feedItemId = input.decodeStringElement(serialDesc, 4);
                seenFields = Integer.MAX_VALUE;
            } else {
                // Starting values for the index loop. A required string keeps a clear bit unless
                // its key appears, and the constructor then rejects it.
                id = null;
                startTime = 0L;
                endTime = 0L;
                seenFields = 0;
                userId = null;
                feedItemId = null;
                while (true) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        break;
                    } else if (index == 0) {
                        id = input.decodeStringElement(serialDesc, 0);
                        seenFields |= 1;
                    } else if (index == 1) {
                        startTime = input.decodeLongElement(serialDesc, 1);
                        seenFields |= 2;
                    } else if (index == 2) {
                        endTime = input.decodeLongElement(serialDesc, 2);
                        seenFields |= 4;
                    } else if (index == 3) {
                        userId = input.decodeStringElement(serialDesc, 3);
                        seenFields |= 8;
                    } else if (index == 4) {
                        feedItemId = input.decodeStringElement(serialDesc, 4);
                        // Bit values 1, 2, 4, 8 and 16 correspond to indexes 0 to 4.
                        seenFields |= 16;
                    } else {
                        // Only indexes 0 to 4 exist in this descriptor.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure before the constructor runs its required-field checks.
            input.endStructure(serialDesc);
            return new SerializedQuadaRa(seenFields, id, startTime, endTime, userId, feedItemId);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            KSerializer longSerializer = LongSerializer.INSTANCE;
            // Order follows the indexes: string, long, long, string, string.
            return new KSerializer[]{stringSerializer, longSerializer, longSerializer, stringSerializer, stringSerializer};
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
            // Five elements are registered in the index order used by serialize and deserialize.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.QuadaRaParser.SerializedQuadaRa", serializer, 5);
            // false marks an element as required and true as optional. The constructor's checks
            // mirror these flags.
            serialDescriptor.addElement("id", false);
            serialDescriptor.addElement("startTime", true);
            serialDescriptor.addElement("endTime", true);
            serialDescriptor.addElement("userId", false);
            serialDescriptor.addElement("feedItemId", false);
            descriptor = serialDescriptor;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SerializedQuadaRa) {
                SerializedQuadaRa other = (SerializedQuadaRa) o;
                // Compares all seven fields, including the two that serialization neither reads
                // nor writes.
                if (w.z.c.k.a(gameId, other.gameId) && startTime == other.startTime && endTime == other.endTime
                        && w.z.c.k.a(userId, other.userId) && w.z.c.k.a(feedItemId, other.feedItemId)
                        && w.z.c.k.a(feedItem, other.feedItem)
                        && w.z.c.k.a(hasRegisteredInterest, other.hasRegisteredInterest)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String gameId = this.gameId;
        int result = (gameId != null ? gameId.hashCode() : 0) * 31;
        long startTime = this.startTime;
        long endTime = this.endTime;
        String userId = this.userId;
        // Each long is folded to an int by XOR-ing its high and low 32 bits, then combined with
        // multiplier 31. Example: startTime 1 folds to (int)(1 ^ 0) = 1.
        result = (((result + (int) (startTime ^ startTime >>> 32)) * 31 + (int) (endTime ^ endTime >>> 32)) * 31
                + (userId != null ? userId.hashCode() : 0)) * 31;
        String feedItemId = this.feedItemId;
        result = (result + (feedItemId != null ? feedItemId.hashCode() : 0)) * 31;
        User feedItem = this.feedItem;
        result = (result + (feedItem != null ? feedItem.hashCode() : 0)) * 31;
        Boolean hasRegisteredInterest = this.hasRegisteredInterest;
        return result + (hasRegisteredInterest != null ? hasRegisteredInterest.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Labels gameId as "id=", its serial name, and also prints the two fields outside the
        // descriptor.
        return e.c.a.a.a.s("SerializedQuadaRa(id=").append(gameId).append(", startTime=").append(startTime)
                .append(", endTime=").append(endTime).append(", userId=").append(userId).append(", feedItemId=")
                .append(feedItemId).append(", feedItem=").append(feedItem).append(", hasRegisteredInterest=")
                .append(hasRegisteredInterest).append(")").toString();
    }

    @Override
    public String getPostId() {
        return this.feedItemId;
    }

    @Override
    public String getId() {
        return this.gameId;
    }

    @Override
    public String getBody() {
        return this.userId;
    }

    @Override
    public User getAuthor() {
        // Returns feedItem, which the decoding constructor always sets to null.
        return this.feedItem;
    }

    @Override
    public long getCreatedAt() {
        return this.startTime;
    }

    @Override
    public long getUpdatedAt() {
        return this.endTime;
    }

    @Override
    public Boolean getLiked() {
        return this.hasRegisteredInterest;
    }

    // Each bit of seenFields marks a field that was present in the input.
    public SerializedQuadaRa(int seenFields, String id, long startTime, long endTime, String userId, String feedItemId) {
        // Example: {"id":"a","userId":"u"} passes the bit-1 check, gives both times 0, passes the
        // bit-8 check, and then throws MissingFieldException("feedItemId") at the bit-16 check.
        if ((seenFields & 1) == 0) {
            throw new MissingFieldException("id");
        }
        this.gameId = id;
        if ((seenFields & 2) != 0) {
            this.startTime = startTime;
        } else {
            this.startTime = 0L;
        }
        if ((seenFields & 4) != 0) {
            this.endTime = endTime;
        } else {
            this.endTime = 0L;
        }
        if ((seenFields & 8) == 0) {
            throw new MissingFieldException("userId");
        }
        this.userId = userId;
        if ((seenFields & 16) == 0) {
            throw new MissingFieldException("feedItemId");
        }
        this.feedItemId = feedItemId;
        // No decoded input fills these two fields, so they are always null here.
        this.feedItem = null;
        this.hasRegisteredInterest = null;
    }
}
