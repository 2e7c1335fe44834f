package app.parsers;

import java.util.List;
import java.util.Map;

/**
 * Decodes a carousel feed holding a list of elements and a map of user details keyed by string;
 * both are optional.
 */
public final class CarouselWrapperParser extends app.serial.json.JsonDecoder<CarouselWrapperParser.CarouselWrapperData> {

    public CarouselWrapperParser() {
        super(CarouselWrapperData.CarouselWrapperSerializer.INSTANCE);
    }

    public static final class CarouselWrapperData implements app.model.Feed {
        public static final class CarouselWrapperSerializer implements h1.b.i.h_2 {

            public static final CarouselWrapperSerializer INSTANCE = new CarouselWrapperSerializer();
            public static final h1.b.g.c descriptor;

            static {
                // Two elements, both optional; indices 0 and 1 must match b(), d(), e() and mask
                // bits 1 and 2.
                h1.b.i.q generatedDescriptor = new h1.b.i.q("com.mivolor.audacity.common.adaptors.parsers.CarouselWrapperParser.SerializedCarouselWrapper", INSTANCE, 2);
                generatedDescriptor.g("elements", true);
                generatedDescriptor.g("usersDetails", true);
                descriptor = generatedDescriptor;
            }

            @Override
            public h1.b.g.c a() {
                return descriptor;
            }

            @Override
            public h1.b.b<?>[] b() {
                // Index 1 is a map from string keys to SerializedUser values.
                return new h1.b.b[]{new h1.b.i.d(CarouselElement.CarouselItemSerializer.INSTANCE), new h1.b.i.k(h1.b.i.u.b_4, UserParser.SerializedUser.Serializer.INSTANCE)};
            }

            @Override
            public Object d(h1.b.h.d decoder) {
                List elements;
                int mask;
                Map usersDetails;
                w.z.c.k.e(decoder, "decoder");
                h1.b.g.c desc = descriptor;
                h1.b.h.b input = decoder.a(desc);
                if (input.m()) {
                    elements = (List) input.u(desc, 0, new h1.b.i.d(CarouselElement.CarouselItemSerializer.INSTANCE), null);
                    usersDetails = (Map) input.u(desc, 1, new h1.b.i.k(h1.b.i.u.b_4, UserParser.SerializedUser.Serializer.INSTANCE), null);
                    // All bits set so the constructor keeps both values read in order.
                    mask = Integer.MAX_VALUE;
                } else {
                    usersDetails = null;
                    elements = null;
                    mask = 0;
                    boolean reading = true;
                    while (reading) {
                        int index = input.l(desc);
                        if (index == -1) {
                            reading = false;
                        } else if (index == 0) {
                            elements = (List) input.u(desc, 0, new h1.b.i.d(CarouselElement.CarouselItemSerializer.INSTANCE), elements);
                            mask |= 1;
                        } else if (index == 1) {
                            usersDetails = (Map) input.u(desc, 1, new h1.b.i.k(h1.b.i.u.b_4, UserParser.SerializedUser.Serializer.INSTANCE), usersDetails);
                            mask |= 2;
                        } else {
                            // Any index other than 0 or 1 is rejected.
                            throw new h1.b.f(index);
                        }
                    }
                }
                input.b(desc);
                return new CarouselWrapperData(mask, elements, usersDetails);
            }

            @Override
            public void e(h1.b.h.e_2 encoder, Object value) {
                CarouselWrapperData data = (CarouselWrapperData) value;
                w.z.c.k.e(encoder, "encoder");
                w.z.c.k.e(data, "value");
                h1.b.g.c desc = descriptor;
                h1.b.h.c output = encoder.a(desc);
                w.z.c.k.e(data, "self");
                w.z.c.k.e(output, "output");
                w.z.c.k.e(desc, "serialDesc");
                // Each collection is written only when it differs from its empty default or the
                // output asks for defaults.
                if (!w.z.c.k.a(data.elements, w.v.p.h) || output.k(desc, 0)) {
                    output.n(desc, 0, new h1.b.i.d(CarouselElement.CarouselItemSerializer.INSTANCE), data.elements);
                }
                if (!w.z.c.k.a(data.usersDetails, w.v.q.h) || output.k(desc, 1)) {
                    output.n(desc, 1, new h1.b.i.k(h1.b.i.u.b_4, UserParser.SerializedUser.Serializer.INSTANCE), data.usersDetails);
                }
                output.b(desc);
            }

            @Override
            public h1.b.b<?>[] c() {
                return h1.b.i.r.a;
            }
        }

        @Override
        public List<CarouselElement> getElements() {
            return this.elements;
        }

        @Override
        public Map<String, UserParser.SerializedUser> getUsersDetails() {
            return this.usersDetails;
        }

        public final List<CarouselElement> elements;
        public final Map<String, UserParser.SerializedUser> usersDetails;

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof CarouselWrapperData) {
                    CarouselWrapperData other = (CarouselWrapperData) obj;
                    if (!w.z.c.k.a(this.elements, other.elements) || !w.z.c.k.a(this.usersDetails, other.usersDetails)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            List<CarouselElement> elements = this.elements;
            int result = (elements != null ? elements.hashCode() : 0) * 31;
            Map<String, UserParser.SerializedUser> usersDetails = this.usersDetails;
            return result + (usersDetails != null ? usersDetails.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("SerializedCarouselWrapper(elements=");
            sb.append(this.elements);
            sb.append(", usersDetails=");
            sb.append(this.usersDetails);
            sb.append(")");
            return sb.toString();
        }

        // bit n of mask is set when field n was present in the input
        public CarouselWrapperData(int mask, List list, Map map) {
            List<CarouselElement> elements;
            if ((mask & 1) != 0) {
                elements = list;
            } else {
                elements = w.v.p.h;
            }
            this.elements = elements;
            if ((mask & 2) != 0) {
                this.usersDetails = map;
            } else {
                this.usersDetails = w.v.q.h;
            }
        }

        /**
         * Builds the same value as decoding an empty object, so the two compare equal.
         */
        public CarouselWrapperData() {
            w.v.p initialElements = w.v.p.h;
            w.v.q initialUsersDetails = w.v.q.h;
            w.z.c.k.e(initialElements, "elements");
            w.z.c.k.e(initialUsersDetails, "usersDetails");
            this.elements = initialElements;
            this.usersDetails = initialUsersDetails;
        }
    }
}
