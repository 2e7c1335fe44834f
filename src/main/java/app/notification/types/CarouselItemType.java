/*
 * Lists the kinds of carousel item and maps them to and from serialized form with
 * kotlinx.serialization. serialize writes a constant's ordinal as an enum index, and deserialize
 * turns the decoded index back into a constant through values(). The descriptor's elements must
 * therefore stay in the same order as the constants.
 */
package app.notification.types;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


import w.z.c.k;

public enum CarouselItemType {
    User,
    FeedItem,
    StickerPack,
    QuadaRa,
    Tag,
    DailyChallenge,
    PreviousWinner;

    public static final class Serializer implements GeneratedSerializer {
        public static final Serializer INSTANCE = new Serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The element count 7 must equal the number of addElement calls and of constants; each
            // serial name is the constant's name with a lowercase first letter, e.g. index 1 is
            // feedItem for FeedItem.
            PluginGeneratedSerialDescriptor enumDescriptor = new EnumDescriptor("com.mivolor.audacity.common.usecases.enums.CarouselItemType", 7);
            // The false argument marks each element as not optional.
            enumDescriptor.addElement("user", false);
            enumDescriptor.addElement("feedItem", false);
            enumDescriptor.addElement("stickerPack", false);
            enumDescriptor.addElement("quadaRa", false);
            enumDescriptor.addElement("tag", false);
            enumDescriptor.addElement("dailyChallenge", false);
            enumDescriptor.addElement("previousWinner", false);
            descriptor = enumDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            k.e(decoder, "decoder");
            // values() returns a fresh array on each call; an index outside 0 to 6 would throw on
            // the array access.
            return CarouselItemType.values()[decoder.decodeEnum(descriptor)];
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            CarouselItemType carouselItemType = (CarouselItemType) obj;
            k.e(encoder, "encoder");
            k.e(carouselItemType, "value");
            encoder.encodeEnum(descriptor, carouselItemType.ordinal());
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }
    }
}
