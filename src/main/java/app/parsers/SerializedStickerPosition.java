/*
 * Records where one sticker sits: the sticker itself, two corner points, a rotation in degrees and
 * a stacking order. The nested StickerPositionSerializer supplies its kotlinx.serialization
 * handling. deserialize collects elements by index into a bit mask, and the constructor throws
 * MissingFieldException for the first absent field, because all five are required and none has a
 * default. The sticker and the corner points are read and written by their own serializers.
 * serialize writes all five elements every time, in descriptor order.
 */
package app.parsers;

import app.models.serialized.SerializedSticker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class SerializedStickerPosition {
    
    public final SerializedSticker sticker;
    public final StickerPoint topLeft;
    public final StickerPoint bottomRight;
    /**
     * Compared with Float.compare in equals and hashed by its bit pattern, so NaN equals NaN while
     * 0.0f and -0.0f differ.
     */
    public final float rotationDegrees;
    public final int zOrder;

    // seenFields is a bit mask of the fields present in the input; every field is required
    public SerializedStickerPosition(int seenFields,
                               SerializedSticker sticker,
                               StickerPoint topLeft,
                               StickerPoint bottomRight,
                               float rotationDegrees,
                               int zOrder) {
        // Bits follow descriptor order: sticker 1, topLeft 2, bottomRight 4, rotationDegrees 8,
        // zOrder 16. For example, a mask of 1|2|4|16 = 23 passes the first three checks and throws
        // for rotationDegrees, even though zOrder was present.
        if ((seenFields & 1) == 0) {
            throw new MissingFieldException("sticker");
        }
        this.sticker = sticker;
        if ((seenFields & 2) == 0) {
            throw new MissingFieldException("topLeft");
        }
        this.topLeft = topLeft;
        if ((seenFields & 4) == 0) {
            throw new MissingFieldException("bottomRight");
        }
        this.bottomRight = bottomRight;
        if ((seenFields & 8) == 0) {
            throw new MissingFieldException("rotationDegrees");
        }
        this.rotationDegrees = rotationDegrees;
        if ((seenFields & 16) == 0) {
            throw new MissingFieldException("zOrder");
        }
        this.zOrder = zOrder;
    }
    
    /**
     * A stateless singleton whose INSTANCE and descriptor are created once, in the static block.
     */
    public static final class StickerPositionSerializer implements GeneratedSerializer {

        public static final StickerPositionSerializer INSTANCE;

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            SerializedSticker sticker;
            StickerPoint topLeft, bottomRight;
            float rotationDegrees;
            int zOrder;
            SerialDescriptor desc = descriptor;
            CompositeDecoder composite = decoder.beginStructure(desc);
            int bitMask;
            // The element-by-element path: elements may arrive in any order, each sets its bit,
            // and -1 ends the loop.
            if (!composite.decodeSequentially()) {
                sticker = null;
                topLeft = null;
                bottomRight = null;
                zOrder = 0;
                rotationDegrees = 0.0F;
                // Starts with no bits set, so any element that never arrives makes the constructor
                // throw.
                bitMask = 0;

                while (true) {
                    int input = composite.decodeElementIndex(desc);
                    switch (input) {
                        case -1:
                            break;
                        case 0:
                            // The bit is set before the element is read. If the nested decode
                            // throws, the exception leaves deserialize and the mask is never used,
                            // so this order does not change the result.
                            bitMask |= 1;
                            // The sticker is delegated to its own serializer, with the value read
                            // so far passed as previousValue.
                            sticker = composite.decodeSerializableElement(desc, 0, SerializedSticker.SerializedStickerSerializer.INSTANCE, sticker);
                            continue;
                        case 1:
                            bitMask |= 2;
                            topLeft = composite.decodeSerializableElement(desc, 1, StickerPoint.StickerPointSerializer.instance, topLeft);
                            continue;
                        case 2:
                            bitMask |= 4;
                            bottomRight = composite.decodeSerializableElement(desc, 2, StickerPoint.StickerPointSerializer.instance, bottomRight);
                            continue;
                        case 3:
                            bitMask |= 8;
                            rotationDegrees = composite.decodeFloatElement(desc, 3);
                            continue;
                        case 4:
                            bitMask |= 16;
                            zOrder = composite.decodeIntElement(desc, 4);
                            continue;
                        default:
                            throw new UnknownFieldException(input);
                    }

                    // Reached only through case -1; it ends the loop, since every element case
                    // continues.
                    break;
                }
            } else {
                // In sequential mode all five elements are read at fixed indices. The mask of all
                // ones then passes every constructor check.
                sticker = (SerializedSticker) composite.decodeSerializableElement(desc, 0, SerializedSticker.SerializedStickerSerializer.INSTANCE, null);
                topLeft = (StickerPoint) composite.decodeSerializableElement(desc, 1, StickerPoint.StickerPointSerializer.instance, null);
                bottomRight = (StickerPoint) composite.decodeSerializableElement(desc, 2, StickerPoint.StickerPointSerializer.instance, null);
                rotationDegrees = composite.decodeFloatElement(desc, 3);
                zOrder = composite.decodeIntElement(desc, 4);
                bitMask = Integer.MAX_VALUE;
            }

            // Closes the structure before construction, so a missing-field error is raised only
            // after the whole object has been read.
            composite.endStructure(desc);
            return new SerializedStickerPosition(bitMask, sticker, topLeft, bottomRight, rotationDegrees, zOrder);
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            SerializedStickerPosition self = (SerializedStickerPosition)value;
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeSerializableElement(desc, 0, SerializedSticker.SerializedStickerSerializer.INSTANCE, self.sticker);
            output.encodeSerializableElement(desc, 1, StickerPoint.StickerPointSerializer.instance, self.topLeft);
            output.encodeSerializableElement(desc, 2, StickerPoint.StickerPointSerializer.instance, self.bottomRight);
            output.encodeFloatElement(desc, 3, self.rotationDegrees);
            output.encodeIntElement(desc, 4, self.zOrder);
            output.endStructure(desc);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{SerializedSticker.SerializedStickerSerializer.INSTANCE, StickerPoint.StickerPointSerializer.instance,
                StickerPoint.StickerPointSerializer.instance, FloatSerializer.INSTANCE, IntSerializer.INSTANCE};
        }

        static {
            // All five elements are added with optional set to false, matching the constructor,
            // which requires every bit.
            StickerPositionSerializer instance = new StickerPositionSerializer();
            INSTANCE = instance;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.StickerPositionParser.SerializedStickerPosition", instance, 5);
            pluginGeneratedSerialDescriptor.addElement("sticker", false);
            pluginGeneratedSerialDescriptor.addElement("topLeft", false);
            pluginGeneratedSerialDescriptor.addElement("bottomRight", false);
            pluginGeneratedSerialDescriptor.addElement("rotationDegrees", false);
            pluginGeneratedSerialDescriptor.addElement("zOrder", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        public static final SerialDescriptor descriptor;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SerializedStickerPosition) {
                SerializedStickerPosition other = (SerializedStickerPosition)o;
                // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f.
                // This agrees with hashCode, which uses floatToIntBits.
                return Intrinsics.areEqual(sticker, other.sticker) && Intrinsics.areEqual(topLeft, other.topLeft) && Intrinsics.areEqual(bottomRight, other.bottomRight) && Float.compare(rotationDegrees, other.rotationDegrees) == 0 && zOrder == other.zOrder;
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public int hashCode() {
        SerializedSticker stickerValue = sticker;
        int result = (stickerValue != null ? stickerValue.hashCode() : 0) * 31;
        StickerPoint point = topLeft;
        result = (result + (point != null ? point.hashCode() : 0)) * 31;
        point = bottomRight;
        // Folds the fields in declaration order as result*31 + h, with the rotation hashed through
        // floatToIntBits and zOrder added raw at the end.
        return ((result + (point != null ? point.hashCode() : 0)) * 31 + Float.floatToIntBits(rotationDegrees)) * 31 + zOrder;
    }

    @Override
    public String toString() {
        return "SerializedStickerPosition(sticker=" + sticker + ", topLeft=" + topLeft + ", bottomRight=" + bottomRight + ", rotationDegrees=" + rotationDegrees + ", zOrder=" + zOrder + ")";
    }
}
