package app.parsers;

import app.model.Members;
import app.models.serialized.SerializedComment;
import app.serial.json.JsonDecoder;
import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Decodes a JSON object of comments plus a usersDetails map keyed by string into CommentWrapper.
 */
public final class CommentWrapperParser extends JsonDecoder<CommentWrapperParser.CommentWrapper> {

    /**
     * comments is optional and defaults to the empty list; users is required and is read from the
     * usersDetails key.
     */
    public static final class CommentWrapper implements Members {

        public final List<SerializedComment> comments;

        public final Map<String, UserParser.SerializedUser> users;

        public static final class CommentWrapperSerializer implements h1.b.i.h_2 {
            public static final h1.b.g.c descriptor;
            public static final CommentWrapperSerializer instance;

            @Override
            public h1.b.b<?>[] b() {
                // Index 0 is the comment list serializer and index 1 is the map serializer with
                // string keys. This order must match the g calls and the indices in e and d.
                return new h1.b.b[]{new h1.b.i.d(SerializedComment.Serializer.INSTANCE), new h1.b.i.k(h1.b.i.u.b_4, UserParser.SerializedUser.Serializer.INSTANCE)};
            }

            @Override
            public h1.b.b<?>[] c() {
                return h1.b.i.r.a;
            }
            static {
                CommentWrapperSerializer commentWrapperSerializer = new CommentWrapperSerializer();
                instance = commentWrapperSerializer;
                h1.b.i.q pluginDescriptor = new h1.b.i.q("com.mivolor.audacity.common.adaptors.parsers.CommentWrapperParser.SerializedCommentWrapper", commentWrapperSerializer, 2);
                // comments is optional, matching the EmptyList default in the constructor.
                pluginDescriptor.g("comments", true);
                // The serial key is usersDetails, not users; the field name differs from the JSON
                // key. A missing key makes the constructor throw.
                pluginDescriptor.g("usersDetails", false);
                descriptor = pluginDescriptor;
            }

            @Override
            public void e(h1.b.h.e_2 encoder, Object obj) {
                CommentWrapper commentWrapper = (CommentWrapper) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(commentWrapper, "value");
                h1.b.g.c desc = descriptor;
                h1.b.h.c output = encoder.a(desc);
                Intrinsics.checkNotNullParameter(commentWrapper, "self");
                Intrinsics.checkNotNullParameter(output, "output");
                Intrinsics.checkNotNullParameter(desc, "serialDesc");
                // comments are only written when not the default empty list or defaults are encoded
                if (!Intrinsics.areEqual(commentWrapper.comments, EmptyList.INSTANCE) || output.k(desc, 0)) {
                    output.n(desc, 0, new h1.b.i.d(SerializedComment.Serializer.INSTANCE), commentWrapper.comments);
                }
                // users is always written because decoding requires it.
                output.n(desc, 1, new h1.b.i.k(h1.b.i.u.b_4, UserParser.SerializedUser.Serializer.INSTANCE), commentWrapper.users);
                output.b(desc);
            }

            @Override
            public h1.b.g.c a() {
                return descriptor;
            }

            @Override
            public Object d(h1.b.h.d decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                h1.b.g.c desc = descriptor;
                h1.b.h.b input = decoder.a(desc);
                boolean m = input.m();
                int i = 0;
                List list = null;
                Map map = null;
                // In the m() path both elements are read in index order and i becomes all ones, so
                // neither default nor the missing-field check applies.
                if (m) {
                    list = input.u(desc, 0, new h1.b.i.d(SerializedComment.Serializer.INSTANCE), null);
                    i = Integer.MAX_VALUE;
                    map = input.u(desc, 1, new h1.b.i.k(h1.b.i.u.b_4, UserParser.SerializedUser.Serializer.INSTANCE), null);
                } else {
                    boolean reading = true;
                    // Bit 1 marks comments and bit 2 marks users; a full read gives i = 3. Index
                    // -1 stops the loop and unknown indices throw.
                    while (reading) {
                        int index = input.l(desc);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            list = input.u(desc, 0, new h1.b.i.d(SerializedComment.Serializer.INSTANCE), list);
                            i |= 1;
                        } else if (index == 1) {
                            map = input.u(desc, 1, new h1.b.i.k(h1.b.i.u.b_4, UserParser.SerializedUser.Serializer.INSTANCE), map);
                            i |= 2;
                        } else {
                            throw new h1.b.f(index);
                        }
                    }
                }
                input.b(desc);
                CommentWrapper commentWrapper = new CommentWrapper(i, list, map);
                return commentWrapper;
            }
        }

        /**
         * If bit 1 is unset, the passed list is ignored and the empty list is used. If bit 2 is
         * unset, this throws with usersDetails, the JSON key rather than the field name.
         */
        public CommentWrapper(int i, List list, Map map) {
            this.comments = (i & 1) == 0 ? (List) EmptyList.INSTANCE : list;
            if ((i & 2) != 0) {
                this.users = map;
                return;
            }
            throw new h1.b.c("usersDetails");
        }

        @Override
        public List<SerializedComment> getComments() {
            return this.comments;
        }

        @Override
        public Map<String, UserParser.SerializedUser> getUsers() {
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
            // Example: list hash 5 and map hash 7 give 5*31 + 7 = 162. Null parts count as 0.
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

    public CommentWrapperParser() {
        super(CommentWrapper.CommentWrapperSerializer.instance);
    }
}
