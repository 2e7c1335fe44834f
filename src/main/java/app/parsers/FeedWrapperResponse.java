/*
 * Decodes and encodes a JSON object holding a list of feed items and a string-keyed map of user
 * details, both optional. The outer class passes the nested serializer's INSTANCE to JsonDecoder.
 * Decoding reads elements either in fixed order or by index, sets one bit per element seen, and
 * lets the flag constructor put an empty list or empty map in place of whatever is missing.
 * Encoding applies the same two-element descriptor and leaves out each field whose value passes
 * the emptiness check, unless the encoder asks for defaults. Through UsersResponse, callers read
 * the feed items as the users list and the map as the id lookup.
 */
package app.parsers;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.serial.json.JsonDecoder;
import app.model.UsersResponse;
import java.util.List;
import java.util.Map;

public final class FeedWrapperResponse extends JsonDecoder<FeedWrapperResponse.SerializedFeedWrapper> {
    public FeedWrapperResponse() {
        // The serializer's static block creates INSTANCE on first access, so all instances of this
        // decoder share it.
        super(SerializedFeedWrapper.SerializedFeedWrapperSerializer.INSTANCE);
    }

    /**
     * Result type of decoding; both fields are final and set once by one of the two constructors.
     */
    public static final class SerializedFeedWrapper implements UsersResponse {
        public final List<SerializedFeedItem> feedItems;
        public final Map<String, UserParser.SerializedUser> usersDetails;

        @Override
        public boolean
        equals(Object o) {
            return this == o || o instanceof SerializedFeedWrapper && w.z.c.k.a(this.feedItems, ((SerializedFeedWrapper) o).feedItems) && w.z.c.k.a(this.usersDetails, ((SerializedFeedWrapper) o).usersDetails);
        }

        @Override
        public int
        hashCode() {
            // Hash is feedItems * 31 + usersDetails, with null counting as 0; for example, list
            // hash 3 and map hash 4 give 97.
            List<SerializedFeedItem> list = this.feedItems;
                                int n = 0;
                                int n2 = list != null ? list.hashCode() : 0;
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
            // Returns the map as decoded, or the empty map when the element was absent.
            return this.usersDetails;
        }

        @Override
        public String
        toString() {
            return "SerializedFeedWrapper(feedItems=" + this.feedItems + ", usersDetails=" + this.usersDetails + ")";
        }

        @Override
        public List<SerializedFeedItem>
        getUsers() {
            // The feed item list is what this type exposes as its users through UsersResponse.
            return this.feedItems;
        }

        /**
         * The no-argument form gives the same empty list and empty map that the flag constructor
         * uses for absent fields.
         */
        public SerializedFeedWrapper() {
            this.feedItems = EmptyList.INSTANCE;
            this.usersDetails = MapsKt.emptyMap();
        }

        // Bit 0 of seen1 marks feedItems as present, bit 1 marks usersDetails as present.
        public SerializedFeedWrapper(int seen1, List<SerializedFeedItem> feedItems, Map<String, UserParser.SerializedUser> usersDetails) {
            List<SerializedFeedItem> list = feedItems;
                                        // For example, seen1 = 2 means only usersDetails was read,
                                        // so feedItems becomes EmptyList whatever list was passed.
                                        if ((seen1 & 1) == 0) {
                                            list = EmptyList.INSTANCE;
                                        }
                                        this.feedItems = list;
                                        // Bit 1 clear, as with seen1 = 1 or 0, stores an empty map
                                        // instead of the passed argument.
                                        this.usersDetails = (seen1 & 2) != 0 ? usersDetails : MapsKt.emptyMap();
        }

        public static final class SerializedFeedWrapperSerializer implements GeneratedSerializer {
            public static final SerialDescriptor descriptor;
            public static final SerializedFeedWrapperSerializer INSTANCE;

