package app.parsers;

import app.client.core.common.data.parsing.SerialParser;
import app.model.UsersResponse;
import java.util.List;
import java.util.Map;

/**
 * Parser for a feed page: a list of items plus the user details they reference. Both fields are
 * optional.
 */
public final class FeedWrapperResponse extends SerialParser<FeedWrapperResponse.SerializedFeedWrapper> {
    public FeedWrapperResponse() {
        super(SerializedFeedWrapper.SerializedFeedWrapperSerializer.INSTANCE);
    }

    public static final class SerializedFeedWrapper implements UsersResponse {
        public final List<SerializedFeedItem> feedItems;
        public final Map<String, UserResponse.SerializedUser> usersDetails;

        @Override
        public boolean
        equals(Object o) {
            return this == o || o instanceof SerializedFeedWrapper && w.z.c.k.a(this.feedItems, ((SerializedFeedWrapper) o).feedItems) && w.z.c.k.a(this.usersDetails, ((SerializedFeedWrapper) o).usersDetails);
        }

        @Override
        public int
        hashCode() {
            // The hash is 31 * hash(feedItems) + hash(usersDetails), with null counting as 0. For
            // example, two empty defaults give 31 * listHash + mapHash.
            List<SerializedFeedItem> list = this.feedItems;
                                int n = 0;
                                int n2 = list != null ? list.hashCode() : 0;
                                n2 *= 31;
                                Map<String, UserResponse.SerializedUser> map = this.usersDetails;
                                if (map != null) {
                                    n = map.hashCode();
                                }
                                return n2 + n;
        }

        @Override
        public Map<String, UserResponse.SerializedUser>
        getUsersById() {
            return this.usersDetails;
        }

        @Override
        public String
        toString() {
            return "SerializedFeedWrapper(feedItems=" + this.feedItems + ", usersDetails=" + this.usersDetails + ")";
        }

        @Override
        public List<SerializedFeedItem>
        getUsers() {
            // getUsers returns the feed items, not the user map. User details come from
            // getUsersById.
            return this.feedItems;
        }

        /**
         * Both fields start as the shared empty defaults, the same values the encoder treats as
         * omittable.
         */
        public SerializedFeedWrapper() {
            this.feedItems = w.v.p.h;
            this.usersDetails = w.v.q.h;
        }

        // Bit 0 of seen1 marks feedItems as present, bit 1 marks usersDetails as present.
        public SerializedFeedWrapper(int seen1, List<SerializedFeedItem> feedItems, Map<String, UserResponse.SerializedUser> usersDetails) {
            List<SerializedFeedItem> list = feedItems;
                                        // Each field independently falls back to its default when
                                        // its bit is clear. A payload with neither field yields an
                                        // empty list and an empty map.
                                        if ((seen1 & 1) == 0) {
                                            list = w.v.p.h;
                                        }
                                        this.feedItems = list;
                                        this.usersDetails = (seen1 & 2) != 0 ? usersDetails : w.v.q.h;
        }

        public static final class SerializedFeedWrapperSerializer implements h1.b.i.h_2 {
            public static final h1.b.g.c descriptor;
            public static final SerializedFeedWrapperSerializer INSTANCE;

            @Override
            public void
            e(h1.b.h.e_2 encoder, Object o) {
                SerializedFeedWrapper value = (SerializedFeedWrapper) o;
                h1.b.g.c desc = descriptor;
                h1.b.h.c output = encoder.a(desc);
                // empty collections are skipped unless defaults are encoded
                if ((w.z.c.k.a(value.feedItems, w.v.p.h) ^ true) || output.k(desc, 0)) {
                    // The list serializer is rebuilt on each call around the shared item
                    // serializer. The same construction is used in decode and in the element
                    // serializers.
                    output.n(desc, 0, new h1.b.i.d(SerializedFeedItem.FeedItemSerializer.INSTANCE), value.feedItems);
                }
                if ((w.z.c.k.a(value.usersDetails, w.v.q.h) ^ true) || output.k(desc, 1)) {
                    output.n(desc, 1, new h1.b.i.k(h1.b.i.u.b_4, UserResponse.SerializedUser.SerializedUserSerializer.INSTANCE), value.usersDetails);
                }
                output.b(desc);
            }

            @Override
            public h1.b.g.c
            a() {
                return descriptor;
            }

            @Override
            public h1.b.b<?>[]
            c() {
                return h1.b.i.r.a;
            }

            @Override
            public h1.b.b<?>[]
            b() {
                return new h1.b.b[]{new h1.b.i.d(SerializedFeedItem.FeedItemSerializer.INSTANCE), new h1.b.i.k(h1.b.i.u.b_4, UserResponse.SerializedUser.SerializedUserSerializer.INSTANCE)};
            }

            @Override
            public Object
            d(h1.b.h.d decoder) {
                Object feedItems;
                Map usersDetails;
                int flags;
                h1.b.g.c desc = descriptor;
                h1.b.h.b input = decoder.a(desc);
                if (input.m()) {
                    // elements come in declaration order
                    feedItems = input.u(desc, 0, new h1.b.i.d(SerializedFeedItem.FeedItemSerializer.INSTANCE), null);
                    usersDetails = (Map) input.u(desc, 1, new h1.b.i.k(h1.b.i.u.b_4, UserResponse.SerializedUser.SerializedUserSerializer.INSTANCE), null);
                    // Every bit is set, so both decoded values are kept as they are.
                    flags = Integer.MAX_VALUE;
                } else {
                    boolean bl = true;
                    feedItems = null;
                    usersDetails = null;
                    int flags1 = 0;
                    while (bl) {
                        // -1 ends the loop. Fields may come in any order, and a repeated field
                        // decodes against its earlier value.
                        int index = input.l(desc);
                        if (index == -1) {
                            bl = false;
                            continue;
                        }
                        if (index == 0) {
                            feedItems = input.u(desc, 0, new h1.b.i.d(SerializedFeedItem.FeedItemSerializer.INSTANCE), feedItems);
                            flags1 |= 1;
                            continue;
                        }
                        if (index != 1) {
                            // Indices other than 0 and 1 throw instead of being ignored.
                            throw new h1.b.f(index);
                        }
                        usersDetails = (Map) input.u(desc, 1, new h1.b.i.k(h1.b.i.u.b_4, UserResponse.SerializedUser.SerializedUserSerializer.INSTANCE), usersDetails);
                        flags1 |= 2;
                    }
                    flags = flags1;
                }
                input.b(desc);
                return new SerializedFeedWrapper(flags, (List) feedItems, (Map<String, UserResponse.SerializedUser>) usersDetails);
            }

            static {
                h1.b.i.q p1;
                SerializedFeedWrapperSerializer serializedFeedWrapperSerializer;
                INSTANCE = serializedFeedWrapperSerializer = new SerializedFeedWrapperSerializer();
                (p1 = new h1.b.i.q("com.mivolor.audacity.common.adaptors.parsers.FeedWrapperParser.SerializedFeedWrapper", serializedFeedWrapperSerializer, 2)).g("feedItems", true);
                p1.g("usersDetails", true);
                descriptor = p1;
            }
        }
    }
}
