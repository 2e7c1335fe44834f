package app.parsers;

import app.model.Labeled;
import w.z.c.k;

/**
 * Single-field payload held by AlertData at serial index 11 and returned from its getItem.
 */
public final class AlertHandlerData implements Labeled {
    public final String gamerIdType;

    public AlertHandlerData() {
        // A mask of 0 leaves gamerIdType null.
        this(0, null);
    }

    @Override
    public String getGamerIdType() {
        return this.gamerIdType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AlertHandlerData)) return false;
        AlertHandlerData that = (AlertHandlerData) o;
        return k.a(this.gamerIdType, that.gamerIdType);
    }

    @Override
    public int hashCode() {
        return this.gamerIdType == null ? 0 : this.gamerIdType.hashCode();
    }

    @Override
    public String toString() {
        return "SerializedAlertHandlerData(gamerIdType=" + this.gamerIdType + ')';
    }

    // The field stays null unless its bit is set in bitMask.
    public AlertHandlerData(int bitMask, String gamerIdType) {
        // Only bit 1 matters here, so any odd mask keeps the value.
        this.gamerIdType = (bitMask & 1) != 0 ? gamerIdType : null;
    }

    public static final class AlertHandlerDataSerializer implements h1.b.i.h_2 {
        public static final h1.b.g.c descriptor;
        public static final AlertHandlerDataSerializer INSTANCE = new AlertHandlerDataSerializer();

        @Override
        public AlertHandlerData d(h1.b.h.d decoder) {
            k.e(decoder, "decoder");
            h1.b.h.b input = decoder.a(descriptor);
            String gamerIdType = null;

            // Stays 0 when the input has no element, which leaves gamerIdType null.
            int bits = 0;

            if (!input.m()) {
                do {
                    int index = input.l(descriptor);

                    if (index == -1) {
                        break;
                    }

                    // 0 is the only valid index. Anything else except the -1 end marker throws.
                    if (index != 0) throw new h1.b.f(index);

                    gamerIdType = input.j(descriptor, 0, h1.b.i.u.b_4, gamerIdType);
                    bits |= 1;
                } while (true);
            }
            else {
                gamerIdType = input.j(descriptor, 0, h1.b.i.u.b_4, null);

                // All bits are set, so the decoded value is kept even when it is null.
                bits = Integer.MAX_VALUE;
            }

            input.b(descriptor);

            return new AlertHandlerData(bits, gamerIdType);
        }

        @Override
        public void e(h1.b.h.e_2 encoder, Object o) {
            AlertHandlerData value = (AlertHandlerData) o;
            k.e(encoder, "encoder");
            k.e(value, "value");

            h1.b.g.c serialDesc = descriptor;

            h1.b.h.c output = encoder.a(serialDesc);

            // A null value is skipped unless the second condition asks for it.
            if (!k.a(value.gamerIdType, null) || output.k(serialDesc, 0))
                output.h(serialDesc, 0, h1.b.i.u.b_4, value.gamerIdType);

            output.b(serialDesc);
        }

        @Override
        public h1.b.b<?>[] b() {
            return new h1.b.b[] { w.a.a.a.w0.k.f.g1(h1.b.i.u.b_4) };
        }

        @Override
        public h1.b.g.c a() {
            return descriptor;
        }

        @Override
        public h1.b.b<?>[] c() {
            return h1.b.i.r.a;
        }

        static {
            // The count of 1 must match the single registration below and the lone index accepted
            // in d.
            h1.b.i.q desc = new h1.b.i.q("com.mivolor.audacity.common.adaptors.parsers.AlertHandlerDataParser.SerializedAlertHandlerData",
                    INSTANCE, 1);

            desc.g("gamerIdType", true);

            descriptor = desc;
        }
    }
}
