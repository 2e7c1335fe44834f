/*
 * Holds one sticker as Media and converts it through its nested serializer using five string
 * elements. Only stickerId is required. The four nullable elements default to null when absent,
 * and they are written only when non-null or when the encoder asks for defaults. Decoding tracks
 * the elements it sees in a bit mask for the mask constructor, which throws MissingFieldException
 * when stickerId is missing. SerializedComment nests it as its sticker element and badge, and
 * Media readers such as StickerAnalyticsMapper read it back through the getters.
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import static w.a.a.a.w0.k.f.g1;

import app.model.Media;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class SerializedSticker implements Media {
  /**
   * Element 0 and required. Exposed as getUrl.
   */
  @NotNull public final String stickerId;
  /**
   * Element 1. Exposed as getFileName.
   */
  @Nullable public final String stickerPackId;
  /**
   * Element 2. Exposed as getMimeType.
   */
  @Nullable public final String stickerPackName;
  /**
   * Element 3. Exposed as getThumbnailUrl.
   */
  @Nullable public final String stickerUrl;
  /**
   * Element 4. Exposed as getAltText.
   */
  @Nullable public final String previewUrl;

  // Bit n of mask is set when element n was present in the decoded input.
  public SerializedSticker(int mask, String id, String id2, String name, String url,
                           String preview) {
    // This is the only constructor, so code building a sticker directly must pass a mask too; for
    // example, 31 keeps all five values. Mask 9 (bits 1 and 8) keeps id and url and sets packId,
    // packName and preview to null.
    if ((mask & 1) == 0) {
      throw new MissingFieldException("stickerId");
    }
    else {
      this.stickerId = id;
    }

    if ((mask & 2) != 0) {
      this.stickerPackId = id2;
    }
    else {
      this.stickerPackId = null;
    }

    if ((mask & 4) != 0) {
      this.stickerPackName = name;
    }
    else {
      this.stickerPackName = null;
    }

    if ((mask & 8) != 0) {
      this.stickerUrl = url;
    }
    else {
      this.stickerUrl = null;
    }

    if ((mask & 16) != 0) {
      this.previewUrl = preview;
    }
    else {
      this.previewUrl = null;
    }
  }

  /**
   * Media's url is the sticker id. The stored stickerUrl is served through getThumbnailUrl
   * instead.
   */
  @Override
  @NotNull
  public String getUrl() {
    return this.stickerId;
  }

  @Override
  @Nullable
  public String getThumbnailUrl() {
    return this.stickerUrl;
  }

  @Override
  @Nullable
  public String getAltText() {
    return this.previewUrl;
  }

  @Override
  @Nullable
  public String getMimeType() {
    return this.stickerPackName;
  }

  @Override
  @Nullable
  public String getFileName() {
    return this.stickerPackId;
  }

  public static final class SerializedStickerSerializer implements GeneratedSerializer {
    public static final SerializedStickerSerializer INSTANCE =
            new SerializedStickerSerializer();

    @NotNull
    public static final SerialDescriptor descriptor;

    @Override
    @NotNull
    public KSerializer<?>[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    @NotNull
    public KSerializer<?>[] childSerializers() {
      // Index 0 uses the plain string serializer. Indices 1 to 4 each get their own g1 result
      // built from it, in descriptor order.
      KSerializer stringSerializer = StringSerializer.INSTANCE;
      KSerializer packIdSerializer = g1(stringSerializer);
      KSerializer packNameSerializer = g1(stringSerializer);
      KSerializer urlSerializer = g1(stringSerializer);
      KSerializer previewUrlSerializer = g1(stringSerializer);
      return new KSerializer[]{stringSerializer, packIdSerializer, packNameSerializer, urlSerializer, previewUrlSerializer};
    }

    @Override
    @NotNull
    public Object deserialize(@NotNull Decoder decoder) {
      SerialDescriptor desc = descriptor;
      CompositeDecoder input = decoder.beginStructure(desc);
      // Starts as null, so the first decode of element 1 passes null as the previous value. The
      // sequential path assigns it again.
      String packId = null;
      String id;
      String packName;
      String url;
      String preview;
      int mask;
      // If the format decodes sequentially, all five elements are read in order. Otherwise indices
      // are requested until -1 ends the structure.
      if (!input.decodeSequentially()) {
        id = null;
        packName = null;
        url = null;
        preview = null;
        mask = 0;
        readLoop:
        while (true) {
          // Elements may come in any order. A repeat overwrites the earlier value and sets the
          // same bit again.
          int index = input.decodeElementIndex(desc);
          switch (index) {
            case -1:
              break readLoop;
            case 0:
              id = input.decodeStringElement(desc, 0);
              mask |= 1;
              break;
            case 1:
              // Each nullable decode receives the value held so far as its previous value.
              packId = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, packId);
              mask |= 2;
              break;
            case 2:
              packName = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, packName);
              mask |= 4;
              break;
            case 3:
              url = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, url);
              mask |= 8;
              break;
            case 4:
              preview = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, preview);
              mask |= 16;
              break;
            default:
              // Any index outside 0 to 4 aborts decoding.
              throw new UnknownFieldException(index);
          }
        }
      }
      else {
        // This path reads all five elements, the optional ones included.
        id = input.decodeStringElement(desc, 0);
        packId = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
        packName = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
        url = input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, null);
        preview = input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, null);
        // Every element was read, so all presence bits are set.
        mask = Integer.MAX_VALUE;
      }

      // Closes the structure before construction, so a missing stickerId throws after all input is
      // consumed.
      input.endStructure(desc);

      return new SerializedSticker(mask, id, packId, packName, url, preview);
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull Object o) {
      SerializedSticker value = (SerializedSticker) o;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // stickerId is always written, because it has no default.
      output.encodeStringElement(desc, 0, value.stickerId);
      // Each optional element is written only when non-null or when the format asks for defaults.
      // A skipped element decodes back as null, which matches the mask constructor.
      if (!Intrinsics.areEqual(value.stickerPackId, null) || output.shouldEncodeElementDefault(desc, 1)) {
        output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.stickerPackId);
      }
      if (!Intrinsics.areEqual(value.stickerPackName, null) || output.shouldEncodeElementDefault(desc, 2)) {
        output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.stickerPackName);
      }
      if (!Intrinsics.areEqual(value.stickerUrl, null) || output.shouldEncodeElementDefault(desc, 3)) {
        output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.stickerUrl);
      }
      if (!Intrinsics.areEqual(value.previewUrl, null) || output.shouldEncodeElementDefault(desc, 4)) {
        output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.previewUrl);
      }
      output.endStructure(desc);
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    private SerializedStickerSerializer() {
    }

    static {
      // Adds five elements with indices 0 to 4. false marks stickerId as required, and true marks
      // the other four as optional.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.models.SerializedSticker", INSTANCE, 5);
      desc.addElement("stickerId", false);
      desc.addElement("stickerPackId", true);
      desc.addElement("stickerPackName", true);
      desc.addElement("stickerUrl", true);
      desc.addElement("previewUrl", true);
      descriptor = desc;
    }
  }

  @Override
  @NotNull
  public String toString() {
    return "SerializedSticker(id=" + this.stickerId + ", packId=" + this.stickerPackId + ", packName=" + this.stickerPackName + ", url=" + this.stickerUrl + ", previewUrl=" + this.previewUrl + ")";
  }

  @Override
  public int hashCode() {
    // Folds the five fields in declaration order with multiplier 31, matching the fields equals
    // compares.
    return (((((this.stickerId != null ? this.stickerId.hashCode() : 0) * 31 + (this.stickerPackId != null ? this.stickerPackId.hashCode() : 0)) * 31 + (this.stickerPackName != null ? this.stickerPackName.hashCode() : 0)) * 31 + (this.stickerUrl != null ? this.stickerUrl.hashCode() : 0)) * 31 + (this.previewUrl != null ? this.previewUrl.hashCode() : 0));
  }

  @Override
  public boolean equals(@Nullable Object other) {
    // Equal only when all five fields match, compared with null-safe equality.
    if (this != other) {
      if (other instanceof SerializedSticker) {
        SerializedSticker sticker = (SerializedSticker)other;
        if (Intrinsics.areEqual(this.stickerId, sticker.stickerId) && Intrinsics.areEqual(this.stickerPackId, sticker.stickerPackId) && Intrinsics.areEqual(this.stickerPackName, sticker.stickerPackName) && Intrinsics.areEqual(this.stickerUrl, sticker.stickerUrl) && Intrinsics.areEqual(this.previewUrl, sticker.previewUrl)) {
          return true;
        }
      }

      return false;
    }
    else {
      return true;
    }
  }
}
