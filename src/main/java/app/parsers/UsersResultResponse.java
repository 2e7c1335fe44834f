/*
 * Decodes and encodes a JSON object whose single optional element, users, is a list of user
 * values. The outer class passes the nested serializer's INSTANCE to JsonDecoder. Decoding reads
 * the list in order or by index and sets a presence bit, and the flag constructor uses EmptyList
 * when the bit is clear. Encoding leaves out a list that passes the emptiness check unless the
 * encoder asks for defaults. Callers read the list through Profiles.
 */
package app.parsers;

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

import app.serial.json.JsonDecoder;
import app.model.Profiles;
import java.util.List;

public final class UsersResultResponse extends JsonDecoder<UsersResultResponse.SerializedUsersResults> {
    public UsersResultResponse() {
        // INSTANCE comes from the serializer's static block on first access and is shared by every
        // decoder of this type.
        super(SerializedUsersResults.SerializedUsersResultsSerializer.INSTANCE);
    }

    public static final class SerializedUsersResults implements Profiles {
        /**
         * Holds EmptyList instead of null when the input has no users element.
         */
        public final List<UserParser.SerializedUser> users;

        @Override
        public boolean
        equals(Object o) {
            return this == o || o instanceof SerializedUsersResults && w.z.c.k.a(this.users, ((SerializedUsersResults) o).users);
        }

        @Override
        public int
        hashCode() {
            List<UserParser.SerializedUser> list = this.users;
                                // Hash is the list's hash, or 0 when the list is null.
                                return list != null ? list.hashCode() : 0;
        }

        @Override
        public String
        toString() {
            return "SerializedUsersResults(users=" + this.users + ")";
        }

        @Override
        public List<UserParser.SerializedUser>
        getProfiles() {
            // The users list is what this type exposes as its profiles.
            return this.users;
        }

        public SerializedUsersResults() {
            // The no-argument form gives the same empty list that decoding produces for an object
            // with no users.
            this.users = EmptyList.INSTANCE;
        }

        // Bit 0 of seen1 marks users as present.
        public SerializedUsersResults(int seen1, List<UserParser.SerializedUser> users) {
            List<UserParser.SerializedUser> list = users;
                                        // For example, seen1 = 0 discards the argument and stores
                                        // EmptyList.
                                        if ((seen1 & 1) == 0) {
                                            list = EmptyList.INSTANCE;
                                        }
                                        this.users = list;
        }

        public static final class SerializedUsersResultsSerializer implements GeneratedSerializer {
            public static final SerializedUsersResultsSerializer INSTANCE;
            public static final SerialDescriptor descriptor;

            @Override
            public Object
            deserialize(Decoder decoder) {
                Object users;
                int flags;
                SerialDescriptor desc = descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                if (input.decodeSequentially()) {
                    // elements come in declaration order
                    users = input.decodeSerializableElement(desc, 0, new ArrayListSerializer(UserParser.SerializedUser.UserSerializer.INSTANCE), null);
                    // Every bit set makes the constructor keep the decoded list as is.
                    flags = Integer.MAX_VALUE;
                } else {
                    boolean bl = true;
                    // obj2 stays null if users never appears; bit 0 then stays clear and the
                    // constructor substitutes EmptyList.
                    Object obj2 = null;
                    int flags1 = 0;
                    while (bl) {
                        int n = input.decodeElementIndex(desc);
                        if (n == -1) {
                            bl = false;
                            continue;
                        }
                        if (n != 0) {
                            // Only index 0 is declared, so any other index raises
                            // UnknownFieldException.
                            throw new UnknownFieldException(n);
                        }
                        // The earlier list is passed back in, so a repeated key is decoded with
                        // the previous result in hand.
                        obj2 = input.decodeSerializableElement(desc, 0, new ArrayListSerializer(UserParser.SerializedUser.UserSerializer.INSTANCE), obj2);
                        flags1 |= 1;
                    }
                    users = obj2;
                    flags = flags1;
                }
                input.endStructure(desc);
                // The cast is unchecked; the element serializer passed above decides what the list
                // holds.
                return new SerializedUsersResults(flags, (List<UserParser.SerializedUser>) users);
            }

            @Override
            public void
            serialize(Encoder encoder, Object o) {
                SerializedUsersResults value = (SerializedUsersResults) o;
                SerialDescriptor desc = descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                // an empty list is skipped unless defaults are encoded
                if ((w.z.c.k.a(value.users, EmptyList.INSTANCE) ^ true) || output.shouldEncodeElementDefault(desc, 0)) {
                    // A new list serializer wrapping the user serializer is built on each call to
                    // write index 0.
                    output.encodeSerializableElement(desc, 0, new ArrayListSerializer(UserParser.SerializedUser.UserSerializer.INSTANCE), value.users);
                }
                output.endStructure(desc);
            }

            @Override
            public KSerializer<?>[]
            typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public KSerializer<?>[]
            childSerializers() {
                // The single child serializer matches index 0, the only element in the descriptor.
                return new KSerializer[]{new ArrayListSerializer(UserParser.SerializedUser.UserSerializer.INSTANCE)};
            }

            @Override
            public SerialDescriptor
            getDescriptor() {
                return descriptor;
            }

            static {
                SerializedUsersResultsSerializer serializedUsersResultsSerializer;
                // INSTANCE is assigned first because the descriptor built next takes it as an
                // argument.
                INSTANCE = serializedUsersResultsSerializer = new SerializedUsersResultsSerializer();
                PluginGeneratedSerialDescriptor p1 = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.UsersResultParser.SerializedUsersResults", serializedUsersResultsSerializer, 1);
                // true marks users as optional, matching the EmptyList fallback in the flag
                // constructor.
                p1.addElement("users", true);
                descriptor = p1;
            }
        }
    }
}
