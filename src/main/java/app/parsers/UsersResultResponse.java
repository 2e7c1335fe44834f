package app.parsers;

import app.client.core.common.data.parsing.SerialParser;
import app.model.Profiles;
import java.util.List;

/**
 * Parser for a list of user results. The list is optional and defaults to the shared empty list.
 */
public final class UsersResultResponse extends SerialParser<UsersResultResponse.SerializedUsersResults> {
    public UsersResultResponse() {
        super(SerializedUsersResults.SerializedUsersResultsSerializer.INSTANCE);
    }

    public static final class SerializedUsersResults implements Profiles {
        public final List<UserResponse.SerializedUser> users;

        @Override
        public boolean
        equals(Object o) {
            return this == o || o instanceof SerializedUsersResults && w.z.c.k.a(this.users, ((SerializedUsersResults) o).users);
        }

        @Override
        public int
        hashCode() {
            // The hash is the list's hash, or 0 for null. For example, the empty default list
            // gives the standard empty-list hash of 1.
            List<UserResponse.SerializedUser> list = this.users;
                                return list != null ? list.hashCode() : 0;
        }

        @Override
        public String
        toString() {
            return "SerializedUsersResults(users=" + this.users + ")";
        }

        @Override
        public List<UserResponse.SerializedUser>
        getProfiles() {
            return this.users;
        }

        /**
         * The no-argument constructor uses the same empty default that decoding supplies for an
         * absent field.
         */
        public SerializedUsersResults() {
            this.users = w.v.p.h;
        }

        // Bit 0 of seen1 marks users as present.
        public SerializedUsersResults(int seen1, List<UserResponse.SerializedUser> users) {
            List<UserResponse.SerializedUser> list = users;
                                        // With bit 0 clear the argument is ignored, so absent
                                        // input never leaves users null.
                                        if ((seen1 & 1) == 0) {
                                            list = w.v.p.h;
                                        }
                                        this.users = list;
        }

        public static final class SerializedUsersResultsSerializer implements h1.b.i.h_2 {
            public static final SerializedUsersResultsSerializer INSTANCE;
            public static final h1.b.g.c descriptor;

            @Override
            public Object
            d(h1.b.h.d decoder) {
                Object users;
                int flags;
                h1.b.g.c desc = descriptor;
                h1.b.h.b input = decoder.a(desc);
                if (input.m()) {
                    // elements come in declaration order
                    users = input.u(desc, 0, new h1.b.i.d(UserResponse.SerializedUser.SerializedUserSerializer.INSTANCE), null);
                    // Every bit is set, so the decoded list is kept as it is.
                    flags = Integer.MAX_VALUE;
                } else {
                    boolean bl = true;
                    Object obj2 = null;
                    int flags1 = 0;
                    while (bl) {
                        // -1 ends the loop. A repeated users field decodes against its earlier
                        // value.
                        int n = input.l(desc);
                        if (n == -1) {
                            bl = false;
                            continue;
                        }
                        if (n != 0) {
                            // The only valid index is 0. Any other index throws.
                            throw new h1.b.f(n);
                        }
                        obj2 = input.u(desc, 0, new h1.b.i.d(UserResponse.SerializedUser.SerializedUserSerializer.INSTANCE), obj2);
                        flags1 |= 1;
                    }
                    users = obj2;
                    flags = flags1;
                }
                input.b(desc);
                return new SerializedUsersResults(flags, (List<UserResponse.SerializedUser>) users);
            }

            @Override
            public void
            e(h1.b.h.e_2 encoder, Object o) {
                SerializedUsersResults value = (SerializedUsersResults) o;
                h1.b.g.c desc = descriptor;
                h1.b.h.c output = encoder.a(desc);
                // an empty list is skipped unless defaults are encoded
                if ((w.z.c.k.a(value.users, w.v.p.h) ^ true) || output.k(desc, 0)) {
                    output.n(desc, 0, new h1.b.i.d(UserResponse.SerializedUser.SerializedUserSerializer.INSTANCE), value.users);
                }
                output.b(desc);
            }

            @Override
            public h1.b.b<?>[]
            c() {
                return h1.b.i.r.a;
            }

            @Override
            public h1.b.b<?>[]
            b() {
                return new h1.b.b[]{new h1.b.i.d(UserResponse.SerializedUser.SerializedUserSerializer.INSTANCE)};
            }

            @Override
            public h1.b.g.c
            a() {
                return descriptor;
            }

            static {
                SerializedUsersResultsSerializer serializedUsersResultsSerializer;
                INSTANCE = serializedUsersResultsSerializer = new SerializedUsersResultsSerializer();
                h1.b.i.q p1 = new h1.b.i.q("com.mivolor.audacity.common.adaptors.parsers.UsersResultParser.SerializedUsersResults", serializedUsersResultsSerializer, 1);
                // "users" is registered as optional (true) at index 0. This matches the default
                // applied when bit 0 is clear.
                p1.g("users", true);
                descriptor = p1;
            }
        }
    }
}
