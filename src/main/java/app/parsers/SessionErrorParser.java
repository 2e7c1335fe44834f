/*
 * Reads and writes a session error made of eight boolean flags and one nullable message, through a
 * hand-written kotlinx.serialization GeneratedSerializer. The parser hands the serializer
 * singleton to its superclass. The serializer reads each element by descriptor index and tracks
 * which ones appeared in a nine-bit mask. It then builds SessionErrorData through a constructor
 * that restores false or null for every element whose bit is clear. serialize writes an element
 * only when it fails the default test or the output requests defaults. SessionErrorData exposes
 * the stored values through the app.model.SessionError getters, each of which returns one field.
 */
package app.parsers;

import kotlinx.serialization.KSerializer;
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
import kotlinx.serialization.internal.StringSerializer;

public final class SessionErrorParser extends app.serial.json.JsonDecoder<SessionErrorParser.SessionErrorData> {

    public SessionErrorParser() {
        super(SessionErrorData.SessionErrorSerializer.INSTANCE);
    }

    public static final class SessionErrorData implements app.model.SessionError {
        /**
         * Each getter returns a field under a different name. This one returns
         * usernameValidationError, which is descriptor element 5. Check this pairing before
         * renaming either side.
         */
        @Override
        public boolean isTokenInvalid() {
            return this.usernameValidationError;
        }

        /**
         * Returns badCredentials, which is element 3.
         */
        @Override
        public boolean isLocked() {
            return this.badCredentials;
        }

        /**
         * Returns passwordValidationError, which is element 6.
         */
        @Override
        public boolean isAccountDisabled() {
            return this.passwordValidationError;
        }

        /**
         * Returns validationError, which is element 4.
         */
        @Override
        public boolean isDeviceBlocked() {
            return this.validationError;
        }

        /**
         * Returns duplicated, which is decoded from the element serialized as usernameAlreadyTaken
         * (index 1).
         */
        @Override
        public boolean isRefreshRequired() {
            return this.duplicated;
        }

        /**
         * Returns forbidden, which is decoded from the element serialized as usernameForbidden
         * (index 2).
         */
        @Override
        public boolean isRevoked() {
            return this.forbidden;
        }

        /**
         * Returns emailNotRegistered, which is element 7.
         */
        @Override
        public boolean isRecoverable() {
            return this.emailNotRegistered;
        }

        /**
         * Returns banned, which is decoded from the element serialized as userBanned (index 0).
         */
        @Override
        public boolean isExpired() {
            return this.banned;
        }

        /**
         * May return null, both when the message element was absent and when it was present with a
         * null value.
         */
        @Override
        public String getErrorMessage() {
            return this.message;
        }

        /**
         * The fields follow descriptor indices 0 to 8, but three serial names differ from the
         * field names: banned is userBanned, duplicated is usernameAlreadyTaken and forbidden is
         * usernameForbidden. The other six match their serial names.
         */
        public final boolean banned;
        public final boolean duplicated;
        public final boolean forbidden;
        public final boolean badCredentials;
        public final boolean validationError;
        public final boolean usernameValidationError;
        public final boolean passwordValidationError;
        public final boolean emailNotRegistered;
        public final String message;

        /**
         * Gives the same field values as the mask constructor with mask 0, which is what decoding
         * a structure with no elements produces.
         */
        public SessionErrorData() {
            this.banned = false;
            this.duplicated = false;
            this.forbidden = false;
            this.badCredentials = false;
            this.validationError = false;
            this.usernameValidationError = false;
            this.passwordValidationError = false;
            this.emailNotRegistered = false;
            this.message = null;
        }

        /**
         * Keeps no per-call state, so the one INSTANCE serves every decode and encode.
         */
        public static final class SessionErrorSerializer implements GeneratedSerializer {

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            /**
             * This declaration must stay before the static block, because the descriptor
             * constructor takes INSTANCE and static initializers run in text order.
             */
            public static final SessionErrorSerializer INSTANCE = new SessionErrorSerializer();
            public static final SerialDescriptor descriptor;

