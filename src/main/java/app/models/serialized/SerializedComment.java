/*
 * Holds one comment and converts it to and from kotlinx.serialization structures through its
 * nested serializer. Decoding reads ten indexed elements, either in any order or sequentially, and
 * records each one it sees as a bit in a mask. The mask constructor throws MissingFieldException
 * for the required id, postingUserId and containsPhoto, and fills defaults for the rest. Encoding
 * always writes the required elements and skips optional ones equal to their defaults unless the
 * encoder asks for defaults. postingUser and tempBase64ImageData have no element, so a decoded
 * comment holds null for both.
 */
package app.models.serialized;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import static w.a.a.a.w0.k.f.g1;

import app.model.Media;
import app.model.Member;
import app.model.UserProfile;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


/**
 * Value type: equals, hashCode and toString cover all twelve fields, including the two that are
 * never serialized.
 */
public final class SerializedComment implements Member {
  @NotNull
  public final String commentId;
  /**
   * Element 1, optional, defaults to 0 when absent from the input. Exposed as getJoinedAt.
   */
  public final long date;

  @NotNull
  public final String postingUserId;
  /**
   * Element 3 and required, so a missing value throws rather than defaulting to false. Exposed as
   * isOnline.
   */
  public final boolean containsPhoto;

  @Nullable
  public final String imageSrc;

  @Nullable
  public final String text;

  @Nullable
  public final SerializedSticker sticker;
  /**
   * Element 7, defaults to 0. Exposed as getRank.
   */
  public final int likeCount;
  public final boolean selfLiked;

  /**
   * Element 9, defaults to the empty string rather than null, so the field stays non-null after
   * decoding. Exposed as getDisplayName.
   */
  @NotNull
  public final String feedItemId;

  /**
   * Has no descriptor element. Only the full constructor can set it.
   */
  @Nullable
  public final UserProfile postingUser;

  /**
   * Has no descriptor element either. Only the full constructor sets it, and getLocale returns it.
   */
  @Nullable
  public final String tempBase64ImageData;

  /**
   * Compares every field, so two comments with the same id but different like counts are not
   * equal.
   */
  @Override
  public boolean equals(@Nullable Object other) {
    if (this != other) {
      if (other instanceof SerializedComment) {
        SerializedComment comment = (SerializedComment)other;
        if (Intrinsics.areEqual(this.commentId, comment.commentId) && this.date == comment.date
                && Intrinsics.areEqual(this.postingUserId, comment.postingUserId)
                && this.containsPhoto == comment.containsPhoto
                && Intrinsics.areEqual(this.imageSrc, comment.imageSrc)
                && Intrinsics.areEqual(this.text, comment.text)
                && Intrinsics.areEqual(this.sticker, comment.sticker)
                && this.likeCount == comment.likeCount
                && this.selfLiked == comment.selfLiked
                && Intrinsics.areEqual(this.postingUser, comment.postingUser)
                && Intrinsics.areEqual(this.feedItemId, comment.feedItemId)
                && Intrinsics.areEqual(this.tempBase64ImageData, comment.tempBase64ImageData)) {
          return true;
        }
      }

      return false;
    }
    else {
      return true;
    }
  }

  @Override
  @Nullable
  public Media getBadge() {
    // The sticker doubles as the Media badge and is null when the comment has no sticker.
    return this.sticker;
  }

  @Override
  public int hashCode() {
    // Folds the same fields that equals compares, in the same order, with multiplier 31. The long
    // date is reduced to an int by XOR of its high and low halves; for example, date 0x1_0000_0002
    // gives 2 ^ 1 = 3.
    int result = (this.commentId != null ? this.commentId.hashCode() : 0) * 31;
    result = ((result + (int) (this.date ^ this.date >>> 32)) * 31
            + (this.postingUserId != null ? this.postingUserId.hashCode() : 0)) * 31;
    result = (result + (this.containsPhoto ? 1 : 0)) * 31;
    result = (result + (this.imageSrc != null ? this.imageSrc.hashCode() : 0)) * 31;
    result = (result + (this.text != null ? this.text.hashCode() : 0)) * 31;
    result = ((result + (this.sticker != null ? this.sticker.hashCode() : 0)) * 31 + this.likeCount) * 31;
    result = (result + (this.selfLiked ? 1 : 0)) * 31;
    result = (result + (this.postingUser != null ? this.postingUser.hashCode() : 0)) * 31;
    result = (result + (this.feedItemId != null ? this.feedItemId.hashCode() : 0)) * 31;
    return result + (this.tempBase64ImageData != null ? this.tempBase64ImageData.hashCode() : 0);
  }

