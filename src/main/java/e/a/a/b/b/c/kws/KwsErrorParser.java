/*
 * Decodes an error body into two strings, kwsError and message, through a hand-written
 * kotlinx.serialization serializer that the outer class passes to its JsonDecoder superclass. The
 * nested SerializedKwsError holds the two values and exposes them through Titled, with message as
 * title and kwsError as subtitle. Deserialization records which fields appeared in a bit mask. The
 * only constructor takes that mask and throws when either field is missing, so every instance has
 * passed that check.
 */
package e.a.a.b.b.c.kws;

import app.serial.json.JsonDecoder;
import e.a.a.b.f.c.model.Titled;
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

import w.z.c.k;

public final class KwsErrorParser extends JsonDecoder<KwsErrorParser.SerializedKwsError> {

    /**
     * Value type whose two final fields are set only by the mask-checking constructor, so both
     * strings are required at decode time.
     */
    public static final class SerializedKwsError implements Titled {

        public final String kwsError;
        public final String message;

        /**
         * Title comes from message and subtitle from kwsError, so code rendering a Titled shows
         * the message first.
         */
        @Override
        public String getTitle() {
            return this.message;
        }

        @Override
        public String getSubtitle() {
            return this.kwsError;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SerializedKwsError) {
                    SerializedKwsError serializedKwsError = (SerializedKwsError) other;
                    // Equal only when both fields match under k.a; the outer branch returns true
                    // at once for the same instance.
                    if (k.a(this.kwsError, serializedKwsError.kwsError) && k.a(this.message, serializedKwsError.message)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            String kwsErrorValue = this.kwsError;
            int messageHash = 0;
            // Combines as 31 * hash(kwsError) + hash(message), with a null field counting as 0;
            // for example, two null fields give 0.
            int hashCode = (kwsErrorValue != null ? kwsErrorValue.hashCode() : 0) * 31;
            String messageValue = this.message;
            if (messageValue != null) {
                messageHash = messageValue.hashCode();
            }
            return hashCode + messageHash;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("SerializedKWSError(kwsError=");
            sb.append(this.kwsError);
            sb.append(", errorMessageJson=");
            sb.append(this.message);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Singleton serializer; the descriptor is built once in the static block and shared by
         * serialize, deserialize and getDescriptor.
         */
        public static final class SerializedKwsErrorSerializer implements GeneratedSerializer {

            public static final SerializedKwsErrorSerializer INSTANCE = new SerializedKwsErrorSerializer();
            public static final SerialDescriptor descriptor;

            static {
                // The serial name and the two element names must stay in step with the field order
                // used in serialize and deserialize; index 0 is kwsError and index 1 is message.
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.kws.KWSErrorParser.SerializedKWSError", INSTANCE, 2);
                pluginDescriptor.addElement("kwsError", false);
                pluginDescriptor.addElement("message", false);
                descriptor = pluginDescriptor;
            }

            public SerializedKwsErrorSerializer() {
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                SerializedKwsError error = (SerializedKwsError) value;
                k.e(encoder, "encoder");
                k.e(error, "value");
                SerialDescriptor desc = descriptor;
                // Writes kwsError at index 0, then message at index 1, inside one structure;
                // endStructure must come after both writes.
                CompositeEncoder output = encoder.beginStructure(desc);
                k.e(error, "self");
                k.e(output, "output");
                k.e(desc, "serialDesc");
                output.encodeStringElement(desc, 0, error.kwsError);
                output.encodeStringElement(desc, 1, error.message);
                output.endStructure(desc);
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // One string serializer per element, in descriptor order.
                KSerializer<?> fieldSerializer = StringSerializer.INSTANCE;
                return new KSerializer[]{fieldSerializer, fieldSerializer};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                // There are no type parameters, so the shared empty array is returned.
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public Object deserialize(Decoder decoder) {
                int seen;
                String kwsError;
                String message;
                k.e(decoder, "decoder");
                SerialDescriptor desc = descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                // When the decoder promises elements in order, both are read by index and seen is
                // set to Integer.MAX_VALUE, which has bits 1 and 2 set, so both constructor checks
                // pass.
                if (input.decodeSequentially()) {
                    kwsError = input.decodeStringElement(desc, 0);
                    message = input.decodeStringElement(desc, 1);
                    seen = Integer.MAX_VALUE;
                } else {
                    String readKwsError = null;
                    String readMessage = null;
                    int readSeen = 0;
                    // Otherwise elements arrive by index until -1. Each read sets its bit, 1 for
                    // kwsError and 2 for message, and a repeated index overwrites the earlier
                    // value. Any other index throws UnknownFieldException.
                    while (true) {
                        int index = input.decodeElementIndex(desc);
                        if (index == -1) {
                            break;
                        } else if (index == 0) {
                            readKwsError = input.decodeStringElement(desc, 0);
                            readSeen |= 1;
                        } else if (index == 1) {
                            readMessage = input.decodeStringElement(desc, 1);
                            readSeen |= 2;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    }
                    kwsError = readKwsError;
                    message = readMessage;
                    seen = readSeen;
                }
                // The structure is closed before construction, so a missing field is reported only
                // after the whole object has been consumed.
                input.endStructure(desc);
                return new SerializedKwsError(seen, kwsError, message);
            }
        }

        /**
         * Checks kwsError before message. Input with only message gives seen 2, and 2 & 1 is 0, so
         * MissingFieldException names kwsError. Seen 3 passes both checks.
         */
        public SerializedKwsError(int seen0, String kwsError, String message) {
            if ((seen0 & 1) == 0) {
                throw new MissingFieldException("kwsError");
            } else if ((seen0 & 2) == 0) {
                throw new MissingFieldException("message");
            } else {
                this.kwsError = kwsError;
                this.message = message;
            }
        }
    }

    public KwsErrorParser() {
        // Hands the singleton serializer to the superclass, so decoding produces
        // SerializedKwsError values.
        super(SerializedKwsError.SerializedKwsErrorSerializer.INSTANCE);
    }
}
