/*
 * Holds a search result made of one required feed item and an optional list of user entries. It is
 * presented as a ProfileEntry whose user is the feed item and whose profiles are the list. Its
 * nested Serializer handles element 0 with SerializedFeedItem's serializer and element 1 with an
 * ArrayListSerializer around UserParser.SerializedUser's serializer. Decoding records one presence
 * bit per element. The constructor throws MissingFieldException when the feed item is absent and
 * replaces a missing list with the empty list.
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

import app.model.ProfileEntry;
import app.model.User;

import java.util.List;

public final class SerializedVideoSearchResult implements ProfileEntry {

    /**
     * Required element 0. getUser also returns it as a User, so SerializedFeedItem must be
     * assignable to User.
     */
    public final SerializedFeedItem feedItem;

    /**
     * Optional element 1. It is the empty list when the key is absent.
     */
    public final List<UserParser.SerializedUser> usersDetails;

    public static final class Serializer implements GeneratedSerializer {

        /**
         * Singleton set in the static block, together with its descriptor.
         */
        public static final Serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, Object value) {
            SerializedVideoSearchResult serializedVideoSearchResult = (SerializedVideoSearchResult) value;
            w.z.c.k.e(encoder, "encoder");
            w.z.c.k.e(serializedVideoSearchResult, "value");
            SerialDescriptor serialDesc = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            w.z.c.k.e(serializedVideoSearchResult, "self");
            w.z.c.k.e(output, "output");
            w.z.c.k.e(serialDesc, "serialDesc");
            // Written without a default check because the element is required.
            output.encodeSerializableElement(serialDesc, 0, SerializedFeedItem.SerializedFeedItemSerializer.INSTANCE, serializedVideoSearchResult.feedItem);
            // The list is skipped when it matches the empty-list default that decoding restores,
            // unless the format asks for default values.
            if (!w.z.c.k.a(serializedVideoSearchResult.usersDetails, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(serialDesc, 1)) {
                // Each call builds a new list serializer around the shared user serializer.
                output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer(UserParser.SerializedUser.UserSerializer.INSTANCE), serializedVideoSearchResult.usersDetails);
            }
            output.endStructure(serialDesc);
        }

        @Override
        public Object deserialize(Decoder decoder) {
            SerializedFeedItem serializedFeedItem;
            List list;
            int seenFields;
            w.z.c.k.e(decoder, "decoder");
            SerialDescriptor serialDesc = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            // In sequential mode both elements are read in order and every bit is set, so the
            // missing-field check cannot fail.
            if (input.decodeSequentially()) {
                // Null is passed as the previous value because nothing has been read yet.
                serializedFeedItem = (SerializedFeedItem) input.decodeSerializableElement(serialDesc, 0, SerializedFeedItem.SerializedFeedItemSerializer.INSTANCE, null);
                list = (List) input.decodeSerializableElement(serialDesc, 1, new ArrayListSerializer(UserParser.SerializedUser.UserSerializer.INSTANCE), null);
                seenFields = Integer.MAX_VALUE;
            } else {
                seenFields = 0;
                serializedFeedItem = null;
                list = null;
                while (true) {
                    int index = input.decodeElementIndex(serialDesc);
                    if (index == -1) {
                        break;
                    } else if (index == 0) {
                        // If a key repeats, the value read so far is passed as the previous value
                        // for the element serializer.
                        serializedFeedItem = (SerializedFeedItem) input.decodeSerializableElement(serialDesc, 0, SerializedFeedItem.SerializedFeedItemSerializer.INSTANCE, serializedFeedItem);
                        seenFields |= 1;
                    } else if (index == 1) {
                        list = (List) input.decodeSerializableElement(serialDesc, 1, new ArrayListSerializer(UserParser.SerializedUser.UserSerializer.INSTANCE), list);
                        // Bit values 1 and 2 correspond to indexes 0 and 1.
                        seenFields |= 2;
                    } else {
                        // Only indexes 0 and 1 exist in this descriptor.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            // Closes the structure before the constructor checks for the required feed item.
            input.endStructure(serialDesc);
            return new SerializedVideoSearchResult(seenFields, serializedFeedItem, list);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Same list serializer composition as serialize and deserialize. The array order
            // matches indexes 0 and 1.
            ArrayListSerializer usersDetailsSerializer = new ArrayListSerializer(UserParser.SerializedUser.UserSerializer.INSTANCE);
            return new KSerializer[]{SerializedFeedItem.SerializedFeedItemSerializer.INSTANCE, usersDetailsSerializer};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // Two elements are registered in the index order used by the encoder and decoder.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.VideoSearchResultParser.SerializedVideoSearchResult", serializer, 2);
            // false makes feedItem required, and the following true lets usersDetails be omitted.
            serialDescriptor.addElement("feedItem", false);
            serialDescriptor.addElement("usersDetails", true);
            descriptor = serialDescriptor;
        }
    }

    @Override
    public User getUser() {
        return this.feedItem;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SerializedVideoSearchResult) {
                SerializedVideoSearchResult other = (SerializedVideoSearchResult) o;
                // Both fields take part in equality. The hash below is hash(feedItem) * 31 +
                // hash(usersDetails), with 0 standing for null.
                if (w.z.c.k.a(feedItem, other.feedItem) && w.z.c.k.a(usersDetails, other.usersDetails)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        SerializedFeedItem feedItem = this.feedItem;
        int result = (feedItem != null ? feedItem.hashCode() : 0) * 31;
        List<UserParser.SerializedUser> usersDetails = this.usersDetails;
        return result + (usersDetails != null ? usersDetails.hashCode() : 0);
    }

    @Override
    public String toString() {
        return e.c.a.a.a.l(e.c.a.a.a.s("SerializedVideoSearchResult(feedItem=").append(feedItem).append(", usersDetails="),
                usersDetails, ")");
    }

    @Override
    public List<UserParser.SerializedUser> getProfiles() {
        // Returns the decoded list. For an absent key it is EmptyList, not null.
        return this.usersDetails;
    }

    // Each bit of seenFields marks a field that was present in the input.
    public SerializedVideoSearchResult(int seenFields, SerializedFeedItem serializedFeedItem, List list) {
        // Example: {"usersDetails":[]} leaves bit 1 clear and throws. Input with only "feedItem"
        // sets bit 1 but not bit 2, so usersDetails becomes EmptyList.
        if ((seenFields & 1) == 0) {
            throw new MissingFieldException("feedItem");
        }
        this.feedItem = serializedFeedItem;
        if ((seenFields & 2) != 0) {
            this.usersDetails = list;
        } else {
            this.usersDetails = EmptyList.INSTANCE;
        }
    }
}
