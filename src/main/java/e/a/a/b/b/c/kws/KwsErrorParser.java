package e.a.a.b.b.c.kws;

import app.serial.json.JsonDecoder;
import e.a.a.b.f.c.model.Titled;
import h1.b.b;
import h1.b.c;
import h1.b.f;
import h1.b.h.d;
import h1.b.h.e_2;
import h1.b.i.h_2;
import h1.b.i.q;
import h1.b.i.r;
import h1.b.i.u;

import w.z.c.k;

/**
 * Decodes a JSON error body into a SerializedKwsError using the generated serializer; both fields
 * must be present or decoding throws.
 */
public final class KwsErrorParser extends JsonDecoder<KwsErrorParser.SerializedKwsError> {

    /**
     * Both fields are required by the serializer, though either may still be null if the JSON
     * gives null.
     */
    public static final class SerializedKwsError implements Titled {

        public final String kwsError;
        public final String message;

        /**
         * The message is shown as the title and the error code as the subtitle.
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
            // Null fields hash as 0, so equal instances always share a hash, matching equals.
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

        public static final class SerializedKwsErrorSerializer implements h_2 {

            public static final SerializedKwsErrorSerializer INSTANCE = new SerializedKwsErrorSerializer();
            public static final h1.b.g.c descriptor;

            static {
                // The serial name and the two element names must stay in step with the field order
                // used in e and d; index 0 is kwsError and index 1 is message.
                q pluginDescriptor = new q("com.mivolor.audacity.common.adaptors.parsers.kws.KWSErrorParser.SerializedKWSError", INSTANCE, 2);
                pluginDescriptor.g("kwsError", false);
                pluginDescriptor.g("message", false);
                descriptor = pluginDescriptor;
            }

            public SerializedKwsErrorSerializer() {
            }

            @Override
            public h1.b.g.c a() {
                return descriptor;
            }

            @Override
            public void e(e_2 encoder, Object value) {
                SerializedKwsError error = (SerializedKwsError) value;
                k.e(encoder, "encoder");
                k.e(error, "value");
                h1.b.g.c desc = descriptor;
                h1.b.h.c output = encoder.a(desc);
                k.e(error, "self");
                k.e(output, "output");
                k.e(desc, "serialDesc");
                output.u(desc, 0, error.kwsError);
                output.u(desc, 1, error.message);
                output.b(desc);
            }

            /**
             * Both elements use the same string serializer.
             */
            @Override
            public b<?>[] b() {
                b<?> fieldSerializer = u.b_4;
                return new b[]{fieldSerializer, fieldSerializer};
            }

            @Override
            public b<?>[] c() {
                return r.a;
            }

            @Override
            public Object d(d decoder) {
                int seen;
                String kwsError;
                String message;
                k.e(decoder, "decoder");
                h1.b.g.c desc = descriptor;
                h1.b.h.b input = decoder.a(desc);
                // When the decoder reports sequential mode, elements are read in order and every
                // field counts as seen.
                if (input.m()) {
                    kwsError = input.h(desc, 0);
                    message = input.h(desc, 1);
                    seen = Integer.MAX_VALUE;
                } else {
                    String readKwsError = null;
                    String readMessage = null;
                    int readSeen = 0;
                    // Otherwise elements may arrive in any order; each one read sets its bit (1
                    // for kwsError, 2 for message), and an unknown index throws.
                    while (true) {
                        int index = input.l(desc);
                        if (index == -1) {
                            break;
                        } else if (index == 0) {
                            readKwsError = input.h(desc, 0);
                            readSeen |= 1;
                        } else if (index == 1) {
                            readMessage = input.h(desc, 1);
                            readSeen |= 2;
                        } else {
                            throw new f(index);
                        }
                    }
                    kwsError = readKwsError;
                    message = readMessage;
                    seen = readSeen;
                }
                input.b(desc);
                return new SerializedKwsError(seen, kwsError, message);
            }
        }

        /**
         * seen0 is a bitmask of decoded fields; a missing bit throws naming the absent field, so a
         * body with only "message" fails on kwsError first.
         */
        public SerializedKwsError(int seen0, String kwsError, String message) {
            if ((seen0 & 1) == 0) {
                throw new c("kwsError");
            } else if ((seen0 & 2) == 0) {
                throw new c("message");
            } else {
                this.kwsError = kwsError;
                this.message = message;
            }
        }
    }

    public KwsErrorParser() {
        super(SerializedKwsError.SerializedKwsErrorSerializer.INSTANCE);
    }
}
