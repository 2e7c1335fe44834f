package app.parsers;

import app.model.Following;
import app.serial.json.JsonDecoder;

public final class GraduatedParser extends JsonDecoder<GraduatedParser.SerializedGraduated> {

    /**
     * Wraps a single nullable flag; the key must be present but its value may be null.
     */
    public static final class SerializedGraduated implements Following {

        public final Boolean graduated;

        public static final class Serializer implements h1.b.i.h_2 {

            public static final Serializer INSTANCE;
            public static final h1.b.g.c descriptor;

            @Override
            public void e(h1.b.h.e_2 encoder, Object value) {
                SerializedGraduated serializedGraduated = (SerializedGraduated) value;
                w.z.c.k.e(encoder, "encoder");
                w.z.c.k.e(serializedGraduated, "value");
                h1.b.g.c serialDesc = descriptor;
                h1.b.h.c output = encoder.a(serialDesc);
                w.z.c.k.e(serializedGraduated, "self");
                w.z.c.k.e(output, "output");
                w.z.c.k.e(serialDesc, "serialDesc");
                // Written through the nullable path, so a null graduated is emitted rather than
                // skipped.
                output.h(serialDesc, 0, h1.b.i.e_2.b_4, serializedGraduated.graduated);
                output.b(serialDesc);
            }

            @Override
            public Object d(h1.b.h.d decoder) {
                Boolean graduated;
                int seenFields;
                w.z.c.k.e(decoder, "decoder");
                h1.b.g.c serialDesc = descriptor;
                h1.b.h.b input = decoder.a(serialDesc);
                if (input.m()) {
                    // Nullable read: a JSON null gives a null Boolean while still counting the
                    // field as present.
                    graduated = (Boolean) input.j(serialDesc, 0, h1.b.i.e_2.b_4, null);
                    seenFields = Integer.MAX_VALUE;
                } else {
                    seenFields = 0;
                    graduated = null;
                    while (true) {
                        int index = input.l(serialDesc);
                        if (index == -1) {
                            break;
                        } else if (index == 0) {
                            graduated = (Boolean) input.j(serialDesc, 0, h1.b.i.e_2.b_4, graduated);
                            seenFields |= 1;
                        } else {
                            // Any index other than 0 fails decoding.
                            throw new h1.b.f(index);
                        }
                    }
                }
                input.b(serialDesc);
                return new SerializedGraduated(seenFields, graduated);
            }

            @Override
            public h1.b.b<?>[] b() {
                // The element serializer is wrapped so the descriptor reports the field as
                // nullable.
                return new h1.b.b[]{w.a.a.a.w0.k.f.g1(h1.b.i.e_2.b_4)};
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
                Serializer serializer = new Serializer();
                INSTANCE = serializer;
                h1.b.i.q serialDescriptor = new h1.b.i.q("com.mivolor.audacity.common.adaptors.parsers.GraduatedParser.SerializedGraduated", serializer, 1);
                // Marked required, so a missing key throws even though null is allowed.
                serialDescriptor.g("graduated", false);
                descriptor = serialDescriptor;
            }
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof SerializedGraduated) && w.z.c.k.a(this.graduated, ((SerializedGraduated) obj).graduated);
            }
            return true;
        }

        public int hashCode() {
            Boolean bool = this.graduated;
            if (bool != null) {
                return bool.hashCode();
            }
            return 0;
        }

        public String toString() {
            StringBuilder sb = e.c.a.a.a.s("SerializedGraduated(graduated=");
            sb.append(this.graduated);
            sb.append(")");
            return sb.toString();
        }

        // Each bit of seenFields marks a field that was present in the input.
        public SerializedGraduated(int seenFields, Boolean graduated) {
            // Only bit 1 is meaningful; without it decoding fails with the field name.
            if ((seenFields & 1) != 0) {
                this.graduated = graduated;
            } else {
                throw new h1.b.c("graduated");
            }
        }

        @Override
        public Boolean getGraduated() {
            return this.graduated;
        }
    }

    /**
     * Binds this parser to the wrapper's serializer so decoded JSON yields a SerializedGraduated.
     */
    public GraduatedParser() {
        super(SerializedGraduated.Serializer.INSTANCE);
    }
}
