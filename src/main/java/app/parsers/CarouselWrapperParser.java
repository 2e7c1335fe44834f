/*
 * Reads and writes a two-element structure through a hand-written kotlinx.serialization
 * GeneratedSerializer: a list of carousel items and a map from string keys to users. The parser
 * passes the serializer's singleton to its superclass. The serializer's descriptor fixes the
 * element order, with index 0 for the item list and index 1 for the user map. deserialize records
 * which elements appeared in a bit mask, and the data constructor replaces each absent element
 * with an empty list or empty map. serialize skips an element that holds that empty default unless
 * the output asks for defaults.
 */
package app.parsers;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;
import java.util.Map;

public final class CarouselWrapperParser extends app.serial.json.JsonDecoder<CarouselWrapperParser.CarouselWrapperData> {

    public CarouselWrapperParser() {
        // The singleton is passed in, so every parser instance shares the one static descriptor
        // built alongside it.
        super(CarouselWrapperData.CarouselWrapperSerializer.INSTANCE);
    }

    public static final class CarouselWrapperData implements app.model.Feed {
        public static final class CarouselWrapperSerializer implements GeneratedSerializer {

            /**
             * This declaration must stay above the static block. The descriptor constructor there
             * receives INSTANCE, and Java runs static initializers in text order, so moving this
             * line below the block would hand it null.
             */
            public static final CarouselWrapperSerializer INSTANCE = new CarouselWrapperSerializer();
            public static final SerialDescriptor descriptor;

            static {
                // The third argument, 2, is the element count. Each addElement call takes the next
                // index, and deserialize, serialize, childSerializers and the constructor's mask
                // bits all rely on that order. The true flag marks both elements optional.
                PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.CarouselWrapperParser.SerializedCarouselWrapper", INSTANCE, 2);
                generatedDescriptor.addElement("elements", true);
                generatedDescriptor.addElement("usersDetails", true);
                descriptor = generatedDescriptor;
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // The serializers follow descriptor index order: the item list at 0, then the
                // string-keyed user map at 1.
                return new KSerializer[]{new ArrayListSerializer(CarouselItem.CarouselItemSerializer.INSTANCE), new LinkedHashMapSerializer(StringSerializer.INSTANCE, UserParser.SerializedUser.UserSerializer.INSTANCE)};
            }

