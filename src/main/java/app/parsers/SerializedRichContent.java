/*
 * Holds a piece of rich content decoded from JSON and exposes it as a Marker. The content has
 * string "id" and "contentType", nullable "contentUrl" and "leaderboardUrl", and a boolean
 * "requiresLandscape". RichContentSerializer records the keys it saw as bits 1, 2, 4, 8 and 16 of
 * a mask. Because all five keys are declared required, the constructor throws
 * MissingFieldException for the first one missing in declaration order. The two URL keys must be
 * present but may hold JSON null, and serialization writes all five fields every time, nulls
 * included.
 */
package app.parsers;

import app.model.Marker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class SerializedRichContent implements Marker {

    public final String id;
    public final String contentType;
    /**
     * contentUrl and leaderboardUrl can be null, but only when their key was present with a null
     * value.
     */
    public final String contentUrl;
    public final String leaderboardUrl;
    public final boolean requiresLandscape;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SerializedRichContent) {
                SerializedRichContent that = (SerializedRichContent) other;
                // All five fields are compared; the boolean is compared with == and the strings
                // with null-safe equals.
                return Intrinsics.areEqual(this.id, that.id) && Intrinsics.areEqual(this.contentType, that.contentType) && Intrinsics.areEqual(this.contentUrl, that.contentUrl) && Intrinsics.areEqual(this.leaderboardUrl, that.leaderboardUrl) && this.requiresLandscape == that.requiresLandscape;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String idValue = this.id;
        int leaderboardHash = 0;
        // The fields are folded in declaration order as ((((id * 31 + type) * 31 + url) * 31 +
        // leaderboard) * 31 + landscape), with null strings as 0 and the boolean as 1 or 0. For
        // example, four null strings with requiresLandscape true hash to 1.
        int withId = (idValue != null ? idValue.hashCode() : 0) * 31;
        String type = this.contentType;
        int withType = (withId + (type != null ? type.hashCode() : 0)) * 31;
        String url = this.contentUrl;
        int withUrl = (withType + (url != null ? url.hashCode() : 0)) * 31;
        String leaderboard = this.leaderboardUrl;
        if (leaderboard != null) {
            leaderboardHash = leaderboard.hashCode();
        }
        int withLeaderboard = (withUrl + leaderboardHash) * 31;
        boolean landscape = this.requiresLandscape;
        if (landscape) {
            landscape = true;
        }
        return withLeaderboard + (landscape ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = e.c.a.a.a.s("SerializedRichContent(id=");
        sb.append(this.id);
        sb.append(", contentType=");
        sb.append(this.contentType);
        sb.append(", contentUrl=");
        sb.append(this.contentUrl);
        sb.append(", leaderboardUrl=");
        sb.append(this.leaderboardUrl);
        sb.append(", requiresLandscape=");
        return e.c.a.a.a.n(sb, this.requiresLandscape, ")");
    }

    // seen: bit mask of the fields present in the input; every field is required
    public SerializedRichContent(int seen, String id, String contentType, String contentUrl, String leaderboardUrl, boolean requiresLandscape) {
        // Worked example: seen = 31 sets every field. seen = 27 lacks bit 4, so it throws naming
        // contentUrl after id and contentType have already been assigned.
        if ((seen & 1) == 0) {
            throw new MissingFieldException("id");
        }
        this.id = id;
        if ((seen & 2) == 0) {
            throw new MissingFieldException("contentType");
        }
        this.contentType = contentType;
        if ((seen & 4) == 0) {
            throw new MissingFieldException("contentUrl");
        }
        this.contentUrl = contentUrl;
        if ((seen & 8) == 0) {
            throw new MissingFieldException("leaderboardUrl");
        }
        this.leaderboardUrl = leaderboardUrl;
        if ((seen & 16) == 0) {
            throw new MissingFieldException("requiresLandscape");
        }
        this.requiresLandscape = requiresLandscape;
    }

    public static final class RichContentSerializer implements GeneratedSerializer {
        public static final RichContentSerializer INSTANCE = new RichContentSerializer();
        public static final SerialDescriptor descriptor;
        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.RichContentParser.SerializedRichContent", INSTANCE, 5);
            // Every element is registered as required, including the nullable URLs, so a missing
            // key and a null value are handled differently.
            desc.addElement("id", false);
            desc.addElement("contentType", false);
            desc.addElement("contentUrl", false);
            desc.addElement("leaderboardUrl", false);
            desc.addElement("requiresLandscape", false);
            descriptor = desc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The array order must match descriptor indexes 0 to 4: id, contentType, contentUrl,
            // leaderboardUrl, requiresLandscape.
            return new KSerializer[] { stringSerializer, stringSerializer, w.a.a.a.w0.k.f.g1(stringSerializer), w.a.a.a.w0.k.f.g1(StringSerializer.INSTANCE), BooleanSerializer.INSTANCE };
        }
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            CompositeDecoder input = decoder.beginStructure(desc);
            String id;
            boolean requiresLandscape;
            String contentUrl;
            String contentType;
            String leaderboardUrl;
            int mask;
            if (!input.decodeSequentially()) {
                id = null;
                contentType = null;
                contentUrl = null;
                leaderboardUrl = null;
                // requiresLandscape starts as false only as a placeholder. Without its key, bit 16
                // stays clear and the constructor throws.
                requiresLandscape = false;
                mask = 0;
                while (true) {
                    int index = input.decodeElementIndex(desc);
                    if (index == -1) {
                        break;
                    } else if (index == 0) {
                        id = input.decodeStringElement(desc, 0);
                        mask |= 1;
                    } else if (index == 1) {
                        contentType = input.decodeStringElement(desc, 1);
                        mask |= 2;
                    } else if (index == 2) {
                        // The nullable read turns "contentUrl": null into a null String and still
                        // sets bit 4, which satisfies the required check.
                        contentUrl = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, contentUrl);
                        mask |= 4;
                    } else if (index == 3) {
                        leaderboardUrl = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, leaderboardUrl);
                        mask |= 8;
                    } else if (index == 4) {
                        requiresLandscape = input.decodeBooleanElement(desc, 4);
                        mask |= 16;
                    } else {
                        // An index outside 0 to 4 throws UnknownFieldException.
                        throw new UnknownFieldException(index);
                    }
                }
            } else {
                id = input.decodeStringElement(desc, 0);
                contentType = input.decodeStringElement(desc, 1);
                contentUrl = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
                leaderboardUrl = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                requiresLandscape = input.decodeBooleanElement(desc, 4);
                // With all bits set, every required check in the constructor passes.
                mask = Integer.MAX_VALUE;
            }
            input.endStructure(desc);
            return new SerializedRichContent(mask, id, contentType, contentUrl, leaderboardUrl, requiresLandscape);
        }
        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
        @Override
        public void serialize(Encoder encoder, Object obj) {
            SerializedRichContent value = (SerializedRichContent) obj;
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeStringElement(desc, 0, value.id);
            output.encodeStringElement(desc, 1, value.contentType);
            // The URLs are written even when null, so the output always carries all five required
            // keys and this deserializer can read it back.
            output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.contentUrl);
            output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.leaderboardUrl);
            output.encodeBooleanElement(desc, 4, value.requiresLandscape);
            output.endStructure(desc);
        }
    }
}
