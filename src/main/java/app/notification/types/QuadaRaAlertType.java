package app.notification.types;

import h1.b.h.e_2;
import h1.b.i.f;
import h1.b.i.h_2;
import h1.b.i.q;
import h1.b.i.r;

import w.z.c.g;
import w.z.c.k;

public enum QuadaRaAlertType {
    QuadaRaCollectGamerId,
    QuadaRaCongratulations,
    QuadaRaInvitation,
    QuadaRaReminder;
    
    public static final Companion Companion = new Companion(null);

    /**
     * Encodes the enum as its ordinal, so the declaration order here and the order of the g calls
     * must stay matched.
     */
    public static final class Serializer implements h_2 {
        public static final Serializer INSTANCE = new Serializer();
        public static final h1.b.g.c descriptor;

        static {
            // The count of 4 must equal the number of names registered below and the number of
            // constants.
            q enumDescriptor = new f("com.mivolor.audacity.common.usecases.enums.AlertHandler", 4);
            enumDescriptor.g("quadaRaCollectGamerId", false);
            enumDescriptor.g("quadaRaCongratulations", false);
            enumDescriptor.g("quadaRaInvitation", false);
            enumDescriptor.g("quadaRaReminder", false);
            descriptor = enumDescriptor;
        }

        @Override
        public h1.b.b<?>[] c() {
            return r.a;
        }

        @Override
        public Object d(h1.b.h.d decoder) {
            k.e(decoder, "decoder");
            // Decodes an index into values(); an index outside 0..3 throws
            // ArrayIndexOutOfBoundsException.
            return QuadaRaAlertType.values()[decoder.k(descriptor)];
        }

        @Override
        public void e(e_2 encoder, Object obj) {
            QuadaRaAlertType quadaRaAlertType = (QuadaRaAlertType) obj;
            k.e(encoder, "encoder");
            k.e(quadaRaAlertType, "value");
            // Writes the ordinal, so reordering the constants changes the meaning of stored or
            // sent data.
            encoder.j(descriptor, quadaRaAlertType.ordinal());
        }

        @Override
        public h1.b.g.c a() {
            return descriptor;
        }

        @Override
        public h1.b.b<?>[] b() {
            return new h1.b.b[0];
        }
    }

    public static final class Companion {

        /**
         * The parameter only marks this constructor apart from others and is ignored.
         */
        public Companion(g marker) {
        }
    }
}
