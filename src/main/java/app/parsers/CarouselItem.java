/*
 * Models one carousel entry with a required type and five optional fields, and converts it to and
 * from structured input with kotlinx.serialization. The nested serializer reads elements by index
 * or in fixed order and sets one bit per element in a mask. The constructor throws
 * MissingFieldException when bit 1 (type) is clear, and it sets each optional field to null when
 * its bit is clear. Encoding always writes type. Each optional field is written only when it is
 * non-null or the format asks for defaults. The interface getters return these fields directly.
 */
package app.parsers;

import app.model.User;
import app.model.UserProfile;
import app.notification.types.CarouselItemType;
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
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

public final class CarouselItem implements app.model.CarouselItem {

  /**
   * This is the only required element, and its bit is the first one the constructor checks.
   */
  public final CarouselItemType type;

  public final String description;

  public final String bannerSrc;

  public final UserParser.SerializedUser user;

  public final SerializedFeedItem feedItem;

  public final String tag;

  @Override
  public User getUser() {
    return this.feedItem;
  }

  @Override
  public CarouselItemType getItemType() {
    return this.type;
  }

  @Override
  public String getId() {
    return this.description;
  }

  @Override
  public String getTitle() {
    return this.tag;
  }

  @Override
  public String getSubtitle() {
    return this.bannerSrc;
  }

  @Override
  public UserProfile getProfile() {
    return this.user;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof CarouselItem) {
        CarouselItem that = (CarouselItem) other;
        if (Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.description, that.description) && Intrinsics.areEqual(this.bannerSrc, that.bannerSrc) && Intrinsics.areEqual(this.user, that.user) && Intrinsics.areEqual(this.feedItem, that.feedItem) && Intrinsics.areEqual(this.tag, that.tag)) {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    CarouselItemType type = this.type;
    // tagHash starts at 0, so the final null check only has to assign it when tag is present.
    int tagHash = 0;
    int typeHash;
    if (type != null) {
      typeHash = type.hashCode();
    } else {
      typeHash = 0;
    }

    // The byte 31 is promoted to int in the arithmetic below, so the multiplier stays 31.
    byte prime = 31;
    String text = this.description;
    int descriptionHash;
    if (text != null) {
      descriptionHash = text.hashCode();
    } else {
      descriptionHash = 0;
    }

    text = this.bannerSrc;
    int bannerHash;
    if (text != null) {
      bannerHash = text.hashCode();
    } else {
      bannerHash = 0;
    }

    UserParser.SerializedUser user = this.user;
    int userHash;
    if (user != null) {
      userHash = user.hashCode();
    } else {
      userHash = 0;
    }

    SerializedFeedItem feedItem = this.feedItem;
    int feedItemHash;
    if (feedItem != null) {
      feedItemHash = feedItem.hashCode();
    } else {
      feedItemHash = 0;
    }

    String tag = this.tag;
    if (tag != null) {
      tagHash = tag.hashCode();
    }

    // The six hashes are folded left to right, multiplying by 31 at each step. For example, if
    // type hashes to 1 and every other field is null, the result is 31^5 = 28629151. Int overflow
    // simply wraps.
    return ((((typeHash * prime + descriptionHash) * prime + bannerHash) * prime + userHash) * prime + feedItemHash) * prime + tagHash;
  }

  @Override
  public String toString() {
    return "SerializedCarouselItem(type=" + this.type + ", description=" + this.description + ", bannerSrc=" + this.bannerSrc + ", user=" + this.user + ", feedItem=" + this.feedItem + ", tag=" + this.tag + ")";
  }

  // Each bit of seenFlags marks an element that was present in the input.
  public CarouselItem(int seenFlags, CarouselItemType type, String description, String bannerSrc, UserParser.SerializedUser user, SerializedFeedItem feedItem, String tag) {
    // Only type is checked. Without bit 1, construction fails before any field is assigned.
    if ((seenFlags & 1) == 0) {
      throw new MissingFieldException("type");
    } else {
      this.type = type;
      // Bits 2, 4, 8, 16 and 32 map to elements 1 through 5. For example, input carrying only type
      // and tag gives seen = 1 | 32 = 33, which leaves description, bannerSrc, user and feedItem
      // null.
      if ((seenFlags & 2) != 0) {
        this.description = description;
      } else {
        this.description = null;
      }

      if ((seenFlags & 4) != 0) {
        this.bannerSrc = bannerSrc;
      } else {
        this.bannerSrc = null;
      }

      if ((seenFlags & 8) != 0) {
        this.user = user;
      } else {
        this.user = null;
      }

      if ((seenFlags & 16) != 0) {
        this.feedItem = feedItem;
      } else {
        this.feedItem = null;
      }

      if ((seenFlags & 32) != 0) {
        this.tag = tag;
      } else {
        this.tag = null;
      }

    }
  }

  public static final class CarouselItemSerializer implements GeneratedSerializer<CarouselItem> {
    public static final CarouselItemSerializer INSTANCE = new CarouselItemSerializer();

    public static final SerialDescriptor descriptor;

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, CarouselItem value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      Intrinsics.checkNotNullParameter(value, "self");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(desc, "serialDesc");
      // type is written unconditionally because the descriptor marks it as not optional.
      output.encodeSerializableElement(desc, 0, CarouselItemType.Serializer.INSTANCE, value.type);
      // null is the default for each optional field. A null value is skipped unless
      // shouldEncodeElementDefault asks for defaults, and a non-null value is always written. The
      // same pattern repeats for elements 2 to 5.
      if (!Intrinsics.areEqual(value.description, null) || output.shouldEncodeElementDefault(desc, 1)) {
        output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.description);
      }

