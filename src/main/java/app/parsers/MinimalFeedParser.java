/*
 * Decodes a JSON object whose single feedItemIds element is a list of strings, and encodes the
 * object back. The serializer reads that element by index, records its presence in a one-bit mask
 * and builds the record. The record's constructor substitutes an empty list when the element is
 * missing. On output the element is skipped while the list is empty, unless the encoder asks for
 * defaults, so decoding that output gives an empty list again. The record exposes the list through
 * getFeedItemIds.
 */
package app.parsers;

import java.util.List;

import app.model.Tagged;
import app.serial.json.JsonDecoder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class MinimalFeedParser extends JsonDecoder<MinimalFeedParser.SerializedMinimalFeedParser> {

    public MinimalFeedParser() {
        // Passes the superclass the single shared serializer instance for this record type.
        super(SerializedMinimalFeedParser.SerializedMinimalFeedParserSerializer.instance);
    }


    public final static class SerializedMinimalFeedParser implements Tagged {
        /**
         * Holds the ids in the order they were decoded, or an empty list when the element was
         * absent.
         */
        public final List<String> feedItemIds;

        public SerializedMinimalFeedParser() {
            // Default record with no ids, the same value the mask constructor gives for absent
            // input.
            this.feedItemIds = CollectionsKt.emptyList();
        }

        // Bit 1 of seen marks that the ids were present in the input; otherwise the list is empty.
        public SerializedMinimalFeedParser(int seen, List feedItemIds) {
            // With bit 1 clear, the ids fall back to an empty list, so getFeedItemIds does not return
            // null on that path.
            if ((seen & 1) != 0) {
                this.feedItemIds = feedItemIds;
            } else {
                this.feedItemIds = CollectionsKt.emptyList();
            }
        }

        /**
         * The feed item ids, as read from the feedItemIds element.
         */
        @Override
        public final List<String> getFeedItemIds() {
            return this.feedItemIds;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SerializedMinimalFeedParser)) {
                return false;
            }
            SerializedMinimalFeedParser other = (SerializedMinimalFeedParser) o;
            return Intrinsics.areEqual(feedItemIds, other.feedItemIds);
        }

        @Override
        public int hashCode() {
            // A null list hashes to 0, which is consistent with the null-aware equals.
            return feedItemIds != null ? feedItemIds.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "SerializedMinimalFeedParser(feedItemIds=" + feedItemIds + ")";
        }


        public final static class SerializedMinimalFeedParserSerializer
                implements GeneratedSerializer {

            public static final MinimalFeedParser.SerializedMinimalFeedParser.SerializedMinimalFeedParserSerializer instance = new MinimalFeedParser.SerializedMinimalFeedParser.SerializedMinimalFeedParserSerializer();
            public static final SerialDescriptor descriptor;

            @Override
            public Object deserialize(Decoder decoder) {
                SerialDescriptor desc = descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                List feedItemIds;
                byte seen;
                // Outside sequential mode, elements arrive by index until -1 arrives. The local
                // stays null only when no feedItemIds element appears, and in that case bit 1
                // stays clear and the constructor replaces the null.
                if (!input.decodeSequentially()) {
                    feedItemIds = null;
                    seen = 0;

                    while (true) {
                        int index = input.decodeElementIndex(desc);
                        if (index == -1) {
                            break;
                        }

                        if (index != 0) {
                            // Only index 0 exists; any other index stops decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }

                        // A repeated feedItemIds key is decoded again, with the earlier list
                        // passed in as the old value.
                        feedItemIds = (List)input.decodeSerializableElement(desc, 0, new ArrayListSerializer(StringSerializer.INSTANCE), feedItemIds);
                        seen |= 1;
                    }
                } else {
                    feedItemIds = (List)input.decodeSerializableElement(desc, 0, new ArrayListSerializer(StringSerializer.INSTANCE), null);
                    // Sequential mode reads the element, so bit 1 is set.
                    seen = 1;
                }

                input.endStructure(desc);
                return new MinimalFeedParser.SerializedMinimalFeedParser(seen, feedItemIds);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                MinimalFeedParser.SerializedMinimalFeedParser self = (MinimalFeedParser.SerializedMinimalFeedParser)value;
                SerialDescriptor desc = descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                // List equality compares contents, so any empty list counts as the default and is
                // left out unless the encoder asks for defaults.
                if (!Intrinsics.areEqual(self.feedItemIds, CollectionsKt.emptyList()) || output.shouldEncodeElementDefault(desc, 0)) {
                    output.encodeSerializableElement(desc, 0, new ArrayListSerializer(StringSerializer.INSTANCE), self.feedItemIds);
                }

                output.endStructure(desc);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // There is one child serializer: the list-of-strings serializer for index 0.
                return new KSerializer[]{new ArrayListSerializer(StringSerializer.INSTANCE)};
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            static {
                // The single element is marked optional, which matches the empty-list default that
                // the constructor fills in.
                PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.MinimalFeedParser.SerializedMinimalFeedParser", instance, 1);
                desc.addElement("feedItemIds", true);
                descriptor = desc;
            }
        }
    }
}
