/*
 * Holds one feed item read through kotlinx.serialization and exposes it through the User
 * interface. The nested SerializedFeedItemSerializer reads the elements either in order or by
 * index. It records which elements appeared in a bit mask and passes the mask and the values to
 * the constructor. The constructor rejects a missing id, date or postingUserId and fills defaults
 * for everything else. Serializing writes the three required elements and skips optional ones
 * still at their defaults. Items nest through rejam and subItems, so equals, hashCode, toString
 * and both serializer directions recurse into nested items. The posting user's profile is never
 * serialized; it is attached afterwards through setProfile.
 */
package app.parsers;

import app.models.serialized.SerializedSticker;
import app.model.Marker;
import app.model.Media;
import app.model.User;
import app.model.UserProfile;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Every User getter below returns one stored field directly. The field a getter returns is the one
 * named in its body, not the one its name suggests: getName yields text, getScore yields likeCount
 * and getFollowerCount yields rejamCount.
 */
public final class SerializedFeedItem implements User {

    /**
     * Element 0, with serial name "id". It is required, so the constructor throws
     * MissingFieldException("id") when the input lacks it.
     */
    public final String itemId;
    /**
     * Element 1, required; hashCode folds it into 32 bits.
     */
    public final long date;
    /**
     * Element 2, required; getBio returns it.
     */
    public final String postingUserId;
    /**
     * Element 3, optional; it is null when absent and is written only when non-null, unless the
     * format asks for defaults.
     */
    public final String text;
    /**
     * Element 4, with serial name "rejamOf". It is a nested item read by the same serializer, so
     * items chain as deep as the input nests them.
     */
    public final SerializedFeedItem rejam;
    public final String rejamId;
    public final String imageSrc;
    /**
     * Element 7, read by the SerializedSticker serializer; getAvatar hands it out as a Media.
     */
    public final SerializedSticker sticker;
    /**
     * Element 8; when absent it is the shared read-only EmptyList.INSTANCE rather than null.
     */
    public final List<SerializedStickerPosition> stickerPositions;
    /**
     * Element 9; it defaults to false and is written only when true, unless defaults are
     * requested.
     */
    public final boolean containsPhoto;
    /**
     * Element 10; getMarker hands it out as a Marker, and it is null when absent.
     */
    public final SerializedRichContent richContent;
    public final String richContentId;
    /**
     * Element 12, a list of strings; when absent it defaults to EmptyList.INSTANCE, like the other
     * list elements.
     */
    public final List<String> videoSrc;
    public final String thumbnailSrc;
    /**
     * Elements 14 through 20 are the int counters and boolean flags. Each one defaults to 0 or
     * false when absent and is skipped on output while it holds that default.
     */
    public final int likeCount;
    public final boolean selfLiked;
    public final int commentCount;
    public final int rejamCount;
    public final boolean selfRejammed;
    public final int viewCount;
    public final int videoDuration;
    /**
     * Element 21, an optional nullable string; getCountry returns it.
     */
    public final String frontEndId;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SerializedFeedItem)) {
            return false;
        } else {
            SerializedFeedItem that = (SerializedFeedItem) other;
            // Primitives are compared with ==; references go through the null-safe areEqual. The
            // field list must stay in step with hashCode so that equal items hash alike.
            return Intrinsics.areEqual(this.itemId, that.itemId)
                    && this.date == that.date
                    && Intrinsics.areEqual(this.postingUserId, that.postingUserId)
                    && Intrinsics.areEqual(this.postingUser, that.postingUser)
                    && Intrinsics.areEqual(this.text, that.text)
                    && Intrinsics.areEqual(this.rejam, that.rejam)
                    && Intrinsics.areEqual(this.rejamId, that.rejamId)
                    && Intrinsics.areEqual(this.imageSrc, that.imageSrc)
                    && Intrinsics.areEqual(this.sticker, that.sticker)
                    && Intrinsics.areEqual(this.stickerPositions, that.stickerPositions)
                    && this.containsPhoto == that.containsPhoto
                    && Intrinsics.areEqual(this.richContent, that.richContent)
                    && Intrinsics.areEqual(this.richContentId, that.richContentId)
                    && Intrinsics.areEqual(this.videoSrc, that.videoSrc)
                    && Intrinsics.areEqual(this.thumbnailSrc, that.thumbnailSrc)
                    && this.likeCount == that.likeCount
                    && this.selfLiked == that.selfLiked
                    && this.commentCount == that.commentCount
                    && this.rejamCount == that.rejamCount
                    && this.selfRejammed == that.selfRejammed
                    && this.viewCount == that.viewCount
                    && this.videoDuration == that.videoDuration
                    && Intrinsics.areEqual(this.frontEndId, that.frontEndId)
                    && Intrinsics.areEqual(this.subItems, that.subItems);
        }
    }

    /**
     * Returns null when element 7 was absent or decoded as null.
     */
    @Override
    public Media getAvatar() {
        return sticker;
    }

    @Override
    public int hashCode() {
        // Combines the same 24 fields as equals, in the same order, multiplying by 31 before each
        // addition. Int overflow wraps silently, and a null field contributes 0.
        int result = itemId != null ? itemId.hashCode() : 0;
        // Folds the high 32 bits into the low ones. For example, date 1 gives 1, while date
        // 0x100000001 gives 1 ^ 1 in the low word and so contributes 0.
        result = result * 31 + (int) (date ^ (date >>> 32));
        result = result * 31 + (postingUserId != null ? postingUserId.hashCode() : 0);
        // postingUser feeds the hash and setProfile can replace it. Attach the profile before
        // using an item as a key in a hash-based collection.
        result = result * 31 + (postingUser != null ? postingUser.hashCode() : 0);
        result = result * 31 + (text != null ? text.hashCode() : 0);
        result = result * 31 + (rejam != null ? rejam.hashCode() : 0);
        result = result * 31 + (rejamId != null ? rejamId.hashCode() : 0);
        result = result * 31 + (imageSrc != null ? imageSrc.hashCode() : 0);
        result = result * 31 + (sticker != null ? sticker.hashCode() : 0);
        result = result * 31 + (stickerPositions != null ? stickerPositions.hashCode() : 0);
        // Booleans contribute 1 or 0. For example, with containsPhoto true the running value
        // becomes result * 31 + 1.
        result = result * 31 + (containsPhoto ? 1 : 0);
        result = result * 31 + (richContent != null ? richContent.hashCode() : 0);
        result = result * 31 + (richContentId != null ? richContentId.hashCode() : 0);
        result = result * 31 + (videoSrc != null ? videoSrc.hashCode() : 0);
        result = result * 31 + (thumbnailSrc != null ? thumbnailSrc.hashCode() : 0);
        result = result * 31 + likeCount;
        result = result * 31 + (selfLiked ? 1 : 0);
        result = result * 31 + commentCount;
        result = result * 31 + rejamCount;
        result = result * 31 + (selfRejammed ? 1 : 0);
        result = result * 31 + viewCount;
        result = result * 31 + videoDuration;
        result = result * 31 + (frontEndId != null ? frontEndId.hashCode() : 0);
        // The list hash includes each nested item's hashCode, so the cost grows with the whole
        // subtree.
        return result * 31 + (subItems != null ? subItems.hashCode() : 0);
    }

    @Override
    public Marker getMarker() {
        // Returns null when element 10 was absent or decoded as null.
        return richContent;
    }

    @Override
    public User getReferrer() {
        // Returns the nested item from element "rejamOf", which is null when absent.
        return rejam;
    }

    @Override
    public String toString() {
        // Labels itemId as "id" and prints the nested rejam and subItems through their own
        // toString, so the output spans the whole subtree.
        return "SerializedFeedItem(id=" + this.itemId + ", date=" + this.date + ", postingUserId=" + this.postingUserId + ", postingUser="
                + this.postingUser + ", text=" + this.text + ", rejam=" + this.rejam + ", rejamId=" + this.rejamId + ", imageSrc=" + this.imageSrc
                + ", sticker=" + this.sticker + ", stickerPositions=" + this.stickerPositions + ", containsPhoto=" + this.containsPhoto
                + ", richContent=" + this.richContent + ", richContentId=" + this.richContentId + ", videoSrc=" + this.videoSrc + ", thumbnailSrc="
                + this.thumbnailSrc + ", likeCount=" + this.likeCount + ", selfLiked=" + this.selfLiked + ", commentCount=" + this.commentCount
                + ", rejamCount=" + this.rejamCount + ", selfRejammed=" + this.selfRejammed + ", viewCount=" + this.viewCount + ", videoDuration="
                + this.videoDuration + ", frontEndId=" + this.frontEndId + ", subItems=" + this.subItems + ")";
    }

    /**
     * Returns itemId. After deserialize it is always set, because element 0 is required.
     */
    @Override
    public String getId() {
        return this.itemId;
    }

    /**
     * Returns rejamCount, which is 0 when element 17 was absent.
     */
    @Override
    public int getFollowerCount() {
        return this.rejamCount;
    }

    /**
     * Returns the post text, which is null when element 3 was absent.
     */
    @Override
    public String getName() {
        return this.text;
    }

    /**
     * Returns imageSrc, which is null when element 6 was absent.
     */
    @Override
    public String getUsername() {
        return this.imageSrc;
    }

    /**
     * Returns the list itself, not a copy. When element 22 was absent it is the shared read-only
     * EmptyList.INSTANCE, so callers must not add to it.
     */
    @Override
    public List<SerializedFeedItem> getChildren() {
        return this.subItems;
    }

    /**
     * Returns likeCount, which is 0 when element 14 was absent.
     */
    @Override
    public int getScore() {
        return this.likeCount;
    }

    /**
     * Returns postingUserId, which decoding always supplies as required element 2.
     */
    @Override
    public String getBio() {
        return this.postingUserId;
    }

    /**
     * Returns selfLiked, which is false when element 15 was absent.
     */
    @Override
    public boolean isVerified() {
        return this.selfLiked;
    }

    /**
     * Returns null until setProfile has been called, because the constructor always starts without
     * a profile.
     */
    @Override
    public UserProfile getProfile() {
        return this.postingUser;
    }

    /**
     * Returns containsPhoto, which is false when element 9 was absent.
     */
    @Override
    public boolean isPrivate() {
        return this.containsPhoto;
    }

    /**
     * Returns the required date element.
     */
    @Override
    public long getCreatedAt() {
        return this.date;
    }

    /**
     * Returns viewCount, which is 0 when element 19 was absent.
     */
    @Override
    public int getFollowingCount() {
        return this.viewCount;
    }

    /**
     * Returns commentCount, which is 0 when element 16 was absent.
     */
    @Override
    public int getPostCount() {
        return this.commentCount;
    }

    /**
     * The only mutator on the item. It replaces postingUser, which equals, hashCode and toString
     * all read but serialize never writes.
     */
    @Override
    public void setProfile(UserProfile profile) {
        this.postingUser = profile;
    }

    /**
     * Returns richContentId, which is null when element 11 was absent.
     */
    @Override
    public String getEmail() {
        return this.richContentId;
    }

    /**
     * Returns videoDuration, which is 0 when element 20 was absent.
     */
    @Override
    public int getXp() {
        return this.videoDuration;
    }

    /**
     * Returns frontEndId, which is null when element 21 was absent.
     */
    @Override
    public String getCountry() {
        return this.frontEndId;
    }

    /**
     * Returns selfRejammed, which is false when element 18 was absent.
     */
    @Override
    public boolean isActive() {
        return this.selfRejammed;
    }

    /**
     * Returns rejamId, which is null when element 5 was absent.
     */
    @Override
    public String getLocale() {
        return this.rejamId;
    }

    /**
     * Returns thumbnailSrc, which is null when element 13 was absent.
     */
    @Override
    public String getTimezone() {
        return this.thumbnailSrc;
    }

    /**
     * Returns the stored list without copying; it is the read-only EmptyList.INSTANCE when element
     * 12 was absent.
     */
    @Override
    public List<String> getTags() {
        return this.videoSrc;
    }

    /**
     * Returns the stored list without copying; it is the read-only EmptyList.INSTANCE when element
     * 8 was absent.
     */
    @Override
    public List<SerializedStickerPosition> getExtras() {
        return this.stickerPositions;
    }

    /**
     * Element 22, nested items read with this class's own serializer; it defaults to
     * EmptyList.INSTANCE when absent.
     */
    public final List<SerializedFeedItem> subItems;

    // Not part of the serialized form; attached afterwards through setProfile.
    public UserProfile postingUser;

    /**
     * Takes the presence mask first, then one argument per element in index order 0 to 22. The
     * argument for an absent optional element is ignored and replaced by its default. For example,
     * seen = 0x7 keeps only id, date and postingUserId, which gives text null, stickerPositions
     * EmptyList and likeCount 0. seen = 0x4007 keeps likeCount as well.
     */
    public SerializedFeedItem(int seen, String itemId, long date, String postingUserId,
                              String text,
                              SerializedFeedItem rejam,
                              String rejamId,
                              String imageSrc,
                              SerializedSticker sticker,
                              List<SerializedStickerPosition> stickerPositions,
                              boolean containsPhoto,
                              SerializedRichContent richContent,
                              String richContentId,
                              List<String> videoSrc,
                              String thumbnailSrc,
                              int likeCount,
                              boolean selfLiked,
                              int commentCount,
                              int rejamCount,
                              boolean selfRejammed,
                              int viewCount,
                              int videoDuration,
                              String frontEndId,
                              List<SerializedFeedItem> subItems
                              ) {
        // Bit k of seen is set when element k was present in the input;
        // missing required elements throw, missing optional ones take their defaults.
        if ((seen & 1) == 0) {
            // The checks run in element order, so when several required elements are missing only
            // "id" is reported.
            throw new MissingFieldException("id");
        }
        this.itemId = itemId;
        if ((seen & 2) == 0) {
            throw new MissingFieldException("date");
        }
        this.date = date;
        if ((seen & 4) == 0) {
            throw new MissingFieldException("postingUserId");
        }
        this.postingUserId = postingUserId;
        // From element 3 on, element k is kept only when bit 1 << k is set; here 0x8 is 1 << 3.
        this.text = (seen & 0x8) != 0 ? text : null;
        this.rejam = (seen & 0x10) != 0 ? rejam : null;
        this.rejamId = (seen & 0x20) != 0 ? rejamId : null;
        this.imageSrc = (seen & 0x40) != 0 ? imageSrc : null;
        this.sticker = (seen & 0x80) != 0 ? sticker : null;
        // The default is the shared EmptyList.INSTANCE, so all items without stickerPositions
        // share one read-only list.
        this.stickerPositions = (seen & 0x100) != 0 ? stickerPositions : EmptyList.INSTANCE;
        this.containsPhoto = (seen & 0x200) != 0 ? containsPhoto : false;
        this.richContent = (seen & 0x400) != 0 ? richContent : null;
        this.richContentId = (seen & 0x800) != 0 ? richContentId : null;
        this.videoSrc = (seen & 0x1000) != 0 ? videoSrc : EmptyList.INSTANCE;
        this.thumbnailSrc = (seen & 0x2000) != 0 ? thumbnailSrc : null;
        this.likeCount = (seen & 0x4000) != 0 ? likeCount : 0;
        this.selfLiked = (seen & 0x8000) != 0 ? selfLiked : false;
        this.commentCount = (seen & 0x10000) != 0 ? commentCount : 0;
        this.rejamCount = (seen & 0x20000) != 0 ? rejamCount : 0;
        this.selfRejammed = (seen & 0x40000) != 0 ? selfRejammed : false;
        this.viewCount = (seen & 0x80000) != 0 ? viewCount : 0;
        this.videoDuration = (seen & 0x100000) != 0 ? videoDuration : 0;
        this.frontEndId = (seen & 0x200000) != 0 ? frontEndId : null;
        // Bit 22 (0x400000) is the highest element bit, matching the descriptor's 23 elements.
        this.subItems = (seen & 0x400000) != 0 ? subItems : EmptyList.INSTANCE;
        // Every construction starts without a profile; the profile is attached later through
        // setProfile.
        this.postingUser = null;
    }

    /**
     * A stateless serializer shared through INSTANCE. It also reads and writes the nested rejam
     * element and each entry of subItems.
     */
    public static final class SerializedFeedItemSerializer implements GeneratedSerializer<SerializedFeedItem> {

        @Override
        public SerializedFeedItem deserialize(Decoder decoder) {
            SerialDescriptor desc = descriptor;
            // The structure opened here must be closed by endStructure before the item is built.
            CompositeDecoder input = decoder.beginStructure(desc);
            String itemId;
            long date;
            String postingUserId;
            String text;
            SerializedFeedItem rejam;
            String rejamId;
            String imageSrc;
            SerializedSticker sticker;
            List stickerPositions;
            boolean containsPhoto;
            SerializedRichContent richContent;
            String richContentId;
            List videoSrc;
            String thumbnailSrc;
            int likeCount;
            boolean selfLiked;
            int commentCount;
            int rejamCount;
            boolean selfRejammed;
            int viewCount;
            int videoDuration;
            String frontEndId;
            List subItems;
            int seen;
            // When the format does not promise sequential delivery, elements may arrive in any
            // order or be left out, so they are read by index.
            if (!input.decodeSequentially()) {
                // The locals start at neutral values so that each one is assigned on every path.
                // The constructor ignores any value whose bit stays clear.
                itemId = null;
                date = 0L;
                postingUserId = null;
                text = null;
                rejam = null;
                rejamId = null;
                imageSrc = null;
                sticker = null;
                stickerPositions = null;
                containsPhoto = false;
                richContent = null;
                richContentId = null;
                videoSrc = null;
                thumbnailSrc = null;
                likeCount = 0;
                selfLiked = false;
                commentCount = 0;
                rejamCount = 0;
                selfRejammed = false;
                viewCount = 0;
                videoDuration = 0;
                frontEndId = null;
                subItems = null;
                seen = 0;

                readLoop:
                while (true) {
                    // Returns the next element's index, or -1 once the structure has no more
                    // elements.
                    int index = input.decodeElementIndex(desc);
                    switch (index) {
                        case -1: {
                            break readLoop;
                        }
                        case 0: {
                            // Each case reads one element and sets bit k of seen. A repeated
                            // element overwrites the earlier value and sets the same bit again.
                            itemId = input.decodeStringElement(desc, 0);
                            seen |= 1;
                            break;
                        }
                        case 1: {
                            date = input.decodeLongElement(desc, 1);
                            seen |= 2;
                            break;
                        }
                        case 2: {
                            postingUserId = input.decodeStringElement(desc, 2);
                            seen |= 4;
                            break;
                        }
                        case 3: {
                            // Nullable elements receive the value read so far as the
                            // previous-value argument, which is null unless the element repeats.
                            text = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, text);
                            seen |= 0x8;
                            break;
                        }
                        case 4: {
                            // Reads a nested item by recursing into this serializer through
                            // INSTANCE.
                            rejam = input.decodeNullableSerializableElement(desc, 4, INSTANCE, rejam);
                            seen |= 0x10;
                            break;
                        }
                        case 5: {
                            rejamId = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, rejamId);
                            seen |= 0x20;
                            break;
                        }
                        case 6: {
                            imageSrc = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, imageSrc);
                            seen |= 0x40;
                            break;
                        }
                        case 7: {
                            sticker = input.decodeNullableSerializableElement(desc, 7, SerializedSticker.SerializedStickerSerializer.INSTANCE, sticker);
                            seen |= 0x80;
                            break;
                        }
                        case 8: {
                            // A new ArrayListSerializer is built for each occurrence; each list
                            // entry is read by the sticker position serializer.
                            stickerPositions = (List) input.decodeSerializableElement(desc, 8, new ArrayListSerializer(SerializedStickerPosition.StickerPositionSerializer.INSTANCE), stickerPositions);
                            seen |= 0x100;
                            break;
                        }
                        case 9: {
                            containsPhoto = input.decodeBooleanElement(desc, 9);
                            seen |= 0x200;
                            break;
                        }
                        case 10: {
                            richContent = input.decodeNullableSerializableElement(desc, 10, SerializedRichContent.RichContentSerializer.INSTANCE, richContent);
                            seen |= 0x400;
                            break;
                        }
                        case 11: {
                            richContentId = input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, richContentId);
                            seen |= 0x800;
                            break;
                        }
                        case 12: {
                            videoSrc = (List) input.decodeSerializableElement(desc, 12, new ArrayListSerializer(StringSerializer.INSTANCE), videoSrc);
                            seen |= 0x1000;
                            break;
                        }
                        case 13: {
                            thumbnailSrc = input.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, thumbnailSrc);
                            seen |= 0x2000;
                            break;
                        }
                        case 14: {
                            likeCount = input.decodeIntElement(desc, 14);
                            seen |= 0x4000;
                            break;
                        }
                        case 15: {
                            selfLiked = input.decodeBooleanElement(desc, 15);
                            seen |= 0x8000;
                            break;
                        }
                        case 16: {
                            commentCount = input.decodeIntElement(desc, 16);
                            seen |= 0x10000;
                            break;
                        }
                        case 17: {
                            rejamCount = input.decodeIntElement(desc, 17);
                            seen |= 0x20000;
                            break;
                        }
                        case 18: {
                            selfRejammed = input.decodeBooleanElement(desc, 18);
                            seen |= 0x40000;
                            break;
                        }
                        case 19: {
                            viewCount = input.decodeIntElement(desc, 19);
                            seen |= 0x80000;
                            break;
                        }
                        case 20: {
                            videoDuration = input.decodeIntElement(desc, 20);
                            seen |= 0x100000;
                            break;
                        }
                        case 21: {
                            frontEndId = input.decodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, frontEndId);
                            seen |= 0x200000;
                            break;
                        }
                        case 22: {
                            // Reads nested items through INSTANCE, so the recursion depth follows
                            // the nesting depth of the input.
                            subItems = (List) input.decodeSerializableElement(desc, 22, new ArrayListSerializer(INSTANCE), subItems);
                            seen |= 0x400000;
                            break;
                        }
                        default: {
                            // Any index other than -1 or 0 to 22 aborts decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                    }
                }
            } else {
                // Sequential input delivers every element in declaration order.
                itemId = input.decodeStringElement(desc, 0);
                date = input.decodeLongElement(desc, 1);
                postingUserId = input.decodeStringElement(desc, 2);
                // Each element is read exactly once here, so the previous-value argument is null.
                text = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
                rejam = input.decodeNullableSerializableElement(desc, 4, INSTANCE, null);
                rejamId = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, null);
                imageSrc = input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, null);
                sticker = (SerializedSticker) input.decodeNullableSerializableElement(desc, 7, SerializedSticker.SerializedStickerSerializer.INSTANCE, null);
                stickerPositions = (List) input.decodeSerializableElement(desc, 8, new ArrayListSerializer(SerializedStickerPosition.StickerPositionSerializer.INSTANCE), null);
                containsPhoto = input.decodeBooleanElement(desc, 9);
                richContent = (SerializedRichContent) input.decodeNullableSerializableElement(desc, 10, SerializedRichContent.RichContentSerializer.INSTANCE, null);
                richContentId = input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, null);
                videoSrc = (List) input.decodeSerializableElement(desc, 12, new ArrayListSerializer(StringSerializer.INSTANCE), null);
                thumbnailSrc = input.decodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, null);
                likeCount = input.decodeIntElement(desc, 14);
                selfLiked = input.decodeBooleanElement(desc, 15);
                commentCount = input.decodeIntElement(desc, 16);
                rejamCount = input.decodeIntElement(desc, 17);
                selfRejammed = input.decodeBooleanElement(desc, 18);
                viewCount = input.decodeIntElement(desc, 19);
                videoDuration = input.decodeIntElement(desc, 20);
                frontEndId = input.decodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, null);
                subItems = (List) input.decodeSerializableElement(desc, 22, new ArrayListSerializer(INSTANCE), null);
                // Integer.MAX_VALUE sets bits 0 to 30, covering all 23 element bits, so the
                // constructor keeps every value read here and throws nothing.
                seen = Integer.MAX_VALUE;
            }

            // Closes the structure opened by beginStructure before the constructor runs its
            // required-field checks.
            input.endStructure(desc);
            return new SerializedFeedItem(seen, itemId, date, postingUserId, text, rejam, rejamId, imageSrc, sticker, stickerPositions, containsPhoto, richContent, richContentId, videoSrc, thumbnailSrc, likeCount, selfLiked, commentCount, rejamCount, selfRejammed, viewCount, videoDuration, frontEndId, subItems);
        }

        @Override
        public void serialize(Encoder encoder, SerializedFeedItem value) {
            SerialDescriptor desc = descriptor;
            CompositeEncoder output = encoder.beginStructure(desc);
            output.encodeStringElement(desc, 0, value.itemId);
            output.encodeLongElement(desc, 1, value.date);
            output.encodeStringElement(desc, 2, value.postingUserId);
            // Optional elements are written only when they differ from their defaults, unless the format asks for defaults.
            if (!Intrinsics.areEqual(value.text, null) || output.shouldEncodeElementDefault(desc, 3)) {
                output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.text);
            }
            if (!Intrinsics.areEqual(value.rejam, null) || output.shouldEncodeElementDefault(desc, 4)) {
                output.encodeNullableSerializableElement(desc, 4, INSTANCE, value.rejam);
            }
            if (!Intrinsics.areEqual(value.rejamId, null) || output.shouldEncodeElementDefault(desc, 5)) {
                output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.rejamId);
            }
            if (!Intrinsics.areEqual(value.imageSrc, null) || output.shouldEncodeElementDefault(desc, 6)) {
                output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, value.imageSrc);
            }
            if (!Intrinsics.areEqual(value.sticker, null) || output.shouldEncodeElementDefault(desc, 7)) {
                output.encodeNullableSerializableElement(desc, 7, SerializedSticker.SerializedStickerSerializer.INSTANCE, value.sticker);
            }
            // areEqual calls EmptyList's equals, which accepts any empty list, so an empty
            // ArrayList from decoding is skipped as well.
            if (!Intrinsics.areEqual(value.stickerPositions, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(desc, 8)) {
                output.encodeSerializableElement(desc, 8, new ArrayListSerializer(SerializedStickerPosition.StickerPositionSerializer.INSTANCE), value.stickerPositions);
            }
            // Booleans default to false, so each one is written only when true or when defaults
            // are requested.
            if (value.containsPhoto || output.shouldEncodeElementDefault(desc, 9)) {
                output.encodeBooleanElement(desc, 9, value.containsPhoto);
            }
            if (!Intrinsics.areEqual(value.richContent, null) || output.shouldEncodeElementDefault(desc, 10)) {
                output.encodeNullableSerializableElement(desc, 10, SerializedRichContent.RichContentSerializer.INSTANCE, value.richContent);
            }
            if (!Intrinsics.areEqual(value.richContentId, null) || output.shouldEncodeElementDefault(desc, 11)) {
                output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, value.richContentId);
            }
            if (!Intrinsics.areEqual(value.videoSrc, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(desc, 12)) {
                output.encodeSerializableElement(desc, 12, new ArrayListSerializer(StringSerializer.INSTANCE), value.videoSrc);
            }
            if (!Intrinsics.areEqual(value.thumbnailSrc, null) || output.shouldEncodeElementDefault(desc, 13)) {
                output.encodeNullableSerializableElement(desc, 13, StringSerializer.INSTANCE, value.thumbnailSrc);
            }
            // For example, likeCount 0 is skipped, and on reading the missing element becomes 0
            // again; likeCount 3 is written as element 14.
            if (value.likeCount != 0 || output.shouldEncodeElementDefault(desc, 14)) {
                output.encodeIntElement(desc, 14, value.likeCount);
            }
            if (value.selfLiked || output.shouldEncodeElementDefault(desc, 15)) {
                output.encodeBooleanElement(desc, 15, value.selfLiked);
            }
            if (value.commentCount != 0 || output.shouldEncodeElementDefault(desc, 16)) {
                output.encodeIntElement(desc, 16, value.commentCount);
            }
            if (value.rejamCount != 0 || output.shouldEncodeElementDefault(desc, 17)) {
                output.encodeIntElement(desc, 17, value.rejamCount);
            }
            if (value.selfRejammed || output.shouldEncodeElementDefault(desc, 18)) {
                output.encodeBooleanElement(desc, 18, value.selfRejammed);
            }
            if (value.viewCount != 0 || output.shouldEncodeElementDefault(desc, 19)) {
                output.encodeIntElement(desc, 19, value.viewCount);
            }
            if (value.videoDuration != 0 || output.shouldEncodeElementDefault(desc, 20)) {
                output.encodeIntElement(desc, 20, value.videoDuration);
            }
            if (!Intrinsics.areEqual(value.frontEndId, null) || output.shouldEncodeElementDefault(desc, 21)) {
                output.encodeNullableSerializableElement(desc, 21, StringSerializer.INSTANCE, value.frontEndId);
            }
            if (!Intrinsics.areEqual(value.subItems, EmptyList.INSTANCE) || output.shouldEncodeElementDefault(desc, 22)) {
                // Each nested item is written through INSTANCE, recursing into this method.
                // postingUser is never written at any level.
                output.encodeSerializableElement(desc, 22, new ArrayListSerializer(INSTANCE), value.subItems);
            }
            // Closes the structure opened by beginStructure.
            output.endStructure(desc);
        }

        /**
         * Declared before descriptor and the static block. Java initializes static fields in
         * textual order, so INSTANCE is already set when the descriptor constructor receives it.
         */
        public static final SerializedFeedItemSerializer INSTANCE = new SerializedFeedItemSerializer();
        public static final SerialDescriptor descriptor;

        static {
            // Declares the serial name and 23 elements. The order of the addElement calls defines
            // the indices used by every switch case, mask bit and childSerializers entry, so
            // inserting an element shifts all of them.
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.example.feedapp.common.adaptors.parsers.FeedItemParser.SerializedFeedItem", INSTANCE, 23);
            // The flag marks an element as optional; only the first three are required, matching
            // the three MissingFieldException checks.
            desc.addElement("id", false);
            desc.addElement("date", false);
            desc.addElement("postingUserId", false);
            desc.addElement("text", true);
            // The serial name differs from the field name: element 4 is "rejamOf" on the wire and
            // rejam in this class.
            desc.addElement("rejamOf", true);
            desc.addElement("rejamId", true);
            desc.addElement("imageSrc", true);
            desc.addElement("sticker", true);
            desc.addElement("stickerPositions", true);
            desc.addElement("containsPhoto", true);
            desc.addElement("richContent", true);
            desc.addElement("richContentId", true);
            desc.addElement("videoSrc", true);
            desc.addElement("thumbnailSrc", true);
            desc.addElement("likeCount", true);
            desc.addElement("selfLiked", true);
            desc.addElement("commentCount", true);
            desc.addElement("rejamCount", true);
            desc.addElement("selfRejammed", true);
            desc.addElement("viewCount", true);
            desc.addElement("videoDuration", true);
            desc.addElement("frontEndId", true);
            desc.addElement("subItems", true);
            descriptor = desc;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so no parameter serializers are returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Lists one serializer per element in index order 0 to 22. Each entry's element type
            // must match what deserialize reads at that index, with nested items using INSTANCE
            // and list elements using ArrayListSerializer.
            return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE, StringSerializer.INSTANCE, w.a.a.a.w0.k.f.g1(StringSerializer.INSTANCE), w.a.a.a.w0.k.f.g1(INSTANCE), w.a.a.a.w0.k.f.g1(StringSerializer.INSTANCE), w.a.a.a.w0.k.f.g1(StringSerializer.INSTANCE), w.a.a.a.w0.k.f.g1(SerializedSticker.SerializedStickerSerializer.INSTANCE), new ArrayListSerializer(SerializedStickerPosition.StickerPositionSerializer.INSTANCE), BooleanSerializer.INSTANCE, w.a.a.a.w0.k.f.g1(SerializedRichContent.RichContentSerializer.INSTANCE), w.a.a.a.w0.k.f.g1(StringSerializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE), w.a.a.a.w0.k.f.g1(StringSerializer.INSTANCE), IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, w.a.a.a.w0.k.f.g1(StringSerializer.INSTANCE), new ArrayListSerializer(INSTANCE)};
        }
    }
}
