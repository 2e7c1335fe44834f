package app.parsers;

import app.client.core.common.data.parsing.SerialParser;
import app.model.Comments;
import java.util.List;

/**
 * Parser for a required list of game entries, exposed through the comments accessor.
 */
public final class QuadaRaListResponse extends SerialParser<QuadaRaListResponse.SerializedQuadaRaList> {
    public QuadaRaListResponse() {
        super(SerializedQuadaRaList.SerializedQuadaRaListSerializer.INSTANCE);
    }

    public static final class SerializedQuadaRaList implements Comments {
        public final List<SerializedQuadaRa> gameWithMes;

        @Override
        public boolean
        equals(Object object) {
            // Equality and the hash depend only on the list, with a null list hashing to 0.
            return this == object || object instanceof SerializedQuadaRaList && w.z.c.k.a(this.gameWithMes, ((SerializedQuadaRaList) object).gameWithMes);
        }

        @Override
        public int
        hashCode() {
            List<SerializedQuadaRa> list = this.gameWithMes;
            return list != null ? list.hashCode() : 0;
        }

        @Override
        public List<SerializedQuadaRa>
        getComments() {
            // This returns the game entry list under the accessor name getComments.
            return this.gameWithMes;
        }

        @Override
        public String
        toString() {
            return "SerializadQuadaRaList(gameWithMes=" + this.gameWithMes + ")";
        }

        // Bit 0 of n marks gameWithMes as present.
        public SerializedQuadaRaList(int n, List<SerializedQuadaRa> list) {
            if ((n & 1) == 0) {
                // The list is required, so a payload without it cannot produce an instance. There
                // is no no-argument constructor with a default either.
                throw new h1.b.c("gameWithMes");
            }
            this.gameWithMes = list;
        }

        public static final class SerializedQuadaRaListSerializer implements h1.b.i.h_2 {
            public static final SerializedQuadaRaListSerializer INSTANCE;
            public static final h1.b.g.c descriptor;

            @Override
            public h1.b.g.c
            a() {
                return descriptor;
            }

            @Override
            public void
            e(h1.b.h.e_2 encoder, Object o) {
                SerializedQuadaRaList value = (SerializedQuadaRaList) o;
                h1.b.g.c desc = descriptor;
                h1.b.h.c output = encoder.a(desc);
                // The list is always written, even when empty, because the field has no default to
                // fall back to.
                output.n(desc, 0, new h1.b.i.d(SerializedQuadaRa.QuadaRaSerializer.INSTANCE), value.gameWithMes);
                output.b(desc);
            }

            @Override
            public h1.b.b<?>[]
            b() {
                return new h1.b.b[]{new h1.b.i.d(SerializedQuadaRa.QuadaRaSerializer.INSTANCE)};
            }

            @Override
            public h1.b.b<?>[]
            c() {
                return h1.b.i.r.a;
            }

            static {
                SerializedQuadaRaListSerializer serializedQuadaRaListSerializer;
                INSTANCE = serializedQuadaRaListSerializer = new SerializedQuadaRaListSerializer();
                h1.b.i.q p1 = new h1.b.i.q("com.mivolor.audacity.common.adaptors.parsers.QuadaRaListParser.SerializadQuadaRaList", serializedQuadaRaListSerializer, 1);
                // The only element, index 0, is registered as required (false). This matches the
                // constructor throwing when bit 0 is clear.
                p1.g("gameWithMes", false);
                descriptor = p1;
            }

            @Override
            public Object
            d(h1.b.h.d decoder) {
                Object gameWithMes;
                int flags;
                h1.b.g.c desc = descriptor;
                h1.b.h.b input = decoder.a(desc);
                if (input.m()) {
                    // elements come in declaration order
                    gameWithMes = input.u(desc, 0, new h1.b.i.d(SerializedQuadaRa.QuadaRaSerializer.INSTANCE), null);
                    // Setting every bit satisfies the single presence test in the constructor.
                    flags = Integer.MAX_VALUE;
                } else {
                    boolean bl = true;
                    gameWithMes = null;
                    flags = 0;
                    while (bl) {
                        // -1 ends the loop. A repeated list decodes against the earlier value.
                        int index = input.l(desc);
                        if (index == -1) {
                            bl = false;
                            continue;
                        }
                        if (index != 0) {
                            // The only valid index is 0. Anything else throws.
                            throw new h1.b.f(index);
                        }
                        gameWithMes = input.u(desc, 0, new h1.b.i.d(SerializedQuadaRa.QuadaRaSerializer.INSTANCE), gameWithMes);
                        flags |= 1;
                    }
                }
                // The structure is closed before construction, so a missing list is reported after
                // all input is read.
                input.b(desc);
                return new SerializedQuadaRaList(flags, (List<SerializedQuadaRa>) gameWithMes);
            }
        }
    }
}
