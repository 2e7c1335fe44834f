/*
 * Maps a one-field structure, a nullable Boolean under the serial name "graduated", to and from a
 * SerializedGraduated value that exposes it through isFollowing. The nested Serializer works in
 * both directions through one descriptor built once in its static block. serialize opens a
 * structure and writes element 0. deserialize reads elements either in order or by index, records
 * which ones it saw as bits, and hands both to the bit-checking constructor. GraduatedParser
 * itself only passes Serializer.INSTANCE to its JsonDecoder superclass.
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

import app.model.Following;
import app.serial.json.JsonDecoder;

public final class GraduatedParser extends JsonDecoder<GraduatedParser.SerializedGraduated> {

    public static final class SerializedGraduated implements Following {

        /**
         * Nullable. Input may carry the key with a null value, which is kept as null; only an
         * absent key is rejected.
         */
        public final Boolean graduated;

        public static final class Serializer implements GeneratedSerializer {

            /**
             * Singleton set in the static block. The parser's constructor and any other callers
             * share this instance and its descriptor.
             */
            public static final Serializer INSTANCE;
            public static final SerialDescriptor descriptor;

            @Override
            public void serialize(Encoder encoder, Object value) {
                SerializedGraduated serializedGraduated = (SerializedGraduated) value;
                w.z.c.k.e(encoder, "encoder");
                w.z.c.k.e(serializedGraduated, "value");
                SerialDescriptor serialDesc = descriptor;
                // All element writes must happen between beginStructure and endStructure on the
                // same descriptor.
                CompositeEncoder output = encoder.beginStructure(serialDesc);
                w.z.c.k.e(serializedGraduated, "self");
                w.z.c.k.e(output, "output");
                w.z.c.k.e(serialDesc, "serialDesc");
                // Written even when null, because the element is registered as required. A round
                // trip therefore keeps the key.
                output.encodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, serializedGraduated.graduated);
                output.endStructure(serialDesc);
            }

            @Override
            public Object deserialize(Decoder decoder) {
                Boolean graduated;
                int seenFields;
                w.z.c.k.e(decoder, "decoder");
                SerialDescriptor serialDesc = descriptor;
                CompositeDecoder input = decoder.beginStructure(serialDesc);
                // The decoder chooses sequential mode when it promises every element in
                // declaration order, so the index loop is skipped.
                if (input.decodeSequentially()) {
                    graduated = (Boolean) input.decodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, null);
                    // Every bit is set, so the constructor treats every field as present.
                    seenFields = Integer.MAX_VALUE;
                } else {
                    seenFields = 0;
                    graduated = null;
                    while (true) {
                        // Gives the index of the next element found in the input, or -1 when the
                        // structure ends, so keys may arrive in any order.
                        int index = input.decodeElementIndex(serialDesc);
                        if (index == -1) {
                            break;
                        } else if (index == 0) {
                            // The value read so far is passed as the previous value for the
                            // element serializer.
                            graduated = (Boolean) input.decodeNullableSerializableElement(serialDesc, 0, BooleanSerializer.INSTANCE, graduated);
                            seenFields |= 1;
                        } else {
                            // This descriptor has no element other than index 0.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                // Closes the structure before the value is built. A MissingFieldException from the
                // constructor is therefore raised only after the input has been consumed.
                input.endStructure(serialDesc);
                return new SerializedGraduated(seenFields, graduated);
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                return new KSerializer[]{w.a.a.a.w0.k.f.g1(BooleanSerializer.INSTANCE)};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            static {
                Serializer serializer = new Serializer();
                INSTANCE = serializer;
                // The descriptor declares exactly one element. Its serial name is this string, not
                // the Java class name.
                PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.GraduatedParser.SerializedGraduated", serializer, 1);
                // false marks the element as required, so the constructor throws
                // MissingFieldException when the key is absent.
                serialDescriptor.addElement("graduated", false);
                descriptor = serialDescriptor;
            }
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                // Equality and hashing depend only on graduated. Two instances with a null
                // graduated are equal, and both hash to 0.
                return (obj instanceof SerializedGraduated) && w.z.c.k.a(this.graduated, ((SerializedGraduated) obj).graduated);
            }
            return true;
        }

        public int hashCode() {
            Boolean bool = this.graduated;
            if (bool != null) {
                return bool.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = e.c.a.a.a.s("SerializedGraduated(graduated=");
            sb.append(this.graduated);
            sb.append(")");
            return sb.toString();
        }

        // Each bit of seenFields marks a field that was present in the input.
        public SerializedGraduated(int seenFields, Boolean graduated) {
            // Example: input {} leaves seenFields at 0 with bit 1 clear, so this throws. Input
            // {"graduated":null} sets bit 1 and stores null.
            if ((seenFields & 1) != 0) {
                this.graduated = graduated;
            } else {
                throw new MissingFieldException("graduated");
            }
        }

        @Override
        public Boolean isFollowing() {
            return this.graduated;
        }
    }

    public GraduatedParser() {
        super(SerializedGraduated.Serializer.INSTANCE);
    }
}
