package app.parsers;

import app.client.core.common.data.parsing.SerialParser;
import app.client.core.common.domain.model.FeedItem;
import app.model.UserContext;
import java.util.Map;

/**
 * Parser for a single feed item together with the user details it refers to, keyed by string id.
 */
public final class FeedItemWithUserResponse extends SerialParser<FeedItemWithUserResponse.SerializedFeedItemWithUser> {
    public FeedItemWithUserResponse() {
        super(SerializedFeedItemWithUser.SerializedFeedItemWithUserSerializer.INSTANCE);
    }

    public static final class SerializedFeedItemWithUser implements UserContext {
        public final SerializedFeedItem feedItem;
        public final Map<String, UserResponse.SerializedUser> usersDetails;

        @Override
        public boolean
        equals(Object o) {
            return this == o || o instanceof SerializedFeedItemWithUser && w.z.c.k.a(this.feedItem, ((SerializedFeedItemWithUser) o).feedItem) && w.z.c.k.a(this.usersDetails, ((SerializedFeedItemWithUser) o).usersDetails);
        }

        @Override
        public int
        hashCode() {
            // The hash is 31 * hash(feedItem) + hash(usersDetails), with null counting as 0. For
            // example, a null item and a map hashing to 5 gives 5.
            SerializedFeedItem serializedFeedItem = this.feedItem;
                                int n = 0;
                                int n2 = serializedFeedItem != null ? serializedFeedItem.hashCode() : 0;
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
            // This returns the map as stored. When the field was absent from the input it is the
            // shared default map, not a fresh copy.
            return this.usersDetails;
        }

        @Override
        public FeedItem
        getUser() {
            // Despite the accessor's name, this returns the feed item, not an entry from the user
            // map.
            return this.feedItem;
        }

        @Override
        public String
        toString() {
            return "SerializedFeedItemWithUser(feedItem=" + this.feedItem + ", usersDetails=" + this.usersDetails + ")";
        }

        // Bit 0 of seen1 marks feedItem as present, bit 1 marks usersDetails as present.
        public SerializedFeedItemWithUser(int seen1, SerializedFeedItem feedItem, Map<String, UserResponse.SerializedUser> usersDetails) {
            if ((seen1 & 1) == 0) {
                // feedItem is required, so a payload without it cannot produce an instance.
                throw new h1.b.c("feedItem");
            }
            this.feedItem = feedItem;
            // An absent map is replaced by the same constant the encoder compares against. A
            // decoded-then-encoded object therefore omits the field again.
            this.usersDetails = (seen1 & 2) != 0 ? usersDetails : w.v.q.h;
        }

        public static final class SerializedFeedItemWithUserSerializer implements h1.b.i.h_2 {
            public static final h1.b.g.c descriptor;
            public static final SerializedFeedItemWithUserSerializer INSTANCE;

            @Override
            public h1.b.b<?>[]
            b() {
                return new h1.b.b[]{SerializedFeedItem.FeedItemSerializer.INSTANCE, new h1.b.i.k(h1.b.i.u.b_4, UserResponse.SerializedUser.SerializedUserSerializer.INSTANCE)};
            }

            @Override
            public void
            e(h1.b.h.e_2 encoder, Object o) {
                SerializedFeedItemWithUser value = (SerializedFeedItemWithUser) o;
                h1.b.g.c desc = descriptor;
                h1.b.h.c output = encoder.a(desc);
                output.n(desc, 0, SerializedFeedItem.FeedItemSerializer.INSTANCE, value.feedItem);
                // an empty map is skipped unless defaults are encoded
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
            public Object
            d(h1.b.h.d decoder) {
                SerializedFeedItem feedItem;
                int flags;
                Map usersDetails;
                h1.b.g.c desc = descriptor;
                h1.b.h.b input = decoder.a(desc);
                if (input.m()) {
                    // elements come in declaration order
                    feedItem = (SerializedFeedItem) input.u(desc, 0, SerializedFeedItem.FeedItemSerializer.INSTANCE, null);
                    usersDetails = (Map) input.u(desc, 1, new h1.b.i.k(h1.b.i.u.b_4, UserResponse.SerializedUser.SerializedUserSerializer.INSTANCE), null);
                    // All bits are set here, so neither field falls back to its default on this
                    // path.
                    flags = Integer.MAX_VALUE;
                } else {
                    boolean bl = true;
                    SerializedFeedItem feedItem2 = null;
                    usersDetails = null;
                    int flags1 = 0;
                    while (bl) {
                        // -1 ends the loop. A repeated index decodes against the previous value
                        // instead of failing.
                        int index = input.l(desc);
                        if (index == -1) {
                            bl = false;
                            continue;
                        }
                        if (index == 0) {
                            feedItem2 = (SerializedFeedItem) input.u(desc, 0, SerializedFeedItem.FeedItemSerializer.INSTANCE, feedItem2);
                            flags1 |= 1;
                            continue;
                        }
                        if (index != 1) {
                            // Only indices 0 and 1 are valid. Anything else throws.
                            throw new h1.b.f(index);
                        }
                        usersDetails = (Map) input.u(desc, 1, new h1.b.i.k(h1.b.i.u.b_4, UserResponse.SerializedUser.SerializedUserSerializer.INSTANCE), usersDetails);
                        flags1 |= 2;
                    }
                    feedItem = feedItem2;
                    flags = flags1;
                }
                // The structure is closed before construction, so a missing feedItem is reported
                // only after the whole object is read.
                input.b(desc);
                return new SerializedFeedItemWithUser(flags, feedItem, (Map<String, UserResponse.SerializedUser>) usersDetails);
            }

            static {
                h1.b.i.q p1;
                SerializedFeedItemWithUserSerializer serializedFeedItemWithUserSerializer;
                INSTANCE = serializedFeedItemWithUserSerializer = new SerializedFeedItemWithUserSerializer();
                (p1 = new h1.b.i.q("com.mivolor.audacity.common.adaptors.parsers.FeedItemWithUserParser.SerializedFeedItemWithUser", serializedFeedItemWithUserSerializer, 2)).g("feedItem", false);
                p1.g("usersDetails", true);
                descriptor = p1;
            }
        }
    }
}