      if (!Intrinsics.areEqual(value.bannerSrc, null) || output.shouldEncodeElementDefault(desc, 2)) {
        output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.bannerSrc);
      }

      if (!Intrinsics.areEqual(value.user, null) || output.shouldEncodeElementDefault(desc, 3)) {
        output.encodeNullableSerializableElement(desc, 3, UserParser.SerializedUser.UserSerializer.INSTANCE, value.user);
      }

      if (!Intrinsics.areEqual(value.feedItem, null) || output.shouldEncodeElementDefault(desc, 4)) {
        output.encodeNullableSerializableElement(desc, 4, SerializedFeedItem.SerializedFeedItemSerializer.INSTANCE, value.feedItem);
      }

      if (!Intrinsics.areEqual(value.tag, null) || output.shouldEncodeElementDefault(desc, 5)) {
        output.encodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, value.tag);
      }

      output.endStructure(desc);
    }

    @Override
    public CarouselItem deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor desc = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      // Decided once. Both branches must read the same indices with the same serializers, or the
      // two modes would build different objects.
      boolean decodeSequentially = input.decodeSequentially();
      CarouselItemType type = null;
      String description = null;
      String bannerSrc = null;
      UserParser.SerializedUser user = null;
      SerializedFeedItem feedItem = null;
      String tag = null;
      int seen;
      if (decodeSequentially) {
        // Fixed-order mode reads all six elements in descriptor order, using the nullable reads
        // for elements 1 to 5 and passing null as each previous value.
        type = (CarouselItemType) input.decodeSerializableElement(desc, 0, CarouselItemType.Serializer.INSTANCE, null);
        description = (String)input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, null);
        bannerSrc = (String)input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, null);
        user = (UserParser.SerializedUser)input.decodeNullableSerializableElement(desc, 3, UserParser.SerializedUser.UserSerializer.INSTANCE, null);
        feedItem = (SerializedFeedItem)input.decodeNullableSerializableElement(desc, 4, SerializedFeedItem.SerializedFeedItemSerializer.INSTANCE, null);
        tag = (String)input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, null);
        // All bits are set, so the type check passes and every value read is kept.
        seen = Integer.MAX_VALUE;
      } else {
        seen = 0;
        // The done flag lets -1 leave the loop. A plain break inside the switch would only leave
        // the switch.
        boolean done = false;

        int index;
        while(true) {
          index = input.decodeElementIndex(desc);
          switch(index) {
            case -1:
              done = true;
              break;
            case 0:
              // Each case passes the current local as the previous value, so a repeated key
              // reaches the decoder together with what was read before.
              type = input.decodeSerializableElement(desc, 0, CarouselItemType.Serializer.INSTANCE, type);
              seen |= 1;
              break;
            case 1:
              description = input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, description);
              seen |= 2;
              break;
            case 2:
              bannerSrc = input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, bannerSrc);
              seen |= 4;
              break;
            case 3:
              user = input.decodeNullableSerializableElement(desc, 3, UserParser.SerializedUser.UserSerializer.INSTANCE, user);
              seen |= 8;
              break;
            case 4:
              feedItem = input.decodeNullableSerializableElement(desc, 4, SerializedFeedItem.SerializedFeedItemSerializer.INSTANCE, feedItem);
              seen |= 16;
              break;
            case 5:
              tag = input.decodeNullableSerializableElement(desc, 5, StringSerializer.INSTANCE, tag);
              seen |= 32;
              break;
            // Any index above 5 lies outside the descriptor's six elements.
            default:
              throw new UnknownFieldException(index);
          }

          if (done) {
            break;
          }
        }
      }

      input.endStructure(desc);
      // The mask decides which of the read values survive. Elements never seen stay null both here
      // and in the constructor.
      return new CarouselItem(seen, type, description, bannerSrc, user, feedItem, tag);
    }

    @Override
    public KSerializer<?>[] typeParametersSerializers() {
      return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
      // The element order matches the descriptor. type's serializer is used as is, and the
      // serializer of each of the five optional elements is passed through the same wrapping call.
      return new KSerializer[]{CarouselItemType.Serializer.INSTANCE, w.a.a.a.w0.k.f.g1(StringSerializer.INSTANCE), w.a.a.a.w0.k.f.g1(StringSerializer.INSTANCE), w.a.a.a.w0.k.f.g1(UserParser.SerializedUser.UserSerializer.INSTANCE), w.a.a.a.w0.k.f.g1(SerializedFeedItem.SerializedFeedItemSerializer.INSTANCE), w.a.a.a.w0.k.f.g1(StringSerializer.INSTANCE)};
    }

    static {
      // Six elements, matching the six addElement calls that follow.
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.CarouselItemParser.SerializedCarouselItem", INSTANCE, 6);
      // Only type is registered with false. Elements 1 to 5 use true, marking them optional, which
      // matches the null fallbacks in the constructor.
      serialDesc.addElement("type", false);
      serialDesc.addElement("description", true);
      serialDesc.addElement("bannerSrc", true);
      serialDesc.addElement("user", true);
      serialDesc.addElement("feedItem", true);
      serialDesc.addElement("tag", true);
      descriptor = serialDesc;
    }
  }

}
