/*
 * Decodes a JSON object with one optional communities array into an immutable CommunitiesWrapper,
 * by giving the nested serializer to the JsonDecoder base. deserialize reads the list and sets bit
 * 0 of a mask when the key appears. The mask constructor then keeps the list or falls back to
 * EmptyList. serialize writes the list unless it is empty and defaults are not being encoded. The
 * wrapper returns the list as its links.
 */
package app.parsers;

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

import app.model.Linked;
import app.serial.json.JsonDecoder;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class CommunitiesWrapperParser extends JsonDecoder<CommunitiesWrapperParser.CommunitiesWrapper> {

    public static final class CommunitiesWrapper implements Linked {

        /**
         * Element 0. It is EmptyList when the key is absent or the no-argument constructor was
         * used.
         */
        public final List<SerializedCommunity> communities;

        public static final class CommunitiesWrapperSerializer implements GeneratedSerializer {
            public static final SerialDescriptor descriptor;
            public static final CommunitiesWrapperSerializer instance;

            @Override
            public KSerializer<?>[] childSerializers() {
                // The only element is an ArrayList of communities, each read with the community
                // serializer.
                return new KSerializer[]{new ArrayListSerializer(SerializedCommunity.CommunitySerializer.INSTANCE)};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
            static {
                CommunitiesWrapperSerializer communitiesWrapperSerializer = new CommunitiesWrapperSerializer();
                instance = communitiesWrapperSerializer;
                PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.CommunitiesWrapperParser.SerializedCommunitiesWrapper", communitiesWrapperSerializer, 1);
                // true marks communities as optional, so there is no MissingFieldException path in
                // this type.
                pluginDescriptor.addElement("communities", true);
                descriptor = pluginDescriptor;
            }

            @Override
            public void serialize(Encoder encoder, Object obj) {
                CommunitiesWrapper communitiesWrapper = (CommunitiesWrapper) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(communitiesWrapper, "value");
                SerialDescriptor desc = descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                Intrinsics.checkNotNullParameter(communitiesWrapper, "self");
                Intrinsics.checkNotNullParameter(output, "output");
                Intrinsics.checkNotNullParameter(desc, "serialDesc");
                // communities are only written when not the default empty list or defaults are encoded
                if (!Intrinsics.areEqual(communitiesWrapper.communities, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(desc, 0)) {
                    output.encodeSerializableElement(desc, 0, new ArrayListSerializer(SerializedCommunity.CommunitySerializer.INSTANCE), communitiesWrapper.communities);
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
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor desc = descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                // Starts as null. It stays null only if the loop never sees index 0, and then the
                // mask keeps bit 0 clear.
                List list = null;
                boolean reading = true;
                // Sequential mode reads the single element directly and marks every bit as
                // present.
                if (input.decodeSequentially()) {
                    list = (List) input.decodeSerializableElement(desc, 0, new ArrayListSerializer(SerializedCommunity.CommunitySerializer.INSTANCE), null);
                    i = Integer.MAX_VALUE;
                } else {
                    int readMask = 0;
                    // Loops until decodeElementIndex returns -1. Index 0 is the only valid key, so
                    // anything else throws UnknownFieldException.
                    while (reading) {
                        int index = input.decodeElementIndex(desc);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            // The list read so far is passed in as previousValue when the key
                            // repeats.
                            list = input.decodeSerializableElement(desc, 0, new ArrayListSerializer(SerializedCommunity.CommunitySerializer.INSTANCE), list);
                            readMask |= 1;
                        } else {
                            throw new UnknownFieldException(index);
                        }
                    }
                    i = readMask;
                }
                input.endStructure(desc);
                CommunitiesWrapper communitiesWrapper = new CommunitiesWrapper(i, list);
                return communitiesWrapper;
            }
        }

        /**
         * Builds a wrapper with no communities, equal to one decoded from an object without the
         * key.
         */
        public CommunitiesWrapper() {
            EmptyList empty = EmptyList.INSTANCE;
            Intrinsics.checkNotNullParameter(empty, "communities");
            this.communities = (List) empty;
        }

        /**
         * Bit 0 of the mask says whether communities was read. Example: input {} gives mask 0 and
         * an EmptyList. In sequential mode the mask is Integer.MAX_VALUE and the decoded list is
         * kept.
         */
        public CommunitiesWrapper(int i, List list) {
            if ((i & 1) != 0) {
                this.communities = list;
            } else {
                this.communities = (List) EmptyList.INSTANCE;
            }
        }

        @Override
        public List<SerializedCommunity> getLinks() {
            return this.communities;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Two wrappers are equal when their lists are equal. An EmptyList and a decoded
                // empty list therefore compare equal.
                return (obj instanceof CommunitiesWrapper) && Intrinsics.areEqual(this.communities, ((CommunitiesWrapper) obj).communities);
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is the list's own hash, or 0 for null.
            List<SerializedCommunity> list = this.communities;
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("SerializedCommunitiesWrapper(communities=");
            builder.append(this.communities);
            builder.append(")");
            return builder.toString();
        }
    }

    /**
     * Hands the serializer singleton to JsonDecoder, which gives this parser its decoding.
     */
    public CommunitiesWrapperParser() {
        super(CommunitiesWrapper.CommunitiesWrapperSerializer.instance);
    }
}
