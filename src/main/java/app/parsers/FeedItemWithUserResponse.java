/*
 * Decodes and encodes a JSON object that pairs one required feed item with an optional map of user
 * details keyed by string. The outer class only hands the nested serializer's single INSTANCE to
 * JsonDecoder. That serializer reads the two elements, either in fixed order or by index, and
 * records which ones appeared in a bit mask. It passes the mask to the value constructor, which
 * rejects a missing feedItem and fills an empty map for a missing usersDetails. Encoding walks the
 * same two-element descriptor and writes feedItem every time, but the map only when the check
 * allows it.
 */
package app.parsers;

import kotlin.collections.MapsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.serial.json.JsonDecoder;
import app.model.User;
import app.model.UserContext;
import java.util.Map;

public final class FeedItemWithUserResponse extends JsonDecoder<FeedItemWithUserResponse.SerializedFeedItemWithUser> {
    public FeedItemWithUserResponse() {
        // INSTANCE is set in the serializer's static block, which runs on first access here, so
        // every FeedItemWithUserResponse shares that one serializer.
        super(SerializedFeedItemWithUser.SerializedFeedItemWithUserSerializer.INSTANCE);
    }

    /**
     * Value produced by decoding; through UserContext, callers get the feed item as the user and
     * the map as the id-to-user lookup.
     */
    public static final class SerializedFeedItemWithUser implements UserContext {
        public final SerializedFeedItem feedItem;
        /**
         * When the input has no usersDetails element, this holds an empty map rather than null.
         */
        public final Map<String, UserParser.SerializedUser> usersDetails;

        @Override
        public boolean
        equals(Object o) {
            return this == o || o instanceof SerializedFeedItemWithUser && w.z.c.k.a(this.feedItem, ((SerializedFeedItemWithUser) o).feedItem) && w.z.c.k.a(this.usersDetails, ((SerializedFeedItemWithUser) o).usersDetails);
        }

        @Override
        public int
        hashCode() {
            // Combines the two field hashes as feedItem * 31 + usersDetails, with a null field
            // counting as 0; for example, hashes 2 and 5 give 2 * 31 + 5 = 67.
            SerializedFeedItem serializedFeedItem = this.feedItem;
                                int n = 0;
                                int n2 = serializedFeedItem != null ? serializedFeedItem.hashCode() : 0;
                                n2 *= 31;
                                Map<String, UserParser.SerializedUser> map = this.usersDetails;
                                if (map != null) {
                                    n = map.hashCode();
                                }
                                return n2 + n;
        }

        @Override
        public Map<String, UserParser.SerializedUser>
        getUsersById() {
            return this.usersDetails;
        }

        @Override
        public User
        getUser() {
            // The feed item itself is returned as the User, so SerializedFeedItem has to be usable
            // through that type.
            return this.feedItem;
        }

        @Override
        public String
        toString() {
            return "SerializedFeedItemWithUser(feedItem=" + this.feedItem + ", usersDetails=" + this.usersDetails + ")";
        }

        // Bit 0 of seen1 marks feedItem as present, bit 1 marks usersDetails as present.
        public SerializedFeedItemWithUser(int seen1, SerializedFeedItem feedItem, Map<String, UserParser.SerializedUser> usersDetails) {
            // feedItem has no default in the descriptor, so its absence is an error; for example,
            // seen1 = 2 (only usersDetails seen) throws MissingFieldException("feedItem").
            if ((seen1 & 1) == 0) {
                throw new MissingFieldException("feedItem");
            }
            this.feedItem = feedItem;
            // For example, seen1 = 1 ignores the usersDetails argument and stores an empty map.
            this.usersDetails = (seen1 & 2) != 0 ? usersDetails : MapsKt.emptyMap();
        }

        public static final class SerializedFeedItemWithUserSerializer implements GeneratedSerializer {
            public static final SerialDescriptor descriptor;
            public static final SerializedFeedItemWithUserSerializer INSTANCE;

            @Override
            public KSerializer<?>[]
            childSerializers() {
                // The array order must match the descriptor's element indexes: index 0 is feedItem
                // and index 1 is the string-keyed user map.
                return new KSerializer[]{SerializedFeedItem.SerializedFeedItemSerializer.INSTANCE, new LinkedHashMapSerializer(StringSerializer.INSTANCE, UserParser.SerializedUser.UserSerializer.INSTANCE)};
            }

