package app.parsers;

import app.model.Posts;
import app.serial.json.JsonDecoder;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Decodes a JSON object with a required stickerPacks list into StickerPacksList.
 */
public final class StickerPacksListParser extends JsonDecoder<StickerPacksListParser.StickerPacksList> {

    /**
     * Wraps the sticker pack list. It has no default, so input without stickerPacks is rejected.
     */
    public static final class StickerPacksList implements Posts {

        public final List<StickerPackParser.StickerPackData> stickerPacks;

        public static final class StickerPacksListSerializer implements h1.b.i.h_2 {
            public static final h1.b.g.c descriptor;
            public static final StickerPacksListSerializer instance;

            @Override
            public h1.b.b<?>[] b() {
                // A single element: a list serializer built around the sticker pack serializer.
                // Its position must match index 0 in e and d.
                return new h1.b.b[]{new h1.b.i.d(StickerPackParser.StickerPackData.StickerPackSerializer.instance)};
            }

            @Override
            public h1.b.b<?>[] c() {
                return h1.b.i.r.a;
            }
            static {
                StickerPacksListSerializer stickerPacksListSerializer = new StickerPacksListSerializer();
                instance = stickerPacksListSerializer;
                // Element count 1 must match the single g call below.
                h1.b.i.q pluginDescriptor = new h1.b.i.q("com.mivolor.audacity.common.adaptors.parsers.StickerPacksListParser.SerializedStickerPacksList", stickerPacksListSerializer, 1);
                // Marked required, which lines up with the constructor throwing when bit 1 is
                // unset.
                pluginDescriptor.g("stickerPacks", false);
                descriptor = pluginDescriptor;
            }

            @Override
            public void e(h1.b.h.e_2 encoder, Object obj) {
                StickerPacksList stickerPacksList = (StickerPacksList) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(stickerPacksList, "value");
                h1.b.g.c desc = descriptor;
                h1.b.h.c output = encoder.a(desc);
                Intrinsics.checkNotNullParameter(stickerPacksList, "self");
                Intrinsics.checkNotNullParameter(output, "output");
                Intrinsics.checkNotNullParameter(desc, "serialDesc");
                // The list is always written, even when empty, because there is no default to omit
                // it against.
                output.n(desc, 0, new h1.b.i.d(StickerPackParser.StickerPackData.StickerPackSerializer.instance), stickerPacksList.stickerPacks);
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
                List list = null;
                // In the m() path the one element is read directly and the mask is set to all
                // ones, so the constructor accepts it.
                if (input.m()) {
                    list = input.u(desc, 0, new h1.b.i.d(StickerPackParser.StickerPackData.StickerPackSerializer.instance), null);
                    i = Integer.MAX_VALUE;
                } else {
                    boolean reading = true;
                    int readMask = 0;
                    // Loops until index -1. Only index 0 is known; any other index throws. A
                    // repeated stickerPacks key is read with the earlier list passed in.
                    while (reading) {
                        int index = input.l(desc);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            list = input.u(desc, 0, new h1.b.i.d(StickerPackParser.StickerPackData.StickerPackSerializer.instance), list);
                            readMask |= 1;
                        } else {
                            throw new h1.b.f(index);
                        }
                    }
                    i = readMask;
                }
                input.b(desc);
                StickerPacksList stickerPacksList = new StickerPacksList(i, list);
                return stickerPacksList;
            }
        }

        /**
         * i is the presence mask. Bit 1 must be set or this throws with the field name; there is
         * no fallback list.
         */
        public StickerPacksList(int i, List list) {
            if ((i & 1) != 0) {
                this.stickerPacks = list;
                return;
            }
            throw new h1.b.c("stickerPacks");
        }

        @Override
        public List<StickerPackParser.StickerPackData> getStickerPacks() {
            return this.stickerPacks;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof StickerPacksList) && Intrinsics.areEqual(this.stickerPacks, ((StickerPacksList) obj).stickerPacks);
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The null check covers a list that was left null, for example a present key whose
            // value decoded to null.
            List<StickerPackParser.StickerPackData> list = this.stickerPacks;
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("SerializedStickerPacksList(stickerPacks=");
            builder.append(this.stickerPacks);
            builder.append(")");
            return builder.toString();
        }
    }

    public StickerPacksListParser() {
        super(StickerPacksList.StickerPacksListSerializer.instance);
    }
}
