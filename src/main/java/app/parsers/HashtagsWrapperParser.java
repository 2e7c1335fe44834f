package app.parsers;

import app.model.Scores;
import app.serial.json.JsonDecoder;

import java.util.List;

public final class HashtagsWrapperParser extends JsonDecoder<HashtagsWrapperParser.SerializedHashtagsWrapper> {

    /**
     * Holds the decoded hashtag list; a missing tags key yields the shared empty list, not null.
     */
    public static final class SerializedHashtagsWrapper implements Scores {

        public final List<SerializedHashtag> tags;

        public static final class Serializer implements h1.b.i.h_2 {

            public static final Serializer INSTANCE;
            public static final h1.b.g.c descriptor;

            @Override
            public void e(h1.b.h.e_2 encoder, Object value) {
                SerializedHashtagsWrapper serializedHashtagsWrapper = (SerializedHashtagsWrapper) value;
                w.z.c.k.e(encoder, "encoder");
                w.z.c.k.e(serializedHashtagsWrapper, "value");
                h1.b.g.c serialDesc = descriptor;
                h1.b.h.c output = encoder.a(serialDesc);
                w.z.c.k.e(serializedHashtagsWrapper, "self");
                w.z.c.k.e(output, "output");
                w.z.c.k.e(serialDesc, "serialDesc");
                // Skipped only when equal to the shared empty list, which decoding restores, so a
                // round trip keeps the value.
                if (!w.z.c.k.a(serializedHashtagsWrapper.tags, w.v.p.h) || output.k(serialDesc, 0)) {
                    output.n(serialDesc, 0, new h1.b.i.d(SerializedHashtag.Serializer.INSTANCE), serializedHashtagsWrapper.tags);
                }
                output.b(serialDesc);
            }

            @Override
            public Object d(h1.b.h.d decoder) {
                List list;
                int seenFields;
                w.z.c.k.e(decoder, "decoder");
                h1.b.g.c serialDesc = descriptor;
                h1.b.h.b input = decoder.a(serialDesc);
                // Sequential decoding reads the list at index 0 and marks it present.
                if (input.m()) {
                    list = (List) input.u(serialDesc, 0, new h1.b.i.d(SerializedHashtag.Serializer.INSTANCE), null);
                    seenFields = Integer.MAX_VALUE;
                } else {
                    seenFields = 0;
                    list = null;
                    // Unordered input: index 0 sets bit 1; a repeated key passes the previous list
                    // to the nested decode.
                    while (true) {
                        int index = input.l(serialDesc);
                        if (index == -1) {
                            break;
                        } else if (index == 0) {
                            list = (List) input.u(serialDesc, 0, new h1.b.i.d(SerializedHashtag.Serializer.INSTANCE), list);
                            seenFields |= 1;
                        } else {
                            // Any other index fails decoding.
                            throw new h1.b.f(index);
                        }
                    }
                }
                input.b(serialDesc);
                return new SerializedHashtagsWrapper(seenFields, list);
            }

            @Override
            public h1.b.b<?>[] b() {
                // Each list element is decoded with the hashtag serializer, so missing element
                // fields take its defaults.
                return new h1.b.b[]{new h1.b.i.d(SerializedHashtag.Serializer.INSTANCE)};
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
                h1.b.i.q serialDescriptor = new h1.b.i.q("com.mivolor.audacity.common.adaptors.parsers.HashtagsWrapperParser.SerializedHashtagsWrapper", serializer, 1);
                // tags is optional, matching the empty-list default in the constructors.
                serialDescriptor.g("tags", true);
                descriptor = serialDescriptor;
            }
        }

        @Override
        public List<SerializedHashtag> getTags() {
            return this.tags;
        }

        /**
         * The no-argument instance matches what decoding an empty object produces.
         */
        public SerializedHashtagsWrapper() {
            w.v.p tags = w.v.p.h;
            w.z.c.k.e(tags, "tags");
            this.tags = tags;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof SerializedHashtagsWrapper) && w.z.c.k.a(this.tags, ((SerializedHashtagsWrapper) obj).tags);
            }
            return true;
        }

        public int hashCode() {
            List<SerializedHashtag> list = this.tags;
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }

        public String toString() {
            return e.c.a.a.a.l(e.c.a.a.a.s("SerializedHashtagsWrapper(tags="), this.tags, ")");
        }

        // Each bit of seenFields marks a field that was present in the input.
        public SerializedHashtagsWrapper(int seenFields, List list) {
            // Only bit 1 is checked; absence falls back to the empty list.
            if ((seenFields & 1) != 0) {
                this.tags = list;
            } else {
                this.tags = w.v.p.h;
            }
        }
    }

    /**
     * Binds this parser to the wrapper serializer so JSON decodes into SerializedHashtagsWrapper.
     */
    public HashtagsWrapperParser() {
        super(SerializedHashtagsWrapper.Serializer.INSTANCE);
    }
}
