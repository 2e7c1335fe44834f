package app.parsers;

import app.model.Linked;
import app.serial.json.JsonDecoder;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Decodes a JSON object with an optional communities list into CommunitiesWrapper.
 */
public final class CommunitiesWrapperParser extends JsonDecoder<CommunitiesWrapperParser.CommunitiesWrapper> {

    /**
     * The only field is optional, so an input with no communities key decodes to an empty list.
     */
    public static final class CommunitiesWrapper implements Linked {

        public final List<SerializedCommunity> communities;

        public static final class CommunitiesWrapperSerializer implements h1.b.i.h_2 {
            public static final h1.b.g.c descriptor;
            public static final CommunitiesWrapperSerializer instance;

            @Override
            public h1.b.b<?>[] b() {
                // A single list element at index 0, wrapping the community serializer.
                return new h1.b.b[]{new h1.b.i.d(SerializedCommunity.CommunitySerializer.INSTANCE)};
            }

            @Override
            public h1.b.b<?>[] c() {
                return h1.b.i.r.a;
            }
            static {
                CommunitiesWrapperSerializer communitiesWrapperSerializer = new CommunitiesWrapperSerializer();
                instance = communitiesWrapperSerializer;
                h1.b.i.q pluginDescriptor = new h1.b.i.q("com.mivolor.audacity.common.adaptors.parsers.CommunitiesWrapperParser.SerializedCommunitiesWrapper", communitiesWrapperSerializer, 1);
                // Optional: an absent key leaves bit 1 clear, and the constructor then substitutes
                // the empty list.
                pluginDescriptor.g("communities", true);
                descriptor = pluginDescriptor;
            }

            @Override
            public void e(h1.b.h.e_2 encoder, Object obj) {
                CommunitiesWrapper communitiesWrapper = (CommunitiesWrapper) obj;
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(communitiesWrapper, "value");
                h1.b.g.c desc = descriptor;
                h1.b.h.c output = encoder.a(desc);
                Intrinsics.checkNotNullParameter(communitiesWrapper, "self");
                Intrinsics.checkNotNullParameter(output, "output");
                Intrinsics.checkNotNullParameter(desc, "serialDesc");
                // communities are only written when not the default empty list or defaults are encoded
                if (!Intrinsics.areEqual(communitiesWrapper.communities, EmptyList.INSTANCE) || output.k(desc, 0)) {
                    output.n(desc, 0, new h1.b.i.d(SerializedCommunity.CommunitySerializer.INSTANCE), communitiesWrapper.communities);
                }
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
                boolean reading = true;
                // In the m() path the list is read directly and the mask is all ones, so the read
                // value is used even if it is null.
                if (input.m()) {
                    list = input.u(desc, 0, new h1.b.i.d(SerializedCommunity.CommunitySerializer.INSTANCE), null);
                    i = Integer.MAX_VALUE;
                } else {
                    int readMask = 0;
                    // Only index 0 is known; -1 ends the loop and any other index throws. A
                    // repeated key is read with the earlier list passed in.
                    while (reading) {
                        int index = input.l(desc);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            list = input.u(desc, 0, new h1.b.i.d(SerializedCommunity.CommunitySerializer.INSTANCE), list);
                            readMask |= 1;
                        } else {
                            throw new h1.b.f(index);
                        }
                    }
                    i = readMask;
                }
                input.b(desc);
                CommunitiesWrapper communitiesWrapper = new CommunitiesWrapper(i, list);
                return communitiesWrapper;
            }
        }

        /**
         * The no-argument form gives the same empty-list default as decoding an object without the
         * communities key.
         */
        public CommunitiesWrapper() {
            EmptyList empty = EmptyList.INSTANCE;
            Intrinsics.checkNotNullParameter(empty, "communities");
            this.communities = (List) empty;
        }

        /**
         * i is the presence mask. With bit 1 clear, the list argument is ignored in favour of the
         * empty list, so this constructor never throws.
         */
        public CommunitiesWrapper(int i, List list) {
            if ((i & 1) != 0) {
                this.communities = list;
            } else {
                this.communities = (List) EmptyList.INSTANCE;
            }
        }

        @Override
        public List<SerializedCommunity> getCommunities() {
            return this.communities;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof CommunitiesWrapper) && Intrinsics.areEqual(this.communities, ((CommunitiesWrapper) obj).communities);
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A null list can only come from a present key that decoded to null; it hashes to 0.
            List<SerializedCommunity> list = this.communities;
            if (list != null) {
                return list.hashCode();
            }
            return 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("SerializedCommunitiesWrapper(communities=");
            builder.append(this.communities);
            builder.append(")");
            return builder.toString();
        }
    }

    public CommunitiesWrapperParser() {
        super(CommunitiesWrapper.CommunitiesWrapperSerializer.instance);
    }
}
