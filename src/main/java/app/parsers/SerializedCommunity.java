/*
 * Holds one community record read through kotlinx.serialization and exposes its id, name and icon
 * URL through the Link interface. The nested CommunitySerializer builds a ten-element descriptor
 * once, in its static block. Its deserialize reads elements by index and records each one seen as
 * bit 1<<index, then hands that mask to the constructor. The constructor rejects a missing id or
 * name and fills every other absent field with a fixed default. serialize omits a field whose
 * value equals that default unless the encoder asks for defaults, so an omitted field decodes back
 * to the same value. Element index, mask bit, constructor parameter and childSerializers slot must
 * stay in the same order.
 */
package app.parsers;

import app.model.Link;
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class SerializedCommunity implements Link {
    
    public final String id;
    public final String name;
    public final String iconUrl;
    /**
     * createdAt, deletedAt and joinedAt are boxed. An element sent explicitly as null sets its bit
     * and stores null, while an absent element stores 0L, so both null and 0L can occur.
     */
    public final Long createdAt;
    public final String createdBy;
    public final Long deletedAt;
    /**
     * A primitive read with decodeIntElement, so it can never be null; it is 0 when the element is
     * absent.
     */
    public final int memberCount;
    public final Long joinedAt;
    public final Integer placementId;
    /**
     * The only optional field whose default is neither null, zero nor empty: it becomes 10 when
     * the element is absent.
     */
    public final Integer adPostFrequency;

    // seenFields is a bit mask of the fields present in the input; absent optional fields get their defaults
    public SerializedCommunity(int seenFields, String id, String name, String iconUrl, Long createdAt, String createdBy, Long deletedAt, int memberCount, Long joinedAt, Integer placementId, Integer adPostFrequency) {
        // Bit n stands for descriptor element n. For example, input carrying only id, name and
        // memberCount gives a mask of 1|2|64 = 67. id, name and memberCount come from the
        // arguments, iconUrl and placementId become null, the three timestamps become 0L,
        // createdBy becomes empty and adPostFrequency becomes 10.
        if ((seenFields & 1) == 0) {
            // The checks run in field order, so when both required fields are absent the exception
            // names id.
            throw new MissingFieldException("id");
        }
        this.id = id;
        if ((seenFields & 2) == 0) {
            throw new MissingFieldException("name");
        }
        this.name = name;
        // When a bit is set the argument is used as is, even if it is null. A field sent
        // explicitly as null therefore stays null rather than taking its default.
        if ((seenFields & 4) != 0) {
            this.iconUrl = iconUrl;
        } else {
            this.iconUrl = null;
        }
        if ((seenFields & 8) != 0) {
            this.createdAt = createdAt;
        } else {
            this.createdAt = 0L;
        }
        if ((seenFields & 16) != 0) {
            this.createdBy = createdBy;
        } else {
            this.createdBy = "";
        }
        if ((seenFields & 32) != 0) {
            this.deletedAt = deletedAt;
        } else {
            this.deletedAt = 0L;
        }
        if ((seenFields & 64) != 0) {
            this.memberCount = memberCount;
        } else {
            this.memberCount = 0;
        }
        if ((seenFields & 128) != 0) {
            this.joinedAt = joinedAt;
        } else {
            this.joinedAt = 0L;
        }
        if ((seenFields & 256) != 0) {
            this.placementId = placementId;
        } else {
            this.placementId = null;
        }
        if ((seenFields & 512) != 0) {
            this.adPostFrequency = adPostFrequency;
        } else {
            this.adPostFrequency = 10;
        }
    }

    
    /**
     * A stateless singleton: INSTANCE and descriptor are created once during class initialisation
     * and shared by every call.
     */
    public static final class CommunitySerializer implements GeneratedSerializer {

        public static final CommunitySerializer INSTANCE;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // SerializedCommunity has no type parameters, so there are no serializers to report.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            String id, name;
            String iconUrl;
            Long createdAt;
            String createdBy;
            Long deletedAt;
            int memberCount;
            Long joinedAt;
            Integer placementId, adPostFrequency;
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            int bitMask;
            // When the decoder promises to supply every element in descriptor order, each is read
            // once at its fixed index. The mask is then all ones, so the constructor treats every
            // field as present and applies no defaults.
            if (composite.decodeSequentially()) {
                id = composite.decodeStringElement(desc, 0);
                name = composite.decodeStringElement(desc, 1);
                // The last argument is the previous value; in sequential mode nothing has been
                // read yet, so it is null.
                iconUrl = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                createdAt = composite.decodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, null);
                createdBy = composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
                deletedAt = composite.decodeNullableSerializableElement(desc, 5, LongSerializer.INSTANCE, null);
                memberCount = composite.decodeIntElement(desc, 6);
                joinedAt = composite.decodeNullableSerializableElement(desc, 7, LongSerializer.INSTANCE, null);
                placementId = composite.decodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, null);
                adPostFrequency = composite.decodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, null);
                bitMask = Integer.MAX_VALUE;
            } else {
                // These starting values only make the locals definitely assigned. The constructor
                // ignores any argument whose bit stays clear, so they never reach the object.
                adPostFrequency = null;
                joinedAt = null;
                deletedAt = null;
                createdBy = null;
                createdAt = null;
                iconUrl = null;
                id = null;
                name = null;
                placementId = null;
                bitMask = 0;
                memberCount = 0;

                while (true) {
                    // Returns the next element's descriptor index, or -1
                    // (CompositeDecoder.DECODE_DONE) at the end of the structure. Any other value,
                    // including the library's unknown-name code, reaches default and throws.
                    int index = composite.decodeElementIndex(desc);
                    switch (index) {
                        case -1:
                            // This break leaves only the switch, and the break after the switch
                            // then ends the loop. Every element case uses continue so it never
                            // reaches that second break.
                            break;
                        case 0:
                            id = composite.decodeStringElement(desc, 0);
                            bitMask |= 1;
                            continue;
                        case 1:
                            name = composite.decodeStringElement(desc, 1);
                            bitMask |= 2;
                            continue;
                        case 2:
                            // The value read so far is passed as previousValue. If the element
                            // appears twice, it is decoded again and its bit is simply set a
                            // second time.
                            iconUrl = composite.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, iconUrl);
                            bitMask |= 4;
                            continue;
                        case 3:
                            createdAt = composite.decodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, createdAt);
                            bitMask |= 8;
                            continue;
                        case 4:
                            createdBy = composite.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, createdBy);
                            bitMask |= 16;
                            continue;
                        case 5:
                            deletedAt = composite.decodeNullableSerializableElement(desc, 5, LongSerializer.INSTANCE, deletedAt);
                            bitMask |= 32;
                            continue;
                        case 6:
                            memberCount = composite.decodeIntElement(desc, 6);
                            bitMask |= 64;
                            continue;
                        case 7:
                            joinedAt = composite.decodeNullableSerializableElement(desc, 7, LongSerializer.INSTANCE, joinedAt);
                            bitMask |= 128;
                            continue;
                        case 8:
                            placementId = composite.decodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, placementId);
                            bitMask |= 256;
                            continue;
                        case 9:
                            adPostFrequency = composite.decodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, adPostFrequency);
                            bitMask |= 512;
                            continue;
                        default:
                            throw new UnknownFieldException(index);
                    }

                    break;
                }
            }

            // Closes the structure before construction. A MissingFieldException from the
            // constructor is therefore raised only after the whole object has been consumed.
            composite.endStructure(desc);
            return new SerializedCommunity(bitMask, id, name, iconUrl, createdAt, createdBy, deletedAt, memberCount, joinedAt, placementId, adPostFrequency);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            SerializedCommunity self = (SerializedCommunity) value;
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeStringElement(desc, 0, self.id);
            output.encodeStringElement(desc, 1, self.name);
            if (!Intrinsics.areEqual(self.iconUrl, null) || output.shouldEncodeElementDefault(desc, 2)) {
                output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, self.iconUrl);
            }
            // Intrinsics.areEqual compares boxed values by equals and tolerates null. A createdAt
            // of 0L is skipped, but a null createdAt differs from 0L and is written as null.
            if (!Intrinsics.areEqual(self.createdAt, 0L) || output.shouldEncodeElementDefault(desc, 3)) {
                output.encodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, self.createdAt);
            }
            if (!Intrinsics.areEqual(self.createdBy, "") || output.shouldEncodeElementDefault(desc, 4)) {
                output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, self.createdBy);
            }
            if (!Intrinsics.areEqual(self.deletedAt, 0L) || output.shouldEncodeElementDefault(desc, 5)) {
                output.encodeNullableSerializableElement(desc, 5, LongSerializer.INSTANCE, self.deletedAt);
            }
            // memberCount is primitive, so a plain != against 0 decides whether it is written.
            if (self.memberCount != 0 || output.shouldEncodeElementDefault(desc, 6)) {
                output.encodeIntElement(desc, 6, self.memberCount);
            }
            if (!Intrinsics.areEqual(self.joinedAt, 0L) || output.shouldEncodeElementDefault(desc, 7)) {
                output.encodeNullableSerializableElement(desc, 7, LongSerializer.INSTANCE, self.joinedAt);
            }
            if (!Intrinsics.areEqual(self.placementId, null) || output.shouldEncodeElementDefault(desc, 8)) {
                output.encodeNullableSerializableElement(desc, 8, IntSerializer.INSTANCE, self.placementId);
            }
            // Compares by value, so any Integer holding 10 counts as the default and is skipped.
            if (!Intrinsics.areEqual(self.adPostFrequency, 10) || output.shouldEncodeElementDefault(desc, 9)) {
                output.encodeNullableSerializableElement(desc, 9, IntSerializer.INSTANCE, self.adPostFrequency);
            }
            output.endStructure(desc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{
                stringSerializer,
                stringSerializer,
                w.a.a.a.w0.k.f.g1(stringSerializer),
                w.a.a.a.w0.k.f.g1(LongSerializer.INSTANCE),
                w.a.a.a.w0.k.f.g1(StringSerializer.INSTANCE),
                w.a.a.a.w0.k.f.g1(LongSerializer.INSTANCE),
                IntSerializer.INSTANCE,
                w.a.a.a.w0.k.f.g1(LongSerializer.INSTANCE),
                w.a.a.a.w0.k.f.g1(IntSerializer.INSTANCE),
                w.a.a.a.w0.k.f.g1(IntSerializer.INSTANCE),
            };
        }

        static {
            // The descriptor is given this instance, and the addElement calls fix indices 0 to 9
            // in call order. The boolean marks an element optional; it is false only for id and
            // name, the two fields the constructor requires.
            CommunitySerializer instance = new CommunitySerializer();
            INSTANCE = instance;
            // The element count of 10 must match the number of addElement calls below and the ten
            // mask bits.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.CommunityParser.SerializedCommunity", instance, 10);
            pluginGeneratedSerialDescriptor.addElement("id", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("iconUrl", true);
            pluginGeneratedSerialDescriptor.addElement("createdAt", true);
            pluginGeneratedSerialDescriptor.addElement("createdBy", true);
            pluginGeneratedSerialDescriptor.addElement("deletedAt", true);
            pluginGeneratedSerialDescriptor.addElement("memberCount", true);
            pluginGeneratedSerialDescriptor.addElement("joinedAt", true);
            pluginGeneratedSerialDescriptor.addElement("placementId", true);
            pluginGeneratedSerialDescriptor.addElement("adPostFrequency", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        /**
         * Declared after the static block but assigned inside it, once, during class
         * initialisation, before any deserialize or serialize call can read it.
         */
        public static final SerialDescriptor descriptor;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SerializedCommunity) {
                SerializedCommunity other = (SerializedCommunity)o;
                return Intrinsics.areEqual(id, other.id) && Intrinsics.areEqual(name, other.name) && Intrinsics.areEqual(iconUrl, other.iconUrl) && Intrinsics.areEqual(createdAt, other.createdAt) && Intrinsics.areEqual(createdBy, other.createdBy) && Intrinsics.areEqual(deletedAt, other.deletedAt) && memberCount == other.memberCount && Intrinsics.areEqual(joinedAt, other.joinedAt) && Intrinsics.areEqual(placementId, other.placementId) && Intrinsics.areEqual(adPostFrequency, other.adPostFrequency);
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Folds the same ten fields in declaration order as result*31 + h, where h is 0 for null.
     * Objects that equals accepts therefore hash alike; memberCount is added raw at its turn.
     */
    public int hashCode() {
        String text = id;
        int result = (text != null ? text.hashCode() : 0) * 31;
        text = name;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        text = iconUrl;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        Long time = createdAt;
        result = (result + (time != null ? time.hashCode() : 0)) * 31;
        text = createdBy;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        time = deletedAt;
        result = (result + (time != null ? time.hashCode() : 0)) * 31 + memberCount;
        result *= 31;
        time = joinedAt;
        result = (result + (time != null ? time.hashCode() : 0)) * 31;
        Integer number = placementId;
        result = (result + (number != null ? number.hashCode() : 0)) * 31;
        number = adPostFrequency;
        return result + (number != null ? number.hashCode() : 0);
    }

    public String toString() {
        // iconUrl and adPostFrequency are printed under the labels imageSrc and frequency.
        return "SerializedCommunity(id=" + id + ", name=" + name + ", imageSrc=" + iconUrl + ", createdAt=" + createdAt + ", createdBy=" + createdBy + ", deletedAt=" + deletedAt + ", memberCount=" + memberCount + ", joinedAt=" + joinedAt + ", placementId=" + placementId + ", frequency=" + adPostFrequency + ")";
    }

    @Override
    public String getUrl() {
        return id;
    }

    @Override
    public String getLabel() {
        return name;
    }

    /**
     * Returns iconUrl, which is null when the input omitted it or sent it as null.
     */
    @Override
    public String getType() {
        return iconUrl;
    }
}
