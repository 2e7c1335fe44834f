/*
 * Decodes a JSON object with a required string "username" and an optional, nullable "token" into a
 * SerializedRandomUsername. That object exposes the two values as the username and the moderation
 * token of the RandomUsername interface. RandomUsernameParser passes the singleton serializer to
 * its JsonDecoder base. Deserialization records the keys it saw in a bit mask and hands it to the
 * constructor, which throws MissingFieldException when username is absent and sets token to null
 * when its key is absent. Serialization always writes username and writes token only when it is
 * non-null or defaults are requested.
 */
package app.parsers;

import app.model.RandomUsername;
import app.serial.json.JsonDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class RandomUsernameParser extends JsonDecoder<RandomUsernameParser.SerializedRandomUsername> {

    public RandomUsernameParser() {
        super(SerializedRandomUsername.SerializedRandomUsernameSerializer.INSTANCE);
    }

    public static final class SerializedRandomUsername implements RandomUsername {
        public final String username;
        /**
         * Null when the token key was absent or held JSON null.
         */
        public final String token;

        // seen: bit mask of the fields present in the input; username is required
        public SerializedRandomUsername(int seen, String username, String token) {
            // The username check wraps the whole body. seen = 2 (token only) throws before any
            // field is set, while seen = 1 gives a null token.
            if ((seen & 1) != 0) {
                this.username = username;
                if ((seen & 2) != 0) {
                    this.token = token;
                } else {
                    this.token = null;
                }
            } else {
                throw new MissingFieldException("username");
            }
        }

        @Override
        public String getUsername() {
            return this.username;
        }

        @Override
        public String getModerationToken() {
            return this.token;
        }

        public static final class SerializedRandomUsernameSerializer implements GeneratedSerializer {
            public static final SerializedRandomUsernameSerializer INSTANCE = new SerializedRandomUsernameSerializer();
            public static final SerialDescriptor descriptor;
            static {
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.RandomUsernameParser.SerializedRandomUsername", INSTANCE, 2);
                // The false flag marks username as required, matching the MissingFieldException in
                // the constructor; token is optional.
                desc.addElement("username", false);
                desc.addElement("token", true);
                descriptor = desc;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[] { StringSerializer.INSTANCE, w.a.a.a.w0.k.f.g1(StringSerializer.INSTANCE) };
            }
            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public Object deserialize(Decoder decoder) {
                int mask;
                SerialDescriptor desc = descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                String username = null;
                String token;
                if (!input.decodeSequentially()) {
                    token = null;
                    mask = 0;
                    while (true) {
                        int index = input.decodeElementIndex(desc);
                        if (index == -1) {
                            break;
                        } else if (index == 0) {
                            // username is read with decodeStringElement rather than the nullable
                            // read that token uses.
                            username = input.decodeStringElement(desc, 0);
                            mask |= 1;
                        } else if (index == 1) {
                            // A repeated token key is decoded again, with the earlier value passed
                            // as the old value.
                            token = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, token);
                            mask |= 2;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    }
                } else {
                    username = input.decodeStringElement(desc, 0);
                    token = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
                    // With all bits set, the constructor sees both keys as present, so the
                    // username check passes.
                    mask = Integer.MAX_VALUE;
                }
                input.endStructure(desc);
                return new SerializedRandomUsername(mask, username, token);
            }
            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }
            @Override
            public void serialize(Encoder encoder, Object obj) {
                SerializedRandomUsername value = (SerializedRandomUsername) obj;
                SerialDescriptor desc = descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                // username has no default, so it is written every time.
                output.encodeStringElement(desc, 0, value.username);
                // A null token is left out unless the encoder asks for defaults.
                if (!Intrinsics.areEqual(value.token, (Object) null) || output.shouldEncodeElementDefault(desc, 1)) {
                    output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.token);
                }
                output.endStructure(desc);
            }
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SerializedRandomUsername) {
                    SerializedRandomUsername that = (SerializedRandomUsername) other;
                    return Intrinsics.areEqual(this.username, that.username) && Intrinsics.areEqual(this.token, that.token);
                }
                return false;
            }
            return true;
        }
        @Override
        public int hashCode() {
            String name = this.username;
            int tokenHash = 0;
            // The hash is username * 31 + token, with null counting as 0. It uses the same fields
            // that equals compares.
            int hashCode = (name != null ? name.hashCode() : 0) * 31;
            String moderationToken = this.token;
            if (moderationToken != null) {
                tokenHash = moderationToken.hashCode();
            }
            return hashCode + tokenHash;
        }
        @Override
        public String toString() {
            StringBuilder sb = e.c.a.a.a.s("SerializedRandomUsername(username=");
            sb.append(this.username);
            sb.append(", moderationToken=");
            return e.c.a.a.a.i(sb, this.token, ")");
        }
    }
}
