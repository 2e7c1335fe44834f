package app.parsers;

import app.model.ProfileEntry;
import app.model.User;

import java.util.List;

public final class SerializedVideoSearchResult implements ProfileEntry {

    public final SerializedFeedItem feedItem;

    public final List<UserDetailsParser.UserDetails> usersDetails;

    public static final class Serializer implements h1.b.i.h_2 {

        public static final Serializer INSTANCE;
        public static final h1.b.g.c descriptor;

        @Override
        public void e(h1.b.h.e_2 encoder, Object value) {
            SerializedVideoSearchResult serializedVideoSearchResult = (SerializedVideoSearchResult) value;
            w.z.c.k.e(encoder, "encoder");
            w.z.c.k.e(serializedVideoSearchResult, "value");
            h1.b.g.c serialDesc = descriptor;
            h1.b.h.c output = encoder.a(serialDesc);
            w.z.c.k.e(serializedVideoSearchResult, "self");
            w.z.c.k.e(output, "output");
            w.z.c.k.e(serialDesc, "serialDesc");
            output.n(serialDesc, 0, SerializedFeedItem.SerializedFeedItemSerializer.INSTANCE, serializedVideoSearchResult.feedItem);
            // The list is left out only when it equals the shared empty list, which is also the
            // decoded default, so a round trip keeps the value.
            if (!w.z.c.k.a(serializedVideoSearchResult.usersDetails, w.v.p.h) || output.k(serialDesc, 1)) {
                output.n(serialDesc, 1, new h1.b.i.d(UserDetailsParser.UserDetails.Serializer.INSTANCE), serializedVideoSearchResult.usersDetails);
            }
            output.b(serialDesc);
        }

        @Override
        public Object d(h1.b.h.d decoder) {
            SerializedFeedItem serializedFeedItem;
            List list;
            int seenFields;
            w.z.c.k.e(decoder, "decoder");
            h1.b.g.c serialDesc = descriptor;
            h1.b.h.b input = decoder.a(serialDesc);
            // Sequential decoding reads both elements and marks every field present.
            if (input.m()) {
                serializedFeedItem = (SerializedFeedItem) input.u(serialDesc, 0, SerializedFeedItem.SerializedFeedItemSerializer.INSTANCE, null);
                list = (List) input.u(serialDesc, 1, new h1.b.i.d(UserDetailsParser.UserDetails.Serializer.INSTANCE), null);
                seenFields = Integer.MAX_VALUE;
            } else {
                seenFields = 0;
                serializedFeedItem = null;
                list = null;
                // Unordered input: each index sets its bit; a repeated index passes the previous
                // value into the nested decode.
                while (true) {
                    int index = input.l(serialDesc);
                    if (index == -1) {
                        break;
                    } else if (index == 0) {
                        serializedFeedItem = (SerializedFeedItem) input.u(serialDesc, 0, SerializedFeedItem.SerializedFeedItemSerializer.INSTANCE, serializedFeedItem);
                        seenFields |= 1;
                    } else if (index == 1) {
                        list = (List) input.u(serialDesc, 1, new h1.b.i.d(UserDetailsParser.UserDetails.Serializer.INSTANCE), list);
                        seenFields |= 2;
                    } else {
                        // Unknown indices fail decoding.
                        throw new h1.b.f(index);
                    }
                }
            }
            input.b(serialDesc);
            // A missing feedItem makes the constructor throw; a missing usersDetails becomes the
            // empty list.
            return new SerializedVideoSearchResult(seenFields, serializedFeedItem, list);
        }

        @Override
        public h1.b.b<?>[] b() {
            h1.b.i.d usersDetailsSerializer = new h1.b.i.d(UserDetailsParser.UserDetails.Serializer.INSTANCE);
            return new h1.b.b[]{SerializedFeedItem.SerializedFeedItemSerializer.INSTANCE, usersDetailsSerializer};
        }

        @Override
        public h1.b.b<?>[] c() {
            return h1.b.i.r.a;
        }

        @Override
        public h1.b.g.c a() {
            return descriptor;
        }

        static {
            Serializer serializer = new Serializer();
            INSTANCE = serializer;
            // feedItem is index 0 and required; usersDetails is index 1 and optional.
            h1.b.i.q serialDescriptor = new h1.b.i.q("com.mivolor.audacity.common.adaptors.parsers.VideoSearchResultParser.SerializedVideoSearchResult", serializer, 2);
            serialDescriptor.g("feedItem", false);
            serialDescriptor.g("usersDetails", true);
            descriptor = serialDescriptor;
        }
    }

    @Override
    public User getFeedItem() {
        return this.feedItem;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SerializedVideoSearchResult) {
                SerializedVideoSearchResult other = (SerializedVideoSearchResult) o;
                if (w.z.c.k.a(feedItem, other.feedItem) && w.z.c.k.a(usersDetails, other.usersDetails)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        SerializedFeedItem feedItem = this.feedItem;
        int result = (feedItem != null ? feedItem.hashCode() : 0) * 31;
        List<UserDetailsParser.UserDetails> usersDetails = this.usersDetails;
        return result + (usersDetails != null ? usersDetails.hashCode() : 0);
    }

    @Override
    public String toString() {
        return e.c.a.a.a.l(e.c.a.a.a.s("SerializedVideoSearchResult(feedItem=").append(feedItem).append(", usersDetails="),
                usersDetails, ")");
    }

    @Override
    public List<UserDetailsParser.UserDetails> getUsersDetails() {
        return this.usersDetails;
    }

    // Each bit of seenFields marks a field that was present in the input.
    public SerializedVideoSearchResult(int seenFields, SerializedFeedItem serializedFeedItem, List list) {
        // Bit 1 is feedItem, bit 2 is usersDetails.
        if ((seenFields & 1) == 0) {
            throw new h1.b.c("feedItem");
        }
        this.feedItem = serializedFeedItem;
        if ((seenFields & 2) != 0) {
            this.usersDetails = list;
        } else {
            // Absent usersDetails is the shared empty list, not null, so callers iterating it need
            // no null check.
            this.usersDetails = w.v.p.h;
        }
    }
}