  @Override
  @NotNull
  public String toString() {
    return "SerializedComment(id=" + this.commentId + ", date=" + this.date + ", postingUserId="
            + this.postingUserId + ", containsPhoto=" + this.containsPhoto + ", imageSrc=" + this.imageSrc
            + ", text=" + this.text + ", sticker=" + this.sticker + ", likeCount=" + this.likeCount
            + ", selfLiked=" + this.selfLiked + ", postingUser=" + this.postingUser + ", feedItemId="
            + this.feedItemId + ", tempBase64ImageData=" + this.tempBase64ImageData + ")";
  }

  // Bit n of mask is set when element n was present in the decoded input.
  public SerializedComment(
          int mask,
          String id,
          long date,
          String postingUserId,
          boolean containsPhoto,
          String imageSrc,
          String text,
          SerializedSticker sticker,
          int likeCount,
          boolean selfLiked,
          String feedItemId
  ) {
    // Bits are tested in element order. Bits 1, 4 and 8 are required and throw naming the element.
    // Every other bit falls back to the same default the serializer skips on encode.
    if ((1 & mask) == 0)
      throw new MissingFieldException("id");
    else
      this.commentId = id;

    if ((2 & mask) != 0)
      this.date = date;
    else
      this.date = 0L;

    if ((4 & mask) == 0)
      throw new MissingFieldException("postingUserId");
    else
      this.postingUserId = postingUserId;

    if ((8 & mask) == 0)
      throw new MissingFieldException("containsPhoto");
    else
      this.containsPhoto = containsPhoto;

    if ((16 & mask) != 0)
      this.imageSrc = imageSrc;
    else
      this.imageSrc = null;

    if ((32 & mask) != 0)
      this.text = text;
    else
      this.text = null;

    if ((64 & mask) != 0)
      this.sticker = sticker;
    else
      this.sticker = null;

    if ((128 & mask) != 0)
      this.likeCount = likeCount;
    else
      this.likeCount = 0;

    if ((256 & mask) != 0)
      this.selfLiked = selfLiked;
    else
      this.selfLiked = false;

    // The empty-string default matches the serializer's test against "" in serialize.
    if ((512 & mask) != 0)
      this.feedItemId = feedItemId;
    else
      this.feedItemId = "";

    // Neither field has an element, so neither value comes from input.
    this.postingUser = null;
    this.tempBase64ImageData = null;
  }

  /**
   * Constructor for code that builds comments directly. It stores every argument as given, with no
   * presence checks.
   */
  public SerializedComment(
          @NotNull String id,
          long date,
          @NotNull String postingUserId,
          boolean containsPhoto,
          @Nullable String imageSrc,
          @Nullable String text,
          @Nullable SerializedSticker sticker,
          int likeCount,
          boolean selfLiked,
          @Nullable
          UserProfile postingUser,
          @NotNull String feedItemId,
          @Nullable
          String tempBase64ImageData
  ) {

    this.commentId = id;
    this.date = date;
    this.postingUserId = postingUserId;
    this.containsPhoto = containsPhoto;
    this.imageSrc = imageSrc;
    this.text = text;
    this.sticker = sticker;
    this.likeCount = likeCount;
    this.selfLiked = selfLiked;
    this.postingUser = postingUser;
    this.feedItemId = feedItemId;
    this.tempBase64ImageData = tempBase64ImageData;
  }

  /**
   * The Member getters re-expose fields under that interface's names. id is commentId, avatar is
   * text, bio is imageSrc, displayName is feedItemId, rank is likeCount, nickname is
   * postingUserId, isFollowing is selfLiked, isOnline is containsPhoto, joinedAt is date and
   * locale is tempBase64ImageData.
   */
  @Override
  @NotNull
  public String getId() {
    return this.commentId;
  }

  @Override
  @Nullable
  public String getAvatar() {
    return this.text;
  }

