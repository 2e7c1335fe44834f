/*
 * Decodes a JSON response holding one comment and a premod flag into an immutable CommentResponse,
 * by handing the nested kotlinx.serialization serializer to the JsonDecoder base. deserialize
 * reads the two elements into locals and records which ones arrived as bits in a mask. It then
 * passes the mask to the three-argument constructor, which rejects a missing comment and sets a
 * missing premod to false. serialize writes the same elements back in index order, leaving premod
 * out when it is false unless the encoder asks for defaults. The result exposes the comment as its
 * Member and the flag as its selection state.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import app.model.Member;
import app.model.Selectable;
import app.models.serialized.SerializedComment;
import app.serial.json.JsonDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class CommentResponseParser extends JsonDecoder<CommentResponseParser.CommentResponse> {

    /**
     * Value holder whose equals, hashCode and toString all use both fields.
     */
    public static final class CommentResponse implements Selectable {

        /**
         * Element 0 of the descriptor and required: the constructor throws MissingFieldException
         * when mask bit 0 is unset.
         */
        public final SerializedComment comment;

        /**
         * Element 1 and optional: false when the key is absent. isSelected returns it.
         */
        public final boolean premod;

        /**
         * Stateless singleton serializer. Its element indexes (0 comment, 1 premod) must stay in
         * step with serialize, deserialize and the constructor's mask bits.
         */
        public static final class CommentResponseSerializer implements GeneratedSerializer {

            public static final SerialDescriptor descriptor;
            public static final CommentResponseSerializer instance;

            @Override
            public KSerializer<?>[] childSerializers() {
                // Element serializers listed in descriptor index order: index 0 is the comment,
                // index 1 the boolean premod.
                return new KSerializer[]{SerializedComment.SerializedCommentSerializer.INSTANCE, BooleanSerializer.INSTANCE};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
            static {
                // The instance is built first because the descriptor constructor takes it. Both
                // static fields are assigned once, during class initialization.
                CommentResponseSerializer commentResponseSerializer = new CommentResponseSerializer();
                instance = commentResponseSerializer;
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.CommentResponseParser.SerializedCommentResponse", commentResponseSerializer, 2);
                // false marks comment as required, matching the constructor's
                // MissingFieldException.
                pluginDescriptor.addElement("comment", false);
                // true marks premod as optional, matching the constructor's default of false.
                pluginDescriptor.addElement("premod", true);
                descriptor = pluginDescriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                // The cast throws ClassCastException for any other type before the null checks
                // run.
                CommentResponse commentResponse = (CommentResponse) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(commentResponse, "value");
                SerialDescriptor desc = descriptor;
                // Every element is written through this composite encoder, which must be closed by
                // endStructure after the last element.
                CompositeEncoder output = encoder.beginStructure(desc);
                Intrinsics.checkNotNullParameter(commentResponse, "self");
                Intrinsics.checkNotNullParameter(output, "output");
                Intrinsics.checkNotNullParameter(desc, "serialDesc");
                output.encodeSerializableElement(desc, 0, SerializedComment.SerializedCommentSerializer.INSTANCE, commentResponse.comment);
                // premod is only written when it differs from its default or defaults are encoded
                if (commentResponse.premod || output.shouldEncodeElementDefault(desc, 1)) {
                    output.encodeBooleanElement(desc, 1, commentResponse.premod);
                }
                output.endStructure(desc);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public Object deserialize(Decoder decoder) {
                int i;
                SerializedComment serializedComment;
                boolean premod;
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = descriptor;
                // Both branches below must call endStructure on this decoder before building the
                // result.
                CompositeDecoder input = decoder.beginStructure(desc);
                // When the format promises all elements in index order, both are read directly.
                // The mask is then set to all ones, so the constructor treats both fields as
                // present.
                if (input.decodeSequentially()) {
                    serializedComment = (SerializedComment) input.decodeSerializableElement(desc, 0, SerializedComment.SerializedCommentSerializer.INSTANCE, null);
                    premod = input.decodeBooleanElement(desc, 1);
                    i = Integer.MAX_VALUE;
                } else {
                    SerializedComment readComment = null;
                    boolean readPremod = false;
                    int readMask = 0;
                    boolean reading = true;
                    // Keys may arrive in any order, and decodeElementIndex returns -1 at the end
                    // of the object. Example: input with only a comment key leaves the mask at 1,
                    // so premod becomes false. Input with only premod leaves it at 2 and fails
                    // with MissingFieldException for comment.
                    while (reading) {
                        int index = input.decodeElementIndex(desc);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            // The value read so far is passed as previousValue, so a repeated
                            // comment key reaches the element serializer with the earlier result.
                            readComment = input.decodeSerializableElement(desc, 0, SerializedComment.SerializedCommentSerializer.INSTANCE, readComment);
                            readMask |= 1;
                        } else if (index == 1) {
                            readPremod = input.decodeBooleanElement(desc, 1);
                            readMask |= 2;
                        } else {
                            // Any index other than 0 or 1 aborts decoding.
                            throw new UnknownFieldException(index);
                        }
                    }
                    i = readMask;
                    premod = readPremod;
                    serializedComment = readComment;
                    input.endStructure(desc);
                    CommentResponse commentResponse = new CommentResponse(i, serializedComment, premod);
                    return commentResponse;
                }
                input.endStructure(desc);
                CommentResponse commentResponse2 = new CommentResponse(i, serializedComment, premod);
                return commentResponse2;
            }
        }

        /**
         * The int is a presence mask: bit 0 stands for comment and bit 1 for premod.
         * Integer.MAX_VALUE counts as both present.
         */
        public CommentResponse(int i, SerializedComment serializedComment, boolean premod) {
            if ((i & 1) == 0) {
                throw new MissingFieldException("comment");
            }
            this.comment = serializedComment;
            if ((i & 2) != 0) {
                this.premod = premod;
            } else {
                this.premod = false;
            }
        }

        @Override
        public boolean isSelected() {
            return this.premod;
        }

        @Override
        public Member getMember() {
            return this.comment;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof CommentResponse) {
                    CommentResponse commentResponse = (CommentResponse) obj;
                    // Intrinsics.areEqual compares comments null-safely through equals. The flags
                    // are compared directly.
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
            SerializedComment serializedComment = this.comment;
            // The hash is the comment's hash times 31, plus 1 when premod is true. Example: a
            // comment hash of 10 with premod true gives 311. A null comment counts as 0.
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

    /**
     * Passes the shared serializer singleton to JsonDecoder. The parser holds no state of its own.
     */
    public CommentResponseParser() {
        super(CommentResponse.CommentResponseSerializer.instance);
    }
}
