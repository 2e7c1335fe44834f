package app.parsers;

import kotlin.jvm.internal.Intrinsics;

/**
 * A point with two required float coordinates. Decoding fails if either x or y is absent.
 */
public final class StickerPoint {

    public final float x;

    public final float y;

    public static final class StickerPointSerializer implements h1.b.i.h_2 {
        public static final h1.b.g.c descriptor;
        public static final StickerPointSerializer instance;

        @Override
        public h1.b.b<?>[] b() {
            // One float serializer instance is shared by both elements, index 0 for x and index 1
            // for y.
            h1.b.i.g floatSerializer = h1.b.i.g.b_4;
            return new h1.b.b[]{floatSerializer, floatSerializer};
        }

        @Override
        public h1.b.b<?>[] c() {
            return h1.b.i.r.a;
        }
        static {
            StickerPointSerializer stickerPointSerializer = new StickerPointSerializer();
            instance = stickerPointSerializer;
            // Element count 2 must match the two g calls, and both elements are marked required.
            h1.b.i.q pluginDescriptor = new h1.b.i.q("com.mivolor.audacity.common.adaptors.parsers.StickerPointParser.SerializedStickerPoint", stickerPointSerializer, 2);
            pluginDescriptor.g("x", false);
            pluginDescriptor.g("y", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public void e(h1.b.h.e_2 encoder, Object obj) {
            StickerPoint stickerPoint = (StickerPoint) obj;
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(stickerPoint, "value");
            h1.b.g.c desc = descriptor;
            h1.b.h.c output = encoder.a(desc);
            Intrinsics.checkNotNullParameter(stickerPoint, "self");
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(desc, "serialDesc");
            output.i(desc, 0, stickerPoint.x);
            output.i(desc, 1, stickerPoint.y);
            output.b(desc);
        }

        @Override
        public h1.b.g.c a() {
            return descriptor;
        }

        @Override
        public Object d(h1.b.h.d decoder) {
            int i;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            h1.b.g.c desc = descriptor;
            h1.b.h.b input = decoder.a(desc);
            // The zero initial values are never kept for a missing coordinate, because the
            // constructor throws unless both bits are set.
            float y = 0.0f;
            float x = 0.0f;
            if (input.m()) {
                x = input.x(desc, 0);
                y = input.x(desc, 1);
                i = Integer.MAX_VALUE;
            } else {
                boolean reading = true;
                int readMask = 0;
                // Bit 1 is x and bit 2 is y, so both present gives 3. Keys may come in either
                // order, and a repeated key keeps the last value read.
                while (reading) {
                    int index = input.l(desc);
                    if (index == -1) {
                        reading = false;
                    } else if (index == 0) {
                        x = input.x(desc, 0);
                        readMask |= 1;
                    } else if (index == 1) {
                        y = input.x(desc, 1);
                        readMask |= 2;
                    } else {
                        throw new h1.b.f(index);
                    }
                }
                i = readMask;
            }
            input.b(desc);
            StickerPoint stickerPoint = new StickerPoint(i, x, y);
            return stickerPoint;
        }
    }

    /**
     * x is checked first, so when both are missing the error names x.
     */
    public StickerPoint(int i, float x, float y) {
        if ((i & 1) == 0) {
            throw new h1.b.c("x");
        }
        this.x = x;
        if ((i & 2) != 0) {
            this.y = y;
        } else {
            throw new h1.b.c("y");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StickerPoint) {
                StickerPoint stickerPoint = (StickerPoint) obj;
                // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from
                // -0.0f, consistent with hashCode using floatToIntBits.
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
        // 31*bits(x) + bits(y) wraps on int overflow. Example: x = 0.0f and y = 0.0f give 0; x =
        // -0.0f differs because its sign bit is set.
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