  @Override
  @Nullable
  public String getBio() {
    return this.imageSrc;
  }

  @Override
  @NotNull
  public String getDisplayName() {
    return this.feedItemId;
  }

  @Override
  public int getRank() {
    return this.likeCount;
  }

  @Override
  @NotNull
  public String getNickname() {
    return this.postingUserId;
  }

  @Override
  public boolean isFollowing() {
    return this.selfLiked;
  }

  @Override
  @Nullable
  public UserProfile getProfile() {
    return this.postingUser;
  }

  @Override
  public boolean isOnline() {
    return this.containsPhoto;
  }

  @Override
  public long getJoinedAt() {
    return this.date;
  }

  @Override
  @Nullable
  public String getLocale() {
    return this.tempBase64ImageData;
  }

  /**
   * Stateless singleton. Its descriptor is built once in the static block, and every method reads
   * it from there.
   */
  public static final class SerializedCommentSerializer implements GeneratedSerializer {
    public static final SerializedCommentSerializer INSTANCE = new SerializedCommentSerializer();

    @NotNull
    public static final SerialDescriptor descriptor;

    static {
      // Adds ten elements with indices 0 to 9 in the order listed. These indices drive
      // deserialize, serialize, childSerializers and the mask bits. The boolean marks an element
      // optional, which is true for date and the six elements after containsPhoto.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.models.SerializedComment", INSTANCE, 10);
      desc.addElement("id", false);
      desc.addElement("date", true);
      desc.addElement("postingUserId", false);
      desc.addElement("containsPhoto", false);
      desc.addElement("imageSrc", true);
      desc.addElement("text", true);
      desc.addElement("sticker", true);
      desc.addElement("likeCount", true);
      desc.addElement("selfLiked", true);
      desc.addElement("feedItemId", true);
      descriptor = desc;
    }

    @Override
    @NotNull
    public KSerializer<?>[] typeParametersSerializers() {
      // The class has no type parameters, so no serializers are needed for them.
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    @NotNull
    public Object deserialize(@NotNull Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      String id;
      String postingUserId;
      boolean selfLiked;
      String imageSrc;
      int likeCount;
      long date;
      SerializedSticker sticker;
      String text;
      String feedItemId;
      boolean containsPhoto;
      int mask;
      // If the format decodes sequentially, all ten elements are read in index order. Otherwise
      // the loop asks for indices until -1 signals the end of the structure.
      if (!input.decodeSequentially()) {
        // These presets matter on the indexed path. Absent elements still reach the constructor,
        // and the nullable decodes receive the value held so far as their previous value.
        date = 0L;
        imageSrc = null;
        text = null;
        sticker = null;
        id = null;
        postingUserId = null;
        feedItemId = null;
        selfLiked = false;
        likeCount = 0;
        mask = 0;
        containsPhoto = false;
        readLoop:
        while (true) {
          // Elements may arrive in any order or more than once. A repeat overwrites the earlier
          // value and sets the same bit again.
          int index = input.decodeElementIndex(desc);
          switch (index) {
            case -1:
              break readLoop;
            case 0:
              id = input.decodeStringElement(desc, 0);
              mask |= 1;
              break;
            case 1:
              date = input.decodeLongElement(desc, 1);
              mask |= 2;
              break;
            case 2:
              postingUserId = input.decodeStringElement(desc, 2);
              mask |= 4;
              break;
            case 3:
              containsPhoto = input.decodeBooleanElement(desc, 3);
              mask |= 8;
              break;
            case 4:
              imageSrc = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, imageSrc);
              mask |= 16;
              break;
            case 5:
              text = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, text);
              mask |= 32;
              break;
            case 6:
              sticker = (SerializedSticker) input.decodeNullableSerializableElement(desc, 6, SerializedSticker.SerializedStickerSerializer.INSTANCE, sticker);
              mask |= 64;
              break;
            case 7:
              likeCount = input.decodeIntElement(desc, 7);
              mask |= 128;
              break;
            case 8:
              selfLiked = input.decodeBooleanElement(desc, 8);
              mask |= 256;
              break;
            case 9:
              feedItemId = input.decodeStringElement(desc, 9);
              mask |= 512;
              break;
            default:
              // An index outside 0 to 9 aborts decoding.
              throw new UnknownFieldException(index);
          }
        }
      } else {
        // This path reads every element, including the optional ones, so the input must contain
        // all ten.
        id = input.decodeStringElement(desc, 0);
        date = input.decodeLongElement(desc, 1);
        postingUserId = input.decodeStringElement(desc, 2);
        containsPhoto = input.decodeBooleanElement(desc, 3);
        imageSrc = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
        text = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, null);
        sticker = (SerializedSticker) input.decodeNullableSerializableElement(desc, 6, SerializedSticker.SerializedStickerSerializer.INSTANCE, null);
        likeCount = input.decodeIntElement(desc, 7);
        selfLiked = input.decodeBooleanElement(desc, 8);
        feedItemId = input.decodeStringElement(desc, 9);
        // Every element was read, so all presence bits are set.
        mask = Integer.MAX_VALUE;
      }

