package app.notification.types;

import h1.b.h.e_2;
import h1.b.i.f;
import h1.b.i.h_2;
import h1.b.i.q;
import h1.b.i.r;

import w.z.c.k;

public enum CarouselItemType {
    User,
    FeedItem,
    StickerPack,
    QuadaRa,
    Tag,
    DailyChallenge,
    PreviousWinner;

    /**
     * Ordinal-based serializer; the seven constants and the registered names must stay in step.
     */
    public static final class Serializer implements h_2 {
        public static final Serializer INSTANCE = new Serializer();
        public static final h1.b.g.c descriptor;

        static {
            // Size 7 must match the seven names registered below.
            q enumDescriptor = new f("com.mivolor.audacity.common.usecases.enums.CarouselItemType", 7);
            enumDescriptor.g("user", false);
            enumDescriptor.g("feedItem", false);
            enumDescriptor.g("stickerPack", false);
            enumDescriptor.g("quadaRa", false);
            enumDescriptor.g("tag", false);
            enumDescriptor.g("dailyChallenge", false);
            enumDescriptor.g("previousWinner", false);
            descriptor = enumDescriptor;
        }

        @Override
        public h1.b.b<?>[] c() {
            return r.a;
        }

        @Override
        public Object d(h1.b.h.d decoder) {
            k.e(decoder, "decoder");
            // An index outside 0..6 throws ArrayIndexOutOfBoundsException.
            return CarouselItemType.values()[decoder.k(descriptor)];
        }

        @Override
        public void e(e_2 encoder, Object obj) {
            CarouselItemType carouselItemType = (CarouselItemType) obj;
            k.e(encoder, "encoder");
            k.e(carouselItemType, "value");
            // Writes the ordinal, so constant order is part of the encoded format.
            encoder.j(descriptor, carouselItemType.ordinal());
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
}