            static {
                // Declares nine elements, each marked optional by the true flag. The addElement
                // order sets indices 0 to 8, and the switch cases, the mask bits (1 << index) and
                // childSerializers all follow that order.
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.SessionErrorParser.SerializedSessionError", INSTANCE, 9);
                generatedDescriptor.addElement("userBanned", true);
                generatedDescriptor.addElement("usernameAlreadyTaken", true);
                generatedDescriptor.addElement("usernameForbidden", true);
                generatedDescriptor.addElement("badCredentials", true);
                generatedDescriptor.addElement("validationError", true);
                generatedDescriptor.addElement("usernameValidationError", true);
                generatedDescriptor.addElement("passwordValidationError", true);
                generatedDescriptor.addElement("emailNotRegistered", true);
                generatedDescriptor.addElement("message", true);
                descriptor = generatedDescriptor;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
                // Returns eight boolean serializers for indices 0 to 7, then the message
                // serializer for index 8, built by a helper call from StringSerializer.INSTANCE.
                // deserialize and serialize handle the message through the nullable element calls.
                return new KSerializer[]{booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, booleanSerializer, w.a.a.a.w0.k.f.g1(StringSerializer.INSTANCE)};
            }

            @Override
            public Object deserialize(Decoder decoder) {
                int mask;
                boolean banned;
                boolean duplicated;
                boolean forbidden;
                boolean badCredentials;
                boolean validationError;
                boolean usernameValidationError;
                boolean passwordValidationError;
                boolean emailNotRegistered;
                String message;
                w.z.c.k.e(decoder, "decoder");
                SerialDescriptor desc = descriptor;
                // The structure opened here must be closed by input.endStructure(desc) after reading, on both
                // branches.
                CompositeDecoder input = decoder.beginStructure(desc);
                // In sequential mode all nine elements are read in index order. Integer.MAX_VALUE
                // sets every bit from 0 to 8, so the constructor keeps each decoded value.
                if (input.decodeSequentially()) {
                    banned = input.decodeBooleanElement(desc, 0);
                    duplicated = input.decodeBooleanElement(desc, 1);
                    forbidden = input.decodeBooleanElement(desc, 2);
                    badCredentials = input.decodeBooleanElement(desc, 3);
                    validationError = input.decodeBooleanElement(desc, 4);
                    usernameValidationError = input.decodeBooleanElement(desc, 5);
                    passwordValidationError = input.decodeBooleanElement(desc, 6);
                    emailNotRegistered = input.decodeBooleanElement(desc, 7);
                    message = (String) input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, null);
                    mask = Integer.MAX_VALUE;
                } else {
                    // The locals start at the defaults. An element that never arrives therefore
                    // keeps both its default value and a clear mask bit, and the constructor
                    // restores the same default from that clear bit.
                    banned = false;
                    duplicated = false;
                    forbidden = false;
                    badCredentials = false;
                    validationError = false;
                    usernameValidationError = false;
                    passwordValidationError = false;
                    emailNotRegistered = false;
                    message = null;
                    mask = 0;
                    boolean reading = true;
                    while (reading) {
                        // Elements may arrive in any order and any subset. Each case sets bit 1 <<
                        // index, and -1 (CompositeDecoder.DECODE_DONE) stops the loop.
                        int index = input.decodeElementIndex(desc);
                        switch (index) {
                            case -1:
                                reading = false;
                                break;
                            case 0:
                                banned = input.decodeBooleanElement(desc, 0);
                                mask |= 1;
                                break;
                            case 1:
                                duplicated = input.decodeBooleanElement(desc, 1);
                                mask |= 2;
                                break;
                            case 2:
                                forbidden = input.decodeBooleanElement(desc, 2);
                                mask |= 4;
                                break;
                            case 3:
                                badCredentials = input.decodeBooleanElement(desc, 3);
                                mask |= 8;
                                break;
                            case 4:
                                validationError = input.decodeBooleanElement(desc, 4);
                                mask |= 16;
                                break;
                            case 5:
                                usernameValidationError = input.decodeBooleanElement(desc, 5);
                                mask |= 32;
                                break;
                            case 6:
                                passwordValidationError = input.decodeBooleanElement(desc, 6);
                                mask |= 64;
                                break;
                            case 7:
                                emailNotRegistered = input.decodeBooleanElement(desc, 7);
                                mask |= 128;
                                break;
                            case 8:
                                // The message is the only element read with a previous value, the
                                // one seen so far. The nullable call lets an explicit null be
                                // stored while still setting the 256 bit.
                                message = (String) input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, message);
                                mask |= 256;
                                break;
                            default:
                                // An index outside -1 to 8 throws UnknownFieldException and
                                // abandons decoding.
                                throw new UnknownFieldException(index);
                        }
                    }
                }
                input.endStructure(desc);
                // Example: a structure carrying only badCredentials = true and a message yields
                // mask 8 | 256 = 264. Every other flag then ends as false, because its bit is
                // clear.
                return new SessionErrorData(mask, banned, duplicated, forbidden, badCredentials, validationError, usernameValidationError, passwordValidationError, emailNotRegistered, message);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // The cast expects a SessionErrorData; any other value throws ClassCastException
                // before the structure is begun.
                SessionErrorData data = (SessionErrorData) value;
                w.z.c.k.e(encoder, "encoder");
                w.z.c.k.e(data, "value");
                SerialDescriptor desc = descriptor;
                // For an instance holding all defaults, with defaults not requested, none of the
                // nine elements is written. Only the structure's begin and end reach the encoder.
                CompositeEncoder output = encoder.beginStructure(desc);
                w.z.c.k.e(data, "self");
                w.z.c.k.e(output, "output");
                w.z.c.k.e(desc, "serialDesc");
                // a field is written when it differs from its default or the output asks for defaults
                if (data.banned || output.shouldEncodeElementDefault(desc, 0)) {
                    output.encodeBooleanElement(desc, 0, data.banned);
                }
                if (data.duplicated || output.shouldEncodeElementDefault(desc, 1)) {
                    output.encodeBooleanElement(desc, 1, data.duplicated);
                }
                if (data.forbidden || output.shouldEncodeElementDefault(desc, 2)) {
                    output.encodeBooleanElement(desc, 2, data.forbidden);
                }
                if (data.badCredentials || output.shouldEncodeElementDefault(desc, 3)) {
                    output.encodeBooleanElement(desc, 3, data.badCredentials);
                }
                if (data.validationError || output.shouldEncodeElementDefault(desc, 4)) {
                    output.encodeBooleanElement(desc, 4, data.validationError);
                }
                if (data.usernameValidationError || output.shouldEncodeElementDefault(desc, 5)) {
                    output.encodeBooleanElement(desc, 5, data.usernameValidationError);
                }
                if (data.passwordValidationError || output.shouldEncodeElementDefault(desc, 6)) {
                    output.encodeBooleanElement(desc, 6, data.passwordValidationError);
                }
                if (data.emailNotRegistered || output.shouldEncodeElementDefault(desc, 7)) {
                    output.encodeBooleanElement(desc, 7, data.emailNotRegistered);
                }
                // The message is skipped when the test against null succeeds and defaults are not
                // requested. Otherwise it is written through the nullable call, so a null can
                // still be emitted when defaults are requested.
                if (!w.z.c.k.a(data.message, null) || output.shouldEncodeElementDefault(desc, 8)) {
                    output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, data.message);
                }
                output.endStructure(desc);
            }
        }

        @Override
        public boolean equals(Object obj) {
            // Compares the eight flags in field order and stops at the first mismatch, then
            // compares the message. A non-SessionErrorData argument, null included, always yields
            // false.
            if (this != obj) {
                if (obj instanceof SessionErrorData) {
                    SessionErrorData other = (SessionErrorData) obj;
                    if (this.banned == other.banned) {
                        if (this.duplicated == other.duplicated) {
                            if (this.forbidden == other.forbidden) {
                                if (this.badCredentials == other.badCredentials) {
                                    if (this.validationError == other.validationError) {
                                        if (this.usernameValidationError == other.usernameValidationError) {
                                            if (this.passwordValidationError == other.passwordValidationError) {
                                                if (!(this.emailNotRegistered == other.emailNotRegistered) || !w.z.c.k.a(this.message, other.message)) {
                                                    return false;
                                                }
                                                return true;
                                            }
                                            return false;
                                        }
                                        return false;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Starts from banned and multiplies by 31 after each of the eight flags, then adds the
            // message hash, with null counting as 0. Example: only emailNotRegistered true and a
            // null message gives (0 + 1) * 31 = 31. Earlier flags are multiplied more times, so
            // banned alone contributes 31 to the eighth power, which wraps in int arithmetic.
            int result = (this.banned ? 1 : 0) * 31;
            result = (result + (this.duplicated ? 1 : 0)) * 31;
            result = (result + (this.forbidden ? 1 : 0)) * 31;
            result = (result + (this.badCredentials ? 1 : 0)) * 31;
            result = (result + (this.validationError ? 1 : 0)) * 31;
            result = (result + (this.usernameValidationError ? 1 : 0)) * 31;
            result = (result + (this.passwordValidationError ? 1 : 0)) * 31;
            result = (result + (this.emailNotRegistered ? 1 : 0)) * 31;
            String message = this.message;
            return result + (message != null ? message.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("SerializedSessionError(banned=");
            sb.append(this.banned);
            sb.append(", duplicated=");
            sb.append(this.duplicated);
            sb.append(", forbidden=");
            sb.append(this.forbidden);
            sb.append(", badCredentials=");
            sb.append(this.badCredentials);
            sb.append(", validationError=");
            sb.append(this.validationError);
            sb.append(", usernameValidationError=");
            sb.append(this.usernameValidationError);
            sb.append(", passwordValidationError=");
            sb.append(this.passwordValidationError);
            sb.append(", emailNotRegistered=");
            sb.append(this.emailNotRegistered);
            sb.append(", sessionMessage=");
            sb.append(this.message);
            sb.append(")");
            return sb.toString();
        }

        // bit n of mask is set when field n was present in the input
        public SessionErrorData(int mask, boolean banned, boolean duplicated, boolean forbidden, boolean badCredentials, boolean validationError, boolean usernameValidationError, boolean passwordValidationError, boolean emailNotRegistered, String message) {
            // Each value is kept only if its bit is set; otherwise it falls back to its default,
            // whatever argument was passed. Example: mask 264 keeps badCredentials (bit value 8)
            // and message (bit value 256) and forces the other seven flags to false.
            if ((mask & 1) != 0) {
                this.banned = banned;
            } else {
                this.banned = false;
            }
            if ((mask & 2) != 0) {
                this.duplicated = duplicated;
            } else {
                this.duplicated = false;
            }
            if ((mask & 4) != 0) {
                this.forbidden = forbidden;
            } else {
                this.forbidden = false;
            }
            if ((mask & 8) != 0) {
                this.badCredentials = badCredentials;
            } else {
                this.badCredentials = false;
            }
            if ((mask & 16) != 0) {
                this.validationError = validationError;
            } else {
                this.validationError = false;
            }
            if ((mask & 32) != 0) {
                this.usernameValidationError = usernameValidationError;
            } else {
                this.usernameValidationError = false;
            }
            if ((mask & 64) != 0) {
                this.passwordValidationError = passwordValidationError;
            } else {
                this.passwordValidationError = false;
            }
            if ((mask & 128) != 0) {
                this.emailNotRegistered = emailNotRegistered;
            } else {
                this.emailNotRegistered = false;
            }
            // When the 256 bit is clear, the message is null even if a message argument was
            // supplied.
            if ((mask & 256) != 0) {
                this.message = message;
            } else {
                this.message = null;
            }
        }
    }
}
