/*
 * Decodes JSON token claims into an immutable record of client id, issuer, issued-at value and
 * expiry value, and encodes the record back. The nested serializer reads the four elements by
 * index under the keys clientId, iss, iat and exp, and sets one bit per element it sees. It then
 * hands the mask to the record's constructor, which throws MissingFieldException for the first
 * absent element in index order. Every element is required, so serialize writes all four
 * unconditionally. The record exposes the expiry value as its timestamp.
 */
package app.parsers;

import app.model.Timestamped;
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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class JwtTokenParser extends JsonDecoder<JwtTokenParser.SerializedJwtToken> {

    public JwtTokenParser() {
        // Passes the superclass the single shared serializer instance for the token record.
        super(SerializedJwtToken.SerializedJwtTokenSerializer.instance);
    }

    public final static class SerializedJwtToken implements Timestamped {

        public final String clientId;
        public final String issuer;
        /**
         * Read as a long from the iat element and stored without any conversion.
         */
        public final long issuedAt;
        /**
         * Read as a long from the exp element; getTimestamp also returns this value.
         */
        public final long expiredAt;

        // Bits of seen mark the fields that were present in the input; every field is required.
        public SerializedJwtToken(int seen, String clientId, String issuer, long issuedAt, long expiredAt) {
            // The checks run in index order, so input missing both iss and exp reports iss.
            // Example: clientId, iss and iat present give seen 1 | 2 | 4 = 7, bit 8 is clear, and
            // the constructor throws for exp.
            if ((seen & 1) == 0) {
                throw new MissingFieldException("clientId");
            }
            this.clientId = clientId;
            if ((seen & 2) == 0) {
                throw new MissingFieldException("iss");
            }
            this.issuer = issuer;
            if ((seen & 4) == 0) {
                throw new MissingFieldException("iat");
            }
            this.issuedAt = issuedAt;
            if ((seen & 8) == 0) {
                throw new MissingFieldException("exp");
            }
            this.expiredAt = expiredAt;
        }

        @Override
        public final long getTimestamp() {
            // The timestamp is the expiry value, not the issue time.
            return this.expiredAt;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SerializedJwtToken)) {
                return false;
            }
            SerializedJwtToken other = (SerializedJwtToken) o;
            // Compares the strings with null-aware equality and the two longs by value, the same
            // four fields that hashCode combines.
            return Intrinsics.areEqual(clientId, other.clientId)
                    && Intrinsics.areEqual(issuer, other.issuer)
                    && issuedAt == other.issuedAt
                    && expiredAt == other.expiredAt;
        }

        @Override
        public int hashCode() {
            int result = (clientId != null ? clientId.hashCode() : 0) * 31;
            result = (result + (issuer != null ? issuer.hashCode() : 0)) * 31;
            // Each long is folded to an int by xoring its high and low 32 bits. For example, 1
            // contributes 1, and -1 contributes 0 because both halves are all ones.
            result = (result + (int) (issuedAt ^ (issuedAt >>> 32))) * 31;
            return result + (int) (expiredAt ^ (expiredAt >>> 32));
        }

        @Override
        public String toString() {
            // Labels the client id as client rather than clientId.
            return "SerializedJwtToken(client=" + clientId + ", issuer=" + issuer + ", issuedAt=" + issuedAt
                    + ", expiredAt=" + expiredAt + ")";
        }

        public final static class SerializedJwtTokenSerializer
                implements GeneratedSerializer {

            public static final JwtTokenParser.SerializedJwtToken.SerializedJwtTokenSerializer instance = new JwtTokenParser.SerializedJwtToken.SerializedJwtTokenSerializer();
            public static final SerialDescriptor descriptor;

            @Override
            public Object deserialize(Decoder decoder) {
                SerialDescriptor desc = descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                String clientId;
                String issuer;
                long exp;
                byte seen;
                long iat;
                // Outside sequential mode, elements arrive by index in any order until -1 arrives.
                // The placeholder nulls and zeros never reach a record, because the constructor
                // throws unless every bit is set.
                if (!input.decodeSequentially()) {
                    clientId = null;
                    seen = 0;
                    issuer = null;
                    iat = 0L;
                    exp = 0L;

                    while (true) {
                        int index = input.decodeElementIndex(desc);
                        if (index == -1) {
                            break;
                        }

                        switch (index) {
                            case 0:
                                clientId = input.decodeStringElement(desc, 0);
                                seen |= 1;
                                break;
                            case 1:
                                issuer = input.decodeStringElement(desc, 1);
                                seen |= 2;
                                break;
                            case 2:
                                iat = input.decodeLongElement(desc, 2);
                                seen |= 4;
                                break;
                            case 3:
                                exp = input.decodeLongElement(desc, 3);
                                seen |= 8;
                                break;
                            default:
                                // Any index outside 0 to 3 stops decoding with
                                // UnknownFieldException.
                                throw new UnknownFieldException(index);
                        }
                    }
                } else {
                    clientId = input.decodeStringElement(desc, 0);
                    issuer = input.decodeStringElement(desc, 1);
                    iat = input.decodeLongElement(desc, 2);
                    exp = input.decodeLongElement(desc, 3);
                    // Sequential mode reads all four elements in order, so the mask is 1 | 2 | 4 |
                    // 8 = 15 and every constructor check passes.
                    seen = 15;
                }

                input.endStructure(desc);
                return new JwtTokenParser.SerializedJwtToken(seen, clientId, issuer, iat, exp);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                JwtTokenParser.SerializedJwtToken self = (JwtTokenParser.SerializedJwtToken) value;
                SerialDescriptor desc = descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                // There are no default checks here: every element is required, so all four are
                // written in index order.
                output.encodeStringElement(desc, 0, self.clientId);
                output.encodeStringElement(desc, 1, self.issuer);
                output.encodeLongElement(desc, 2, self.issuedAt);
                output.encodeLongElement(desc, 3, self.expiredAt);
                output.endStructure(desc);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // Child serializers follow element order: two strings, then two longs.
                return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            static {
                // Declares four elements with the optional flag false, so none has a default.
                // These names are the keys the decoder matches and the names the constructor
                // reports when an element is missing.
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.JwtTokenParser.SerializedJwtToken", instance, 4);
                desc.addElement("clientId", false);
                desc.addElement("iss", false);
                desc.addElement("iat", false);
                desc.addElement("exp", false);
                descriptor = desc;
            }
        }
    }
}
