/*
 * Decodes a JSON object with an optional list of comments and a required map of users into an
 * immutable CommentWrapper, through the nested serializer given to the JsonDecoder base.
 * deserialize collects both elements and a presence mask, then calls the mask constructor. That
 * constructor puts EmptyList in place of a missing comments key and throws when usersDetails is
 * missing. serialize reverses this, omitting an empty comments list unless defaults are encoded,
 * and always writing the users map. The wrapper exposes the comments as its members and the map as
 * users keyed by string id.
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
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import app.model.Members;
import app.models.serialized.SerializedComment;
import app.serial.json.JsonDecoder;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class CommentWrapperParser extends JsonDecoder<CommentWrapperParser.CommentWrapper> {

    public static final class CommentWrapper implements Members {

        /**
         * Element 0, serial name comments. It is EmptyList when the key was absent, so it is not
         * null on that path.
         */
        public final List<SerializedComment> comments;

        /**
         * Element 1, read from and written to the JSON key usersDetails rather than users. The
         * constructor requires it.
         */
        public final Map<String, UserParser.SerializedUser> users;

        public static final class CommentWrapperSerializer implements GeneratedSerializer {
            public static final SerialDescriptor descriptor;
            public static final CommentWrapperSerializer instance;

            @Override
            public KSerializer<?>[] childSerializers() {
                // Element 0 is an ArrayList of comments and element 1 a LinkedHashMap from String
                // keys to users, so decoded maps keep the key order of the input.
                return new KSerializer[]{new ArrayListSerializer(SerializedComment.SerializedCommentSerializer.INSTANCE), new LinkedHashMapSerializer(StringSerializer.INSTANCE, UserParser.SerializedUser.UserSerializer.INSTANCE)};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
            static {
                CommentWrapperSerializer commentWrapperSerializer = new CommentWrapperSerializer();
                instance = commentWrapperSerializer;
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.CommentWrapperParser.SerializedCommentWrapper", commentWrapperSerializer, 2);
                // comments is optional (true) and usersDetails required (false), the same rules
                // the mask constructor enforces.
                pluginDescriptor.addElement("comments", true);
                pluginDescriptor.addElement("usersDetails", false);
                descriptor = pluginDescriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                CommentWrapper commentWrapper = (CommentWrapper) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(commentWrapper, "value");
                SerialDescriptor desc = descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                Intrinsics.checkNotNullParameter(commentWrapper, "self");
                Intrinsics.checkNotNullParameter(output, "output");
                Intrinsics.checkNotNullParameter(desc, "serialDesc");
                // comments are only written when not the default empty list or defaults are encoded
                if (!Intrinsics.areEqual(commentWrapper.comments, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(desc, 0)) {
                    // A new list serializer is created on each call. It carries no state between
                    // calls.
                    output.encodeSerializableElement(desc, 0, new ArrayListSerializer(SerializedComment.SerializedCommentSerializer.INSTANCE), commentWrapper.comments);
                }
                // The users map is always written because it has no default.
                output.encodeSerializableElement(desc, 1, new LinkedHashMapSerializer(StringSerializer.INSTANCE, UserParser.SerializedUser.UserSerializer.INSTANCE), commentWrapper.users);
                output.endStructure(desc);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public Object deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                // In sequential mode comments is read before users, and the mask becomes all ones,
                // so both fields count as present.
                boolean m = input.decodeSequentially();
                int i = 0;
                List list = null;
                Map map = null;
                if (m) {
                    list = (List) input.decodeSerializableElement(desc, 0, new ArrayListSerializer(SerializedComment.SerializedCommentSerializer.INSTANCE), null);
                    i = Integer.MAX_VALUE;
                    map = (Map) input.decodeSerializableElement(desc, 1, new LinkedHashMapSerializer(StringSerializer.INSTANCE, UserParser.SerializedUser.UserSerializer.INSTANCE), null);
                } else {
                    boolean reading = true;
                    while (reading) {
                        // decodeElementIndex yields element indexes in input order and -1 at the
                        // end. Each index read sets its bit: comments sets 1, usersDetails sets 2.
                        int index = input.decodeElementIndex(desc);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            // The list read so far is passed back in, so a repeated comments key
                            // goes to the list serializer together with the earlier list.
                            list = input.decodeSerializableElement(desc, 0, new ArrayListSerializer(SerializedComment.SerializedCommentSerializer.INSTANCE), list);
                            i |= 1;
                        } else if (index == 1) {
                            map = input.decodeSerializableElement(desc, 1, new LinkedHashMapSerializer(StringSerializer.INSTANCE, UserParser.SerializedUser.UserSerializer.INSTANCE), map);
                            i |= 2;
                        } else {
                            // An index outside 0..1 stops decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                // endStructure runs for both branches before the wrapper is built.
                input.endStructure(desc);
                CommentWrapper commentWrapper = new CommentWrapper(i, list, map);
                return commentWrapper;
            }
        }

        /**
         * The mask comes from deserialize. Example: input holding only usersDetails gives mask 2,
         * which yields EmptyList comments and the decoded map. Input holding only comments gives
         * mask 1, which throws MissingFieldException for usersDetails.
         */
        public CommentWrapper(int i, List list, Map map) {
            this.comments = (i & 1) == 0 ? (List) EmptyList.INSTANCE : list;
            if ((i & 2) != 0) {
                this.users = map;
                return;
            }
            throw new MissingFieldException("usersDetails");
        }

        @Override
        public List<SerializedComment> getMembers() {
            return this.comments;
        }

        @Override
        public Map<String, UserParser.SerializedUser> getUsersById() {
            return this.users;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof CommentWrapper) {
                    CommentWrapper commentWrapper = (CommentWrapper) obj;
                    if (Intrinsics.areEqual(this.comments, commentWrapper.comments) && Intrinsics.areEqual(this.users, commentWrapper.users)) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<SerializedComment> list = this.comments;
            int i = 0;
            // The hash combines the list hash times 31 with the map hash. A null field counts as
            // 0.
            int hashCode = (list != null ? list.hashCode() : 0) * 31;
            Map<String, UserParser.SerializedUser> map = this.users;
            if (map != null) {
                i = map.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("SerializedCommentWrapper(comments=");
            builder.append(this.comments);
            builder.append(", users=");
            builder.append(this.users);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Gives the JsonDecoder base the serializer singleton that decodes each payload.
     */
    public CommentWrapperParser() {
        super(CommentWrapper.CommentWrapperSerializer.instance);
    }
}
