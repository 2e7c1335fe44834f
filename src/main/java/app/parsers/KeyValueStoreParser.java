/*
 * Decodes a JSON object whose single values element is a string-to-string map, and encodes the
 * object back. The serializer reads that one element by index, records its presence in a one-bit
 * mask and builds the record. The record falls back to an empty map when the element was absent.
 * serialize leaves the element out while the map is empty, unless the encoder asks for defaults,
 * so an empty store writes an object with no values key and reads back as empty again. The record
 * exposes the map as its attributes.
 */
package app.parsers;

import java.util.Map;

import app.model.Attributed;
import app.serial.json.JsonDecoder;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class KeyValueStoreParser extends JsonDecoder<KeyValueStoreParser.SerializedKeyValueStore> {

    public KeyValueStoreParser() {
        super(SerializedKeyValueStore.SerializedKeyValueStoreSerializer.instance);
    }


    public final static class SerializedKeyValueStore implements Attributed {
        /**
         * Holds the decoded map, or an empty map by default. The constructor stores the map it
         * receives as it is.
         */
        public final Map<String, String> storeValues;

        public final static class SerializedKeyValueStoreSerializer implements GeneratedSerializer {

            public static final KeyValueStoreParser.SerializedKeyValueStore.SerializedKeyValueStoreSerializer instance = new KeyValueStoreParser.SerializedKeyValueStore.SerializedKeyValueStoreSerializer();
            public static final SerialDescriptor descriptor;

            @Override
            public Object deserialize(Decoder decoder) {
                SerialDescriptor desc = descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                Map storeValues;
                byte seen;
                // Outside sequential mode the loop accepts only index 0, and it ends when the
                // decoder returns -1.
                if (!input.decodeSequentially()) {
                    storeValues = null;
                    seen = 0;

                    while (true) {
                        int index = input.decodeElementIndex(desc);
                        if (index == -1) {
                            break;
                        }

                        if (index != 0) {
                            // Any index other than 0 stops decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }

                        // A new map serializer is built for each read. A repeated values key is
                        // decoded again, with the earlier map passed in as the old value.
                        storeValues = (Map)input.decodeSerializableElement(desc, 0, new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), storeValues);
                        seen |= 1;
                    }
                } else {
                    storeValues = (Map)input.decodeSerializableElement(desc, 0, new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), null);
                    // Sequential mode reads the single element, so its bit is set.
                    seen = 1;
                }

                input.endStructure(desc);
                return new KeyValueStoreParser.SerializedKeyValueStore(seen, storeValues);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                KeyValueStoreParser.SerializedKeyValueStore self = (KeyValueStoreParser.SerializedKeyValueStore) value;
                SerialDescriptor desc = descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                // Map equality compares contents, so any empty map counts as the default and is
                // skipped, not only the emptyMap instance.
                if (!Intrinsics.areEqual(self.storeValues, MapsKt.emptyMap()) || output.shouldEncodeElementDefault(desc, 0)) {
                    output.encodeSerializableElement(desc, 0, new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE), self.storeValues);
                }

                output.endStructure(desc);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // There is one child serializer: the string-to-string map serializer for index 0.
                return new KSerializer[]{new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE)};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            static {
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.KeyValueStoreParser.SerializedKeyValueStore", instance, 1);
                // The JSON key is values, not storeValues. The true flag marks it optional, which
                // matches the empty-map default.
                desc.addElement("values", true);
                descriptor = desc;
            }
        }


        public SerializedKeyValueStore() {
            // Default store with no entries.
            this.storeValues = MapsKt.emptyMap();
        }

        // Bit 1 of seen marks that the values were present in the input; otherwise the store is empty.
        public SerializedKeyValueStore(int seen, Map storeValues) {
            // Example: the input object {} yields seen 0, so the store gets an empty map instead
            // of the null that the decoder's local started with.
            if ((seen & 1) != 0) {
                this.storeValues = storeValues;
            } else {
                this.storeValues = MapsKt.emptyMap();
            }
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SerializedKeyValueStore)) {
                return false;
            }
            SerializedKeyValueStore other = (SerializedKeyValueStore) o;
            return Intrinsics.areEqual(storeValues, other.storeValues);
        }

        @Override
        public int hashCode() {
            // A null map hashes to 0, which is consistent with the null-aware equals.
            return storeValues != null ? storeValues.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "SerializedKeyValueStore(storeValues=" + storeValues + ")";
        }

        @Override
        public final Map<String, String> getAttributes() {
            // Returns the stored map itself, so callers see the same instance the decoder
            // produced.
            return this.storeValues;
        }

    }
}
