package app.parsers;

import app.model.Score;

/**
 * Every field is optional; an empty object decodes to tag "", followersCount 0, isFollowed false,
 * the same as the no-argument constructor.
 */
public final class SerializedHashtag implements Score {

    public final int followersCount;
    public final boolean isFollowed;

    public final String tag;

    public static final class Serializer implements h1.b.i.h_2 {

        public static final Serializer INSTANCE;
        public static final h1.b.g.c descriptor;

        @Override
        public void e(h1.b.h.e_2 encoder, Object value) {
            SerializedHashtag serializedHashtag = (SerializedHashtag) value;
            w.z.c.k.e(encoder, "encoder");
            w.z.c.k.e(serializedHashtag, "value");
            h1.b.g.c serialDesc = descriptor;
            h1.b.h.c output = encoder.a(serialDesc);
            w.z.c.k.e(serializedHashtag, "self");
            w.z.c.k.e(output, "output");
            w.z.c.k.e(serialDesc, "serialDesc");
            // Fields are written only when they differ from their default or the format asks for defaults.
            if (!w.z.c.k.a(serializedHashtag.tag, "") || output.k(serialDesc, 0)) {
                output.u(serialDesc, 0, serializedHashtag.tag);
            }
            if ((serializedHashtag.followersCount != 0) || output.k(serialDesc, 1)) {
                output.q(serialDesc, 1, serializedHashtag.followersCount);
            }
            if (serializedHashtag.isFollowed || output.k(serialDesc, 2)) {
                output.s(serialDesc, 2, serializedHashtag.isFollowed);
            }
            output.b(serialDesc);
        }

        @Override
        public Object d(h1.b.h.d decoder) {
            String tag;
            int followersCount;
            boolean isFollowed;
            int seenFields;
            w.z.c.k.e(decoder, "decoder");
            h1.b.g.c serialDesc = descriptor;
            h1.b.h.b input = decoder.a(serialDesc);
            // Sequential decoding reads all three fields in order and marks them present.
            if (input.m()) {
                tag = input.h(serialDesc, 0);
                followersCount = input.r(serialDesc, 1);
                isFollowed = input.f(serialDesc, 2);
                seenFields = Integer.MAX_VALUE;
            } else {
                tag = null;
                isFollowed = false;
                followersCount = 0;
                seenFields = 0;
                // Unordered input: each index sets its bit, absent fields keep the defaults set
                // just above.
                while (true) {
                    int index = input.l(serialDesc);
                    if (index == -1) {
                        break;
                    } else if (index == 0) {
                        tag = input.h(serialDesc, 0);
                        seenFields |= 1;
                    } else if (index == 1) {
                        followersCount = input.r(serialDesc, 1);
                        seenFields |= 2;
                    } else if (index == 2) {
                        isFollowed = input.f(serialDesc, 2);
                        seenFields |= 4;
                    } else {
                        // Indices beyond 2 are rejected.
                        throw new h1.b.f(index);
                    }
                }
            }
            input.b(serialDesc);
            return new SerializedHashtag(seenFields, tag, followersCount, isFollowed);
        }

        @Override
        public h1.b.b<?>[] b() {
            return new h1.b.b[]{h1.b.i.u.b_4, h1.b.i.i.b_4, h1.b.i.e_2.b_4};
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
            // Field indices: tag 0, followersCount 1, isFollowed 2; all optional.
            h1.b.i.q serialDescriptor = new h1.b.i.q("com.mivolor.audacity.common.adaptors.parsers.HashtagParser.SerializedHashtag", serializer, 3);
            serialDescriptor.g("tag", true);
            serialDescriptor.g("followersCount", true);
            serialDescriptor.g("isFollowed", true);
            descriptor = serialDescriptor;
        }
    }

    public SerializedHashtag() {
        w.z.c.k.e("", "name");
        this.tag = "";
        this.followersCount = 0;
        this.isFollowed = false;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SerializedHashtag) {
                SerializedHashtag other = (SerializedHashtag) o;
                // Equality and hashing use all three fields, so two tags with equal text but
                // different counts differ.
                if (w.z.c.k.a(tag, other.tag) && followersCount == other.followersCount && isFollowed == other.isFollowed) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String tag = this.tag;
        // A followed tag adds 1 to the hash, unfollowed adds 0.
        int result = ((tag != null ? tag.hashCode() : 0) * 31 + followersCount) * 31;
        return result + (isFollowed ? 1 : 0);
    }

    @Override
    public String toString() {
        return e.c.a.a.a.n(e.c.a.a.a.s("SerializedHashtag(name=").append(tag).append(", followersCount=")
                .append(followersCount).append(", isFollowed="), isFollowed, ")");
    }

    /**
     * Exposes tag under the interface's name accessor, matching the "name=" label in toString.
     */
    @Override
    public String getName() {
        return this.tag;
    }

    @Override
    public int getFollowersCount() {
        return this.followersCount;
    }

    // Each bit of seenFields marks a field that was present in the input.
    public SerializedHashtag(int seenFields, String tag, int followersCount, boolean isFollowed) {
        // Bit 1 tag, 2 followersCount, 4 isFollowed; a missing tag becomes "" rather than null.
        if ((seenFields & 1) == 0) {
            tag = "";
        }
        this.tag = tag;
        if ((seenFields & 2) != 0) {
            this.followersCount = followersCount;
        } else {
            this.followersCount = 0;
        }
        if ((seenFields & 4) != 0) {
            this.isFollowed = isFollowed;
        } else {
            this.isFollowed = false;
        }
    }
}