      // Closes the structure before construction. A missing required bit therefore throws only
      // after the whole input has been consumed.
      input.endStructure(desc);
      // For example, input with only id, postingUserId and containsPhoto gives mask 1 + 4 + 8 =
      // 13. The result then has date 0, null imageSrc, text and sticker, likeCount 0, selfLiked
      // false and feedItemId "".
      return new SerializedComment(mask, id, date, postingUserId, containsPhoto, imageSrc, text, sticker, likeCount, selfLiked, feedItemId);
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull Object o) {
      SerializedComment value = (SerializedComment) o;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // Required elements 0, 2 and 3 are written unconditionally.
      output.encodeStringElement(desc, 0, value.commentId);
      // Each optional element is written only when it differs from the default the mask
      // constructor would restore, or when the format asks for defaults. A skipped date of 0
      // therefore decodes back as 0.
      if (value.date != 0L || output.shouldEncodeElementDefault(desc, 1)) {
        output.encodeLongElement(desc, 1, value.date);
      }
      output.encodeStringElement(desc, 2, value.postingUserId);
      output.encodeBooleanElement(desc, 3, value.containsPhoto);
      // For the nullable elements 4 to 6 the default is null, so only non-null values are written
      // unless defaults are requested.
      if (!Intrinsics.areEqual(value.imageSrc, null) || output.shouldEncodeElementDefault(desc, 4)) {
        output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.imageSrc);
      }
      if (!Intrinsics.areEqual(value.text, null) || output.shouldEncodeElementDefault(desc, 5)) {
        output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.text);
      }
      if (!Intrinsics.areEqual(value.sticker, null) || output.shouldEncodeElementDefault(desc, 6)) {
        output.encodeNullableSerializableElement(desc, 6, SerializedSticker.SerializedStickerSerializer.INSTANCE, value.sticker);
      }
      if (value.likeCount != 0 || output.shouldEncodeElementDefault(desc, 7)) {
        output.encodeIntElement(desc, 7, value.likeCount);
      }
      if (value.selfLiked || output.shouldEncodeElementDefault(desc, 8)) {
        output.encodeBooleanElement(desc, 8, value.selfLiked);
      }
      // Compared against "", the same default the mask constructor assigns.
      if (!Intrinsics.areEqual(value.feedItemId, "") || output.shouldEncodeElementDefault(desc, 9)) {
        output.encodeStringElement(desc, 9, value.feedItemId);
      }
      output.endStructure(desc);
    }

    @Override
    @NotNull
    public KSerializer<?>[] childSerializers() {
      // Entries follow descriptor index order. For example, index 1 is the long date, index 7 the
      // int like count and index 9 the string feed item id.
      return new KSerializer[]{
              StringSerializer.INSTANCE,
              LongSerializer.INSTANCE,
              StringSerializer.INSTANCE,
              BooleanSerializer.INSTANCE,
              g1(StringSerializer.INSTANCE),
              g1(StringSerializer.INSTANCE),
              g1(SerializedSticker.SerializedStickerSerializer.INSTANCE),
              IntSerializer.INSTANCE,
              BooleanSerializer.INSTANCE,
              StringSerializer.INSTANCE
      };
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    /**
     * Private, so INSTANCE stays the only instance.
     */
    private SerializedCommentSerializer() {
    }
  }
}