            @Override
            public void
            serialize(Encoder encoder, Object o) {
                SerializedFeedWrapper value = (SerializedFeedWrapper) o;
                SerialDescriptor desc = descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                // empty collections are skipped unless defaults are encoded
                if ((w.z.c.k.a(value.feedItems, EmptyList.INSTANCE) ^ true) || output.shouldEncodeElementDefault(desc, 0)) {
                    // A new ArrayListSerializer wrapping the feed item serializer is built on each
                    // call to write index 0.
                    output.encodeSerializableElement(desc, 0, new ArrayListSerializer(SerializedFeedItem.SerializedFeedItemSerializer.INSTANCE), value.feedItems);
                }
                // The same skip rule applies to the map at index 1, so an object with both fields
                // empty can encode as an empty structure.
                if ((w.z.c.k.a(value.usersDetails, MapsKt.emptyMap()) ^ true) || output.shouldEncodeElementDefault(desc, 1)) {
                    output.encodeSerializableElement(desc, 1, new LinkedHashMapSerializer(StringSerializer.INSTANCE, UserParser.SerializedUser.UserSerializer.INSTANCE), value.usersDetails);
                }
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
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public KSerializer<?>[]
            childSerializers() {
                // Index 0 is a list of feed items and index 1 a map from string to user, matching
                // the descriptor's element order.
                return new KSerializer[]{new ArrayListSerializer(SerializedFeedItem.SerializedFeedItemSerializer.INSTANCE), new LinkedHashMapSerializer(StringSerializer.INSTANCE, UserParser.SerializedUser.UserSerializer.INSTANCE)};
            }

            @Override
            public Object
            deserialize(Decoder decoder) {
                Object feedItems;
                Map usersDetails;
                int flags;
                SerialDescriptor desc = descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                if (input.decodeSequentially()) {
                    // elements come in declaration order
                    feedItems = input.decodeSerializableElement(desc, 0, new ArrayListSerializer(SerializedFeedItem.SerializedFeedItemSerializer.INSTANCE), null);
                    usersDetails = (Map) input.decodeSerializableElement(desc, 1, new LinkedHashMapSerializer(StringSerializer.INSTANCE, UserParser.SerializedUser.UserSerializer.INSTANCE), null);
                    // Every bit set means the constructor keeps both decoded values without
                    // substituting defaults.
                    flags = Integer.MAX_VALUE;
                } else {
                    boolean bl = true;
                    // Both start null; if an element never appears, its bit stays clear and the
                    // constructor replaces the null with an empty collection.
                    feedItems = null;
                    usersDetails = null;
                    int flags1 = 0;
                    while (bl) {
                        int index = input.decodeElementIndex(desc);
                        if (index == -1) {
                            bl = false;
                            continue;
                        }
                        if (index == 0) {
                            // Passing feedItems back as the previous value lets a repeated key be
                            // decoded with the earlier list in hand; bit 0 is set each time.
                            feedItems = input.decodeSerializableElement(desc, 0, new ArrayListSerializer(SerializedFeedItem.SerializedFeedItemSerializer.INSTANCE), feedItems);
                            flags1 |= 1;
                            continue;
                        }
                        if (index != 1) {
                            // Indexes other than 0 and 1 have no field in this type and end
                            // decoding with an exception.
                            throw new UnknownFieldException(index);
                        }
                        usersDetails = (Map) input.decodeSerializableElement(desc, 1, new LinkedHashMapSerializer(StringSerializer.INSTANCE, UserParser.SerializedUser.UserSerializer.INSTANCE), usersDetails);
                        flags1 |= 2;
                    }
                    flags = flags1;
                }
                input.endStructure(desc);
                // The raw casts are unchecked; the element serializers chosen above decide the
                // actual element types.
                return new SerializedFeedWrapper(flags, (List) feedItems, (Map<String, UserParser.SerializedUser>) usersDetails);
            }

            static {
                PluginGeneratedSerialDescriptor p1;
                SerializedFeedWrapperSerializer serializedFeedWrapperSerializer;
                // INSTANCE must exist before the descriptor, which takes it as its serializer
                // argument.
                INSTANCE = serializedFeedWrapperSerializer = new SerializedFeedWrapperSerializer();
                (p1 = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.FeedWrapperParser.SerializedFeedWrapper", serializedFeedWrapperSerializer, 2)).addElement("feedItems", true);
                // Both elements carry true, marking them optional to match the empty-collection
                // fallbacks in the flag constructor.
                p1.addElement("usersDetails", true);
                descriptor = p1;
            }
        }
    }
}