            @Override
            public Object deserialize(Decoder decoder) {
                List elements;
                int mask;
                Map usersDetails;
                w.z.c.k.e(decoder, "decoder");
                SerialDescriptor desc = descriptor;
                CompositeDecoder input = decoder.beginStructure(desc);
                // In sequential mode both elements are read directly by index with no previous
                // value. Integer.MAX_VALUE sets every mask bit, so the constructor keeps both
                // values as read.
                if (input.decodeSequentially()) {
                    elements = (List) input.decodeSerializableElement(desc, 0, new ArrayListSerializer(CarouselItem.CarouselItemSerializer.INSTANCE), null);
                    usersDetails = (Map) input.decodeSerializableElement(desc, 1, new LinkedHashMapSerializer(StringSerializer.INSTANCE, UserParser.SerializedUser.UserSerializer.INSTANCE), null);
                    mask = Integer.MAX_VALUE;
                } else {
                    // In the looping branch each element starts absent, with a null value and a
                    // clear mask bit, so the constructor can tell an element never seen from one
                    // that was read.
                    usersDetails = null;
                    elements = null;
                    mask = 0;
                    boolean reading = true;
                    while (reading) {
                        int index = input.decodeElementIndex(desc);
                        // -1 is CompositeDecoder.DECODE_DONE, which marks the end of the
                        // structure's elements.
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            // The list read so far is passed as the previous value, so a repeated
                            // elements key is decoded against the earlier list rather than from
                            // null. Either way, bit 0 records presence.
                            elements = (List) input.decodeSerializableElement(desc, 0, new ArrayListSerializer(CarouselItem.CarouselItemSerializer.INSTANCE), elements);
                            mask |= 1;
                        } else if (index == 1) {
                            usersDetails = (Map) input.decodeSerializableElement(desc, 1, new LinkedHashMapSerializer(StringSerializer.INSTANCE, UserParser.SerializedUser.UserSerializer.INSTANCE), usersDetails);
                            mask |= 2;
                        } else {
                            // Any index other than -1, 0 or 1 throws UnknownFieldException, which
                            // ends decoding on this path.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
                input.endStructure(desc);
                // Example: input holding only usersDetails leaves mask at 2. The constructor then
                // replaces the null elements with EmptyList.INSTANCE and keeps the decoded map.
                return new CarouselWrapperData(mask, elements, usersDetails);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // The cast expects a CarouselWrapperData; any other value throws
                // ClassCastException before anything is written.
                CarouselWrapperData data = (CarouselWrapperData) value;
                w.z.c.k.e(encoder, "encoder");
                w.z.c.k.e(data, "value");
                SerialDescriptor desc = descriptor;
                CompositeEncoder output = encoder.beginStructure(desc);
                w.z.c.k.e(data, "self");
                w.z.c.k.e(output, "output");
                w.z.c.k.e(desc, "serialDesc");
                // The list is skipped only when the test against EmptyList.INSTANCE succeeds and
                // the output does not ask for defaults. EmptyList.INSTANCE is the same object the
                // mask constructor substitutes for an absent list. Otherwise the list is written
                // at index 0.
                if (!w.z.c.k.a(data.elements, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(desc, 0)) {
                    output.encodeSerializableElement(desc, 0, new ArrayListSerializer(CarouselItem.CarouselItemSerializer.INSTANCE), data.elements);
                }
                // The user map at index 1 follows the same rule, tested against MapsKt.emptyMap().
                if (!w.z.c.k.a(data.usersDetails, MapsKt.emptyMap()) || output.shouldEncodeElementDefault(desc, 1)) {
                    output.encodeSerializableElement(desc, 1, new LinkedHashMapSerializer(StringSerializer.INSTANCE, UserParser.SerializedUser.UserSerializer.INSTANCE), data.usersDetails);
                }
                output.endStructure(desc);
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }
        }

        @Override
        public List<CarouselItem> getCarouselItems() {
            return this.elements;
        }

        @Override
        public Map<String, UserParser.SerializedUser> getUsersById() {
            return this.usersDetails;
        }

        public final List<CarouselItem> elements;
        public final Map<String, UserParser.SerializedUser> usersDetails;

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                // Any argument that is not a CarouselWrapperData, null included, makes equals
                // return false.
                if (obj instanceof CarouselWrapperData) {
                    CarouselWrapperData other = (CarouselWrapperData) obj;
                    if (!w.z.c.k.a(this.elements, other.elements) || !w.z.c.k.a(this.usersDetails, other.usersDetails)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<CarouselItem> elements = this.elements;
            // The result is 31 times the list hash plus the map hash, with a null field counting
            // as 0. For example, a list hash of 2 and a map hash of 5 give 2 * 31 + 5 = 67.
            int result = (elements != null ? elements.hashCode() : 0) * 31;
            Map<String, UserParser.SerializedUser> usersDetails = this.usersDetails;
            return result + (usersDetails != null ? usersDetails.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("SerializedCarouselWrapper(elements=");
            sb.append(this.elements);
            sb.append(", usersDetails=");
            sb.append(this.usersDetails);
            sb.append(")");
            return sb.toString();
        }

        // bit n of mask is set when field n was present in the input
        public CarouselWrapperData(int mask, List list, Map map) {
            List<CarouselItem> elements;
            // Example: mask 1 keeps the passed list and swaps the map for MapsKt.emptyMap(). Mask
            // 0 gives both empty defaults, whatever arguments are passed.
            if ((mask & 1) != 0) {
                elements = list;
            } else {
                elements = EmptyList.INSTANCE;
            }
            this.elements = elements;
            if ((mask & 2) != 0) {
                this.usersDetails = map;
            } else {
                this.usersDetails = MapsKt.emptyMap();
            }
        }

        /**
         * Builds the same empty defaults that the mask constructor produces for mask 0, without
         * going through a decoder.
         */
        public CarouselWrapperData() {
            List initialElements = CollectionsKt.emptyList();
            Map initialUsersDetails = MapsKt.emptyMap();
            w.z.c.k.e(initialElements, "elements");
            w.z.c.k.e(initialUsersDetails, "usersDetails");
            this.elements = initialElements;
            this.usersDetails = initialUsersDetails;
        }
    }
}