            @Override
            public void
            serialize(Encoder encoder, Object o) {
                SerializedFeedItemWithUser value = (SerializedFeedItemWithUser) o;
                SerialDescriptor desc = descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                // feedItem is written with no default check because the descriptor marks it
                // required.
                output.encodeSerializableElement(desc, 0, SerializedFeedItem.SerializedFeedItemSerializer.INSTANCE, value.feedItem);
                // an empty map is skipped unless defaults are encoded
                if ((w.z.c.k.a(value.usersDetails, MapsKt.emptyMap()) ^ true) || output.shouldEncodeElementDefault(desc, 1)) {
                    output.encodeSerializableElement(desc, 1, new LinkedHashMapSerializer(StringSerializer.INSTANCE, UserParser.SerializedUser.UserSerializer.INSTANCE), value.usersDetails);
                }
                // endStructure closes the object opened by beginStructure and must come after
                // every element has been written.
                output.endStructure(desc);
            }

            @Override
            public SerialDescriptor
            getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[]
            typeParametersSerializers() {
                // The type takes no type parameters, so the shared empty array is returned.
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public Object
            deserialize(Decoder decoder) {
                SerializedFeedItem feedItem;
                int flags;
                Map usersDetails;
                SerialDescriptor desc = descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                if (input.decodeSequentially()) {
                    // elements come in declaration order
                    feedItem = (SerializedFeedItem) input.decodeSerializableElement(desc, 0, SerializedFeedItem.SerializedFeedItemSerializer.INSTANCE, null);
                    usersDetails = (Map) input.decodeSerializableElement(desc, 1, new LinkedHashMapSerializer(StringSerializer.INSTANCE, UserParser.SerializedUser.UserSerializer.INSTANCE), null);
                    // Integer.MAX_VALUE has every low bit set, so in this path the constructor
                    // treats both fields as present.
                    flags = Integer.MAX_VALUE;
                } else {
                    boolean bl = true;
                    SerializedFeedItem feedItem2 = null;
                    usersDetails = null;
                    int flags1 = 0;
                    // decodeElementIndex yields the next element's index, or -1 once the object
                    // has no more elements, which ends the loop.
                    while (bl) {
                        int index = input.decodeElementIndex(desc);
                        if (index == -1) {
                            bl = false;
                            continue;
                        }
                        if (index == 0) {
                            // The earlier value is passed back in, so a repeated feedItem key is
                            // decoded with its previous result at hand; bit 0 stays set either
                            // way.
                            feedItem2 = (SerializedFeedItem) input.decodeSerializableElement(desc, 0, SerializedFeedItem.SerializedFeedItemSerializer.INSTANCE, feedItem2);
                            flags1 |= 1;
                            continue;
                        }
                        if (index != 1) {
                            // Only indexes 0 and 1 exist in the descriptor, so any other index the
                            // decoder reports is rejected here.
                            throw new UnknownFieldException(index);
                        }
                        usersDetails = (Map) input.decodeSerializableElement(desc, 1, new LinkedHashMapSerializer(StringSerializer.INSTANCE, UserParser.SerializedUser.UserSerializer.INSTANCE), usersDetails);
                        // Bit 1 tells the constructor to keep this map instead of substituting an
                        // empty one.
                        flags1 |= 2;
                    }
                    feedItem = feedItem2;
                    flags = flags1;
                }
                // The structure is closed before the object is built, so a MissingFieldException
                // from the constructor comes only after the input object has been fully read.
                input.endStructure(desc);
                return new SerializedFeedItemWithUser(flags, feedItem, (Map<String, UserParser.SerializedUser>) usersDetails);
            }

            static {
                PluginGeneratedSerialDescriptor p1;
                SerializedFeedItemWithUserSerializer serializedFeedItemWithUserSerializer;
                // INSTANCE is assigned first because the descriptor built next takes the
                // serializer as an argument.
                INSTANCE = serializedFeedItemWithUserSerializer = new SerializedFeedItemWithUserSerializer();
                (p1 = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.FeedItemWithUserParser.SerializedFeedItemWithUser", serializedFeedItemWithUserSerializer, 2)).addElement("feedItem", false);
                // The true flag marks usersDetails as optional, which matches the empty-map
                // fallback in the constructor; feedItem, added just above with false, is required.
                p1.addElement("usersDetails", true);
                descriptor = p1;
            }
        }
    }
}
