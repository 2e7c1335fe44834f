package app.parsers;

import java.util.List;

/**
 * Decodes a sticker pack; id, name, previewUrl, bannerUrl and companyName must be present in the
 * input, stickers may be left out.
 */
public final class StickerPackParser extends app.serial.json.JsonDecoder<StickerPackParser.StickerPackData> {

    public StickerPackParser() {
        super(StickerPackData.StickerPackSerializer.INSTANCE);
    }

    /**
     * Wire names match field names one to one, in descriptor order id, name, previewUrl,
     * bannerUrl, companyName, stickers.
     */
    public static final class StickerPackData implements app.model.Post {
        @Override
        public String getId() {
            return this.id;
        }

        @Override
        public String getName() {
            return this.name;
        }

        @Override
        public List<app.models.serialized.SerializedSticker> getStickers() {
            return this.stickers;
        }

        @Override
        public String getCompanyName() {
            return this.companyName;
        }

        @Override
        public String getBannerUrl() {
            return this.bannerUrl;
        }

        @Override
        public String getPreviewUrl() {
            return this.previewUrl;
        }

        public final String id;
        public final String name;
        public final String previewUrl;
        public final String bannerUrl;
        public final String companyName;
        public final List<app.models.serialized.SerializedSticker> stickers;

        public static final class StickerPackSerializer implements h1.b.i.h_2 {

            @Override
            public h1.b.g.c a() {
                return descriptor;
            }

            public static final StickerPackSerializer INSTANCE = new StickerPackSerializer();
            public static final h1.b.g.c descriptor;

            static {
                // The count 6 must equal the g(...) calls; false marks a required element, checked
                // in the mask constructor rather than here.
                h1.b.i.q generatedDescriptor = new h1.b.i.q("com.mivolor.audacity.common.adaptors.parsers.StickerPackParser.SerializedStickerPack", INSTANCE, 6);
                generatedDescriptor.g("id", false);
                generatedDescriptor.g("name", false);
                generatedDescriptor.g("previewUrl", false);
                generatedDescriptor.g("bannerUrl", false);
                generatedDescriptor.g("companyName", false);
                generatedDescriptor.g("stickers", true);
                descriptor = generatedDescriptor;
            }

            @Override
            public h1.b.b<?>[] b() {
                h1.b.i.u stringSerializer = h1.b.i.u.b_4;
                // Only id uses the plain string serializer; indices 1 to 4 are nullable, so those
                // keys must exist but may hold null.
                return new h1.b.b[]{stringSerializer, w.a.a.a.w0.k.f.g1(stringSerializer), w.a.a.a.w0.k.f.g1(stringSerializer), w.a.a.a.w0.k.f.g1(stringSerializer), w.a.a.a.w0.k.f.g1(stringSerializer), new h1.b.i.d(app.models.serialized.SerializedSticker.SerializedStickerSerializer.INSTANCE)};
            }

            @Override
            public Object d(h1.b.h.d decoder) {
                int mask;
                String id = null;
                String name;
                String previewUrl;
                String bannerUrl;
                String companyName;
                List stickers;
                w.z.c.k.e(decoder, "decoder");
                h1.b.g.c desc = descriptor;
                h1.b.h.b input = decoder.a(desc);
                if (input.m()) {
                    // id is read with h(), a plain string read, matching its non-nullable
                    // serializer in b().
                    id = input.h(desc, 0);
                    name = (String) input.j(desc, 1, h1.b.i.u.b_4, null);
                    previewUrl = (String) input.j(desc, 2, h1.b.i.u.b_4, null);
                    bannerUrl = (String) input.j(desc, 3, h1.b.i.u.b_4, null);
                    companyName = (String) input.j(desc, 4, h1.b.i.u.b_4, null);
                    stickers = (List) input.u(desc, 5, new h1.b.i.d(app.models.serialized.SerializedSticker.SerializedStickerSerializer.INSTANCE), null);
                    // Setting all bits treats every field as present, so the required-field checks
                    // in the constructor pass.
                    mask = Integer.MAX_VALUE;
                } else {
                    name = null;
                    previewUrl = null;
                    bannerUrl = null;
                    companyName = null;
                    stickers = null;
                    mask = 0;
                    boolean reading = true;
                    while (reading) {
                        int index = input.l(desc);
                        switch (index) {
                            case -1:
                                reading = false;
                                break;
                            case 0:
                                id = input.h(desc, 0);
                                mask |= 1;
                                break;
                            case 1:
                                name = (String) input.j(desc, 1, h1.b.i.u.b_4, name);
                                mask |= 2;
                                break;
                            case 2:
                                previewUrl = (String) input.j(desc, 2, h1.b.i.u.b_4, previewUrl);
                                mask |= 4;
                                break;
                            case 3:
                                bannerUrl = (String) input.j(desc, 3, h1.b.i.u.b_4, bannerUrl);
                                mask |= 8;
                                break;
                            case 4:
                                companyName = (String) input.j(desc, 4, h1.b.i.u.b_4, companyName);
                                mask |= 16;
                                break;
                            case 5:
                                // The current list is passed in as the previous value; a repeated
                                // stickers key yields whatever the list serializer returns for
                                // that merge.
                                stickers = (List) input.u(desc, 5, new h1.b.i.d(app.models.serialized.SerializedSticker.SerializedStickerSerializer.INSTANCE), stickers);
                                mask |= 32;
                                break;
                            default:
                                // Unknown indices throw rather than being ignored, so a descriptor
                                // change needs a matching case.
                                throw new h1.b.f(index);
                        }
                    }
                }
                input.b(desc);
                return new StickerPackData(mask, id, name, previewUrl, bannerUrl, companyName, stickers);
            }

