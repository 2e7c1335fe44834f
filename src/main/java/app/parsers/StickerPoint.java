/*
 * Holds an x, y pair of floats and carries its own kotlinx.serialization serializer, which reads
 * and writes both as required elements. deserialize records in a mask which coordinates it saw.
 * The mask constructor throws MissingFieldException naming the first coordinate that is absent.
 * serialize always writes x then y. Equality and hashing compare the float bit patterns of both
 * coordinates.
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
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlin.jvm.internal.Intrinsics;

public final class StickerPoint {

    /**
     * Element 0 and required.
     */
    public final float x;

    /**
     * Element 1 and required.
     */
    public final float y;

    public static final class StickerPointSerializer implements GeneratedSerializer {
        public static final SerialDescriptor descriptor;
        public static final StickerPointSerializer instance;

        @Override
        public KSerializer<?>[] childSerializers() {
            FloatSerializer floatSerializer = FloatSerializer.INSTANCE;
            // A single FloatSerializer instance serves both elements, in the order x then y.
            return new KSerializer[]{floatSerializer, floatSerializer};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
        static {
            StickerPointSerializer stickerPointSerializer = new StickerPointSerializer();
            instance = stickerPointSerializer;
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.StickerPointParser.SerializedStickerPoint", stickerPointSerializer, 2);
            // Both coordinates are marked required (false), so neither has a default value.
            pluginDescriptor.addElement("x", false);
            pluginDescriptor.addElement("y", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            StickerPoint stickerPoint = (StickerPoint) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(stickerPoint, "value");
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            Intrinsics.checkNotNullParameter(stickerPoint, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            // Both floats are written without condition, always x first.
            output.encodeFloatElement(desc, 0, stickerPoint.x);
            output.encodeFloatElement(desc, 1, stickerPoint.y);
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
            // These start at 0.0f, but a coordinate that never arrives sets no mask bit, so the
            // constructor throws before the zero can be kept.
            float y = 0.0f;
            float x = 0.0f;
            // Sequential mode reads x then y and sets all mask bits.
            if (input.decodeSequentially()) {
                x = input.decodeFloatElement(desc, 0);
                y = input.decodeFloatElement(desc, 1);
                i = Integer.MAX_VALUE;
            } else {
                boolean reading = true;
                int readMask = 0;
                while (reading) {
                    // Keys may come in either order. Index 0 sets bit 1, index 1 sets bit 2, and
                    // -1 ends the loop.
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        x = input.decodeFloatElement(desc, 0);
                        readMask |= 1;
                    } else if (index == 1) {
                        y = input.decodeFloatElement(desc, 1);
                        readMask |= 2;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                }
                i = readMask;
            }
            input.endStructure(desc);
            StickerPoint stickerPoint = new StickerPoint(i, x, y);
            return stickerPoint;
        }
    }

    /**
     * The mask is checked for x before y. Example: input with only y gives mask 2 and fails naming
     * x. Input with only x gives mask 1 and fails naming y.
     */
    public StickerPoint(int i, float x, float y) {
        if ((i & 1) == 0) {
            throw new MissingFieldException("x");
        }
        this.x = x;
        if ((i & 2) != 0) {
            this.y = y;
        } else {
            throw new MissingFieldException("y");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StickerPoint) {
                StickerPoint stickerPoint = (StickerPoint) obj;
                // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f,
                // unlike ==.
                if (Float.compare(this.x, stickerPoint.x) == 0 && Float.compare(this.y, stickerPoint.y) == 0) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the int bits of x times 31 plus the bits of y, wrapping on overflow.
        // Example: x = 0.0f and y = 1.0f give 0 + 1065353216 = 1065353216.
        return Float.floatToIntBits(this.y) + (Float.floatToIntBits(this.x) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("SerializedStickerPoint(x=");
        builder.append(this.x);
        builder.append(", y=");
        builder.append(this.y);
        builder.append(")");
        return builder.toString();
    }
}
