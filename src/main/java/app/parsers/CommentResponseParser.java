package app.parsers;

import app.model.Comment;
import app.model.Selectable;
import app.models.serialized.SerializedComment;
import app.serial.json.JsonDecoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Decodes a JSON comment response into a CommentResponse through the nested serializer handed to
 * JsonDecoder.
 */
public final class CommentResponseParser extends JsonDecoder<CommentResponseParser.CommentResponse> {

    /**
     * Holds one comment plus the premod flag. The comment field is required in the input and
     * premod is optional, defaulting to false.
     */
    public static final class CommentResponse implements Selectable {

        public final SerializedComment comment;

        public final boolean premod;

        /**
         * Field order here must stay aligned with the indices used in e and d: index 0 is comment,
         * index 1 is premod.
         */
        public static final class CommentResponseSerializer implements h1.b.i.h_2 {

            public static final h1.b.g.c descriptor;
            public static final CommentResponseSerializer instance;

            @Override
            public h1.b.b<?>[] b() {
                // Element serializers in descriptor index order: the comment serializer first,
                // then the one used for premod.
                return new h1.b.b[]{SerializedComment.Serializer.INSTANCE, h1.b.i.e_2.b_4};
            }

            @Override
            public h1.b.b<?>[] c() {
                return h1.b.i.r.a;
            }
            static {
                CommentResponseSerializer commentResponseSerializer = new CommentResponseSerializer();
                instance = commentResponseSerializer;
                // The 2 is the element count and must match the number of g calls below. The name
                // string is the serial name and is kept as it stands.
                h1.b.i.q pluginDescriptor = new h1.b.i.q("com.mivolor.audacity.common.adaptors.parsers.CommentResponseParser.SerializedCommentResponse", commentResponseSerializer, 2);
                // The second argument marks whether the element is optional: comment is required,
                // so decoding without it fails in the constructor.
                pluginDescriptor.g("comment", false);
                // premod is optional, matching the false default applied in the constructor when
                // its bit is absent.
                pluginDescriptor.g("premod", true);
                descriptor = pluginDescriptor;
            }

            @Override
            public void e(h1.b.h.e_2 encoder, Object obj) {
                CommentResponse commentResponse = (CommentResponse) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(commentResponse, "value");
                h1.b.g.c desc = descriptor;
                h1.b.h.c output = encoder.a(desc);
                Intrinsics.checkNotNullParameter(commentResponse, "self");
                Intrinsics.checkNotNullParameter(output, "output");
                Intrinsics.checkNotNullParameter(desc, "serialDesc");
                // comment is always written because it is required on decode.
                output.n(desc, 0, SerializedComment.Serializer.INSTANCE, commentResponse.comment);
                // premod is only written when it differs from its default or defaults are encoded
                if (commentResponse.premod || output.k(desc, 1)) {
                    output.s(desc, 1, commentResponse.premod);
                }
                output.b(desc);
            }

            @Override
            public h1.b.g.c a() {
                return descriptor;
            }

            @Override
            public Object d(h1.b.h.d decoder) {
                int i;
                SerializedComment serializedComment;
                boolean premod;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                h1.b.g.c desc = descriptor;
                h1.b.h.b input = decoder.a(desc);
                // When m() is true, both elements are read in index order without the index loop.
                // The mask is then set to all ones so the constructor treats every field as
                // present.
                if (input.m()) {
                    serializedComment = input.u(desc, 0, SerializedComment.Serializer.INSTANCE, null);
                    premod = input.f(desc, 1);
                    i = Integer.MAX_VALUE;
                } else {
                    SerializedComment readComment = null;
                    boolean readPremod = false;
                    int readMask = 0;
                    boolean reading = true;
                    // Reads elements in whatever order they arrive. Index -1 ends the loop and any
                    // index outside 0 and 1 throws. Each element sets its own bit, so a full read
                    // gives readMask 1|2 = 3.
                    while (reading) {
                        int index = input.l(desc);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            // The previous value is passed back in, so a repeated comment key is
                            // read on top of the earlier one rather than starting from null.
                            readComment = input.u(desc, 0, SerializedComment.Serializer.INSTANCE, readComment);
                            readMask |= 1;
                        } else if (index == 1) {
                            readPremod = input.f(desc, 1);
                            readMask |= 2;
                        } else {
                            throw new h1.b.f(index);
                        }
                    }
                    i = readMask;
                    premod = readPremod;
                    serializedComment = readComment;
                    input.b(desc);
                    // This branch returns early, so the shared b(desc) call after the if is not
                    // reached twice.
                    CommentResponse commentResponse = new CommentResponse(i, serializedComment, premod);
                    return commentResponse;
                }
                input.b(desc);
                CommentResponse commentResponse2 = new CommentResponse(i, serializedComment, premod);
                return commentResponse2;
            }
        }

        /**
         * i is the presence mask: bit 1 is comment and bit 2 is premod. A missing comment bit
         * throws with the field name. Integer.MAX_VALUE passes every check.
         */
        public CommentResponse(int i, SerializedComment serializedComment, boolean premod) {
            if ((i & 1) == 0) {
                throw new h1.b.c("comment");
            }
            this.comment = serializedComment;
            // A missing premod bit gives false even if a premod value was passed in, so the
            // default does not depend on the caller.
            if ((i & 2) != 0) {
                this.premod = premod;
            } else {
                this.premod = false;
            }
        }

        @Override
        public boolean isPremod() {
            return this.premod;
        }

        @Override
        public Comment getComment() {
            return this.comment;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof CommentResponse) {
                    CommentResponse commentResponse = (CommentResponse) obj;
                    if (Intrinsics.areEqual(this.comment, commentResponse.comment) && this.premod == commentResponse.premod) {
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
            // Example: comment hash 10 with premod true gives 10*31 + 1 = 311. A null comment
            // contributes 0.
            SerializedComment serializedComment = this.comment;
            int hashCode = (serializedComment != null ? serializedComment.hashCode() : 0) * 31;
            boolean premod = this.premod;
            if (premod) {
                premod = true;
            }
            int premodHash = premod ? 1 : 0;
            return hashCode + premodHash;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("SerializedCommentResponse(comment=");
            builder.append(this.comment);
            builder.append(", premod=");
            builder.append(this.premod);
            builder.append(")");
            return builder.toString();
        }
    }

    public CommentResponseParser() {
        super(CommentResponse.CommentResponseSerializer.instance);
    }
}
