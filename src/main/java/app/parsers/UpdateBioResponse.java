package app.parsers;

import app.client.core.common.data.parsing.SerialParser;
import app.model.Permalink;

/**
 * Parser for a response with an optional bio and a required id. All encoding and decoding goes
 * through the single serializer instance passed to the superclass.
 */
public final class UpdateBioResponse extends SerialParser<UpdateBioResponse.SerializedUpdateBioResponse> {
    public UpdateBioResponse() {
        super(SerializedUpdateBioResponse.UpdateBioResponseSerializer.INSTANCE);
    }

    public static final class SerializedUpdateBioResponse implements Permalink {
        /**
         * Null when the response carries no bio.
         */
        public final String bio;
        public final String id;

        @Override
        public int
        hashCode() {
            // The hash is 31 * hash(bio) + hash(id), with a null field counting as 0. For example,
            // both fields null gives 0. It covers the same two fields that equals compares, so the
            // two stay consistent.
            String s = this.bio;
            int result = (s != null ? s.hashCode() : 0) * 31;
            String s2 = this.id;
            return result + (s2 != null ? s2.hashCode() : 0);
        }

        @Override
        public String
        toString() {
            return "SerializedUpdateBioResponse(bio=" + this.bio + ", id=" + this.id + ")";
        }

        @Override
        public boolean
        equals(Object o) {
            return this == o || o instanceof SerializedUpdateBioResponse && w.z.c.k.a(this.bio, ((SerializedUpdateBioResponse) o).bio) && w.z.c.k.a(this.id, ((SerializedUpdateBioResponse) o).id);
        }

        @Override
        public String getPermalink() {
            // The permalink is the bio itself, so it is null whenever the response had no bio.
            return this.bio;
        }

        // Bit 0 of seen1 marks bio as present, bit 1 marks id as present.
        public SerializedUpdateBioResponse(int seen1, String bio, String id) {
            // When the bio bit is clear, whatever was passed as bio is discarded and the field
            // becomes null.
            if ((seen1 & 1) == 0) {
                bio = null;
            }
            this.bio = bio;
            // id has no default, so a missing id makes construction throw instead of leaving the
            // field unset.
            if ((seen1 & 2) == 0) {
                throw new h1.b.c("id");
            }
            this.id = id;
        }

        public static final class UpdateBioResponseSerializer implements h1.b.i.h_2 {
            public static final h1.b.g.c descriptor;
            public static final UpdateBioResponseSerializer INSTANCE;

            @Override
            public void
            e(h1.b.h.e_2 encoder, Object o) {
                SerializedUpdateBioResponse value = (SerializedUpdateBioResponse) o;
                h1.b.g.c desc = descriptor;
                h1.b.h.c output = encoder.a(desc);
                // bio is skipped when null unless defaults are encoded
                if (!w.z.c.k.a(value.bio, null) || output.k(desc, 0)) {
                    output.h(desc, 0, h1.b.i.u.b_4, value.bio);
                }
                output.u(desc, 1, value.id);
                output.b(desc);
            }

            @Override
            public h1.b.g.c
            a() {
                return descriptor;
            }

            @Override
            public Object
            d(h1.b.h.d decoder) {
                String id;
                int flags;
                String bio_;
                h1.b.g.c desc = descriptor;
                h1.b.h.b input = decoder.a(desc);
                if (input.m()) {
                    // elements come in declaration order
                    bio_ = (String) input.j(desc, 0, h1.b.i.u.b_4, null);
                    id = input.h(desc, 1);
                    // Integer.MAX_VALUE has every bit set, so both presence tests in the
                    // constructor pass on this path.
                    flags = Integer.MAX_VALUE;
                } else {
                    boolean bl = true;
                    String bio = null;
                    id = null;
                    int flags1 = 0;
                    while (bl) {
                        // -1 ends the loop. Indices may arrive in any order, and a repeated index
                        // overwrites the earlier value.
                        int index = input.l(desc);
                        if (index == -1) {
                            bl = false;
                            continue;
                        }
                        if (index == 0) {
                            // The previous bio is passed back in, so a repeated field is decoded
                            // against its earlier value.
                            bio = (String) input.j(desc, 0, h1.b.i.u.b_4, bio);
                            flags1 |= 1;
                            continue;
                        }
                        // Only indices 0 and 1 exist. Any other index throws instead of being
                        // skipped.
                        if (index != 1) {
                            throw new h1.b.f(index);
                        }
                        id = input.h(desc, 1);
                        flags1 |= 2;
                    }
                    bio_ = bio;
                    flags = flags1;
                }
                // The structure is closed before the object is built, so a missing id surfaces
                // only after all input is consumed.
                input.b(desc);
                return new SerializedUpdateBioResponse(flags, bio_, id);
            }

            @Override
            public h1.b.b<?>[]
            c() {
                return h1.b.i.r.a;
            }

            @Override
            public h1.b.b<?>[]
            b() {
                // The order matches element indices 0 and 1. Only bio's serializer is wrapped by
                // g1, matching its null default.
                return new h1.b.b[]{w.a.a.a.w0.k.f.g1(h1.b.i.u.b_4), h1.b.i.u.b_4};
            }

            static {
                h1.b.i.q p1;
                UpdateBioResponseSerializer updateBioResponseSerializer;
                INSTANCE = updateBioResponseSerializer = new UpdateBioResponseSerializer();
                (p1 = new h1.b.i.q("com.mivolor.audacity.common.adaptors.parsers.UpdateBioResponseParser.SerializedUpdateBioResponse", updateBioResponseSerializer, 2)).g("bio", true);
                p1.g("id", false);
                descriptor = p1;
            }
        }
    }
}