            @Override
            public h1.b.b<?>[] c() {
                return h1.b.i.r.a;
            }

            @Override
            public void e(h1.b.h.e_2 encoder, Object value) {
                StickerPackData data = (StickerPackData) value;
                w.z.c.k.e(encoder, "encoder");
                w.z.c.k.e(data, "value");
                h1.b.g.c desc = descriptor;
                h1.b.h.c output = encoder.a(desc);
                w.z.c.k.e(data, "self");
                w.z.c.k.e(output, "output");
                w.z.c.k.e(desc, "serialDesc");
                // Required fields are always written, null or not, so the output can be decoded
                // back by this class.
                output.u(desc, 0, data.id);
                output.h(desc, 1, h1.b.i.u.b_4, data.name);
                output.h(desc, 2, h1.b.i.u.b_4, data.previewUrl);
                output.h(desc, 3, h1.b.i.u.b_4, data.bannerUrl);
                output.h(desc, 4, h1.b.i.u.b_4, data.companyName);
                // The sticker list is skipped only when it equals the empty default and the output
                // does not ask for defaults.
                if (!w.z.c.k.a(data.stickers, w.v.p.h) || output.k(desc, 5)) {
                    output.n(desc, 5, new h1.b.i.d(app.models.serialized.SerializedSticker.SerializedStickerSerializer.INSTANCE), data.stickers);
                }
                output.b(desc);
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof StickerPackData) {
                    StickerPackData other = (StickerPackData) obj;
                    // The stickers lists are compared by value, so two packs with equal lists of
                    // stickers are equal.
                    if (!w.z.c.k.a(this.id, other.id) || !w.z.c.k.a(this.name, other.name) || !w.z.c.k.a(this.previewUrl, other.previewUrl) || !w.z.c.k.a(this.bannerUrl, other.bannerUrl) || !w.z.c.k.a(this.companyName, other.companyName) || !w.z.c.k.a(this.stickers, other.stickers)) {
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
            String id = this.id;
            int result = (id != null ? id.hashCode() : 0) * 31;
            String name = this.name;
            result = (result + (name != null ? name.hashCode() : 0)) * 31;
            String previewUrl = this.previewUrl;
            result = (result + (previewUrl != null ? previewUrl.hashCode() : 0)) * 31;
            String bannerUrl = this.bannerUrl;
            result = (result + (bannerUrl != null ? bannerUrl.hashCode() : 0)) * 31;
            String companyName = this.companyName;
            result = (result + (companyName != null ? companyName.hashCode() : 0)) * 31;
            List<app.models.serialized.SerializedSticker> stickers = this.stickers;
            return result + (stickers != null ? stickers.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("SerializedStickerPack(id=");
            sb.append(this.id);
            sb.append(", name=");
            sb.append(this.name);
            sb.append(", previewUrl=");
            sb.append(this.previewUrl);
            sb.append(", bannerUrl=");
            sb.append(this.bannerUrl);
            sb.append(", companyName=");
            sb.append(this.companyName);
            sb.append(", stickers=");
            sb.append(this.stickers);
            sb.append(")");
            return sb.toString();
        }

        // bit n of mask is set when field n was present in the input; all but the stickers are required
        public StickerPackData(int mask, String id, String name, String previewUrl, String bannerUrl, String companyName, List stickers) {
            if ((mask & 1) != 0) {
                this.id = id;
                if ((mask & 2) != 0) {
                    this.name = name;
                    if ((mask & 4) != 0) {
                        this.previewUrl = previewUrl;
                        if ((mask & 8) != 0) {
                            this.bannerUrl = bannerUrl;
                            if ((mask & 16) != 0) {
                                this.companyName = companyName;
                                if ((mask & 32) != 0) {
                                    this.stickers = stickers;
                                } else {
                                    // Absent stickers become the shared empty list, never null; a
                                    // present but null value is still possible from the decoder.
                                    this.stickers = w.v.p.h;
                                }
                            } else {
                                throw new h1.b.c("companyName");
                            }
                        } else {
                            throw new h1.b.c("bannerUrl");
                        }
                    } else {
                        throw new h1.b.c("previewUrl");
                    }
                } else {
                    throw new h1.b.c("name");
                }
            } else {
                throw new h1.b.c("id");
            }
        }
    }
}
