package app.parsers;

import app.model.Flags;
import app.serial.json.JsonDecoder;
import w.z.c.k;

/**
 * Decodes parental permission flags through the serializer nested below.
 */
public final class ParentalPermissionsParser extends JsonDecoder<ParentalPermissionsParser.SerializedParentalPermissions> {
    public ParentalPermissionsParser() {
        super(SerializedParentalPermissions.SerializedParentalPermissionsSerializer.INSTANCE);
    }

    /**
     * All three flags are Boolean, so null means the flag was absent from the input, distinct from
     * false.
     */
    public static final class SerializedParentalPermissions implements Flags {
        public final Boolean collectRobloxIdGranted;
        public final Boolean collectMinecraftIdGranted;
        public final Boolean pushNotificationsEnabled;

        @Override
        public Boolean isCollectRobloxIdGranted() {
            return this.collectRobloxIdGranted;
        }

        @Override
        public Boolean isPushNotificationsEnabled() {
            return this.pushNotificationsEnabled;
        }

        @Override
        public Boolean isCollectMinecraftIdGranted() {
            return this.collectMinecraftIdGranted;
        }

        public SerializedParentalPermissions() {
            // A mask of 0 leaves all three flags null.
            this(0, null, null, null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SerializedParentalPermissions)) return false;
            SerializedParentalPermissions that = (SerializedParentalPermissions) o;
            return k.a(this.collectRobloxIdGranted, that.collectRobloxIdGranted) &&
                    k.a(this.collectMinecraftIdGranted, that.collectMinecraftIdGranted) &&
                    k.a(this.pushNotificationsEnabled, that.pushNotificationsEnabled);
        }

        @Override
        public int hashCode() {
            // Same field order as equals. A null flag contributes 0.
            int result = this.collectRobloxIdGranted == null ? 0 : this.collectRobloxIdGranted.hashCode();
            result = 31 * result + (this.collectMinecraftIdGranted == null ? 0 : this.collectMinecraftIdGranted.hashCode());
            result = 31 * result + (this.pushNotificationsEnabled == null ? 0 : this.pushNotificationsEnabled.hashCode());

            return result;
        }

        @Override
        public String toString() {
            return "SerializedParentalPermissionsParser(isCollectRobloxIDGranted=" + this.collectRobloxIdGranted +
                    ", isCollectMinecraftIDGranted=" + this.collectMinecraftIdGranted +
                    ", isPushNotificationsEnabled=" + this.pushNotificationsEnabled + ')';
        }

        // Fields whose bit is not set in bitMask stay null.
        public SerializedParentalPermissions(
            int bitMask, Boolean robloxIDGranted, Boolean minecraftIDGranted, Boolean pushNotificationsEnabled
        ) {
            // Bits 1, 2 and 4 match serial indices 0, 1 and 2. For example, a mask of 5 keeps the
            // Roblox and push flags and leaves the Minecraft flag null.
            this.collectRobloxIdGranted = (bitMask & 1) != 0 ? robloxIDGranted : null;
            this.collectMinecraftIdGranted = (bitMask & 2) != 0 ? minecraftIDGranted : null;
            this.pushNotificationsEnabled = (bitMask & 4) != 0 ? pushNotificationsEnabled : null;
        }

        /**
         * Three nullable Boolean elements at indices 0 to 2. Their wire names differ from the Java
         * field names.
         */
        public static final class SerializedParentalPermissionsSerializer implements h1.b.i.h_2 {
            public static final h1.b.g.c descriptor;
            public static final SerializedParentalPermissionsSerializer INSTANCE = new SerializedParentalPermissionsSerializer();

            @Override
            public SerializedParentalPermissions d(h1.b.h.d decoder) {
                k.e(decoder, "decoder");
                h1.b.h.b input = decoder.a(descriptor);
                Boolean collectRobloxIdGranted = null;
                Boolean minecraftIdGranted = null;
                Boolean pushNotificationsEnabled = null;

                // Only flags actually present in the input get their bit, so absent flags stay
                // null.
                int bitMask = 0;

                if (!input.m()) {
                    do {
                        int index = input.l(descriptor);

                        // Index -1 ends the element stream. Any index other than 0 to 2 after it
                        // throws.
                        if (index == -1) {
                            break;
                        }

                        if (index == 0) {
                            collectRobloxIdGranted = input.j(descriptor, 0, h1.b.i.e_2.b_4, collectRobloxIdGranted);
                            bitMask |= 1;
                        }
                        else if (index == 1) {
                            minecraftIdGranted = input.j(descriptor, 1, h1.b.i.e_2.b_4, minecraftIdGranted);
                            bitMask |= 2;
                        }
                        else if (index == 2) {
                            pushNotificationsEnabled = input.j(descriptor, 2, h1.b.i.e_2.b_4, pushNotificationsEnabled);
                            bitMask |= 4;
                        }
                        else throw new h1.b.f(index);
                    } while (true);
                }
                else {
                    collectRobloxIdGranted = input.j(descriptor, 0, h1.b.i.e_2.b_4, null);
                    minecraftIdGranted = input.j(descriptor, 1, h1.b.i.e_2.b_4, null);
                    pushNotificationsEnabled = input.j(descriptor, 2, h1.b.i.e_2.b_4, null);

                    // The all-bits value keeps every decoded flag, nulls included.
                    bitMask = Integer.MAX_VALUE;
                }

                input.b(descriptor);

                return new SerializedParentalPermissions(bitMask, collectRobloxIdGranted, minecraftIdGranted, pushNotificationsEnabled);
            }

            @Override
            public void e(h1.b.h.e_2 encoder, Object o) {
                SerializedParentalPermissions value = (SerializedParentalPermissions) o;
                k.e(encoder, "encoder");
                k.e(value, "value");

                h1.b.g.c serialDesc = descriptor;

                h1.b.h.c output = encoder.a(serialDesc);

                // A null flag is skipped unless the second condition asks for it, and it decodes
                // back to null.
                if (!k.a(value.collectRobloxIdGranted, null) || output.k(serialDesc, 0))
                    output.h(serialDesc, 0, h1.b.i.e_2.b_4, value.collectRobloxIdGranted);

                if (!k.a(value.collectMinecraftIdGranted, null) || output.k(serialDesc, 1))
                    output.h(serialDesc, 1, h1.b.i.e_2.b_4, value.collectMinecraftIdGranted);

                if (!k.a(value.pushNotificationsEnabled, null) || output.k(serialDesc, 2))
                    output.h(serialDesc, 2, h1.b.i.e_2.b_4, value.pushNotificationsEnabled);

                output.b(serialDesc);
            }

            @Override
            public h1.b.b<?>[] b() {
                // One entry per index, all of the same Boolean type.
                return new h1.b.b[] {
                        w.a.a.a.w0.k.f.g1(h1.b.i.e_2.b_4),
                        w.a.a.a.w0.k.f.g1(h1.b.i.e_2.b_4),
                        w.a.a.a.w0.k.f.g1(h1.b.i.e_2.b_4)
                };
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
                // The serial name and element count of 3 must match the registrations below and
                // the index checks in d.
                h1.b.i.q desc = new h1.b.i.q(
                    "com.mivolor.audacity.common.adaptors.parsers.ParentalPermissionsParser.SerializedParentalPermissionsParser",
                    INSTANCE, 3
                );

                // These are the wire keys, and their order sets indices 0 to 2. Renaming one of
                // them changes which input key fills the matching flag.
                desc.g("CollectRobloxID", true);
                desc.g("CollectMinecraftID", true);
                desc.g("sendPushNotification", true);

                descriptor = desc;
            }
        }
    }
}
