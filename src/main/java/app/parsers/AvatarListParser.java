/*
 * Decodes a payload holding one required list of sticker records into an AvatarList, which is
 * exposed as an item collection. The parser passes the nested serializer to its JsonDecoder
 * superclass. That serializer reads the list through an ArrayListSerializer wrapping the sticker
 * serializer and tracks whether the element was seen in a one-bit mask. The constructor rejects
 * input lacking the list with MissingFieldException. Encoding writes the same single element back.
 */
package app.parsers;

import app.model.ItemCollection;
import app.models.serialized.SerializedSticker;
import app.serial.json.JsonDecoder;
import java.util.List;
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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

public final class AvatarListParser extends JsonDecoder<AvatarListParser.AvatarList> {

  public AvatarListParser() {
    // The superclass receives the shared serializer instance, and nothing else is set up here.
    super(AvatarList.AvatarListSerializer.INSTANCE);
  }

  public static final class AvatarList implements ItemCollection {

    public final List<SerializedSticker> stickers;

    // Each bit of seenFlags marks an element that was present in the input.
    public AvatarList(int seenFlags, List stickers) {
      // Bit 1 stands for element 0, the stickers list. A payload without it leaves seenFlags at 0
      // and is rejected. A list that is present but empty still sets the bit and is accepted.
      if ((seenFlags & 1) == 0) {
        throw new MissingFieldException("stickers");
      }
      this.stickers = stickers;
    }

    @Override
    public List<SerializedSticker> getItems() {
      // Returns the same list reference held in the field.
      return this.stickers;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof AvatarList) {
          AvatarList that = (AvatarList) other;
          if (Intrinsics.areEqual(this.stickers, that.stickers)) {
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
      List<SerializedSticker> stickers = this.stickers;
      int hash;
      if (stickers != null) {
        // The hash depends only on the list, matching equals, which compares only the lists.
        hash = stickers.hashCode();
      } else {
        hash = 0;
      }

      return hash;
    }

    @Override
    public String toString() {
      return "SerializadAvatarList(avatars=" + this.stickers + ")";
    }

    public static final class AvatarListSerializer implements GeneratedSerializer<AvatarList> {

      public static final AvatarListSerializer INSTANCE = new AvatarListSerializer();

      public static final SerialDescriptor descriptor;

      /**
       * @return serializable type descriptor
       */
      @Override public SerialDescriptor getDescriptor() {
        return descriptor;
      }

      /**
       * @param decoder decoder for an object from {@link AvatarList}
       * @return the decoded {@link AvatarList}
       */
      @Override
      public AvatarList deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        // Asked once up front, and the answer picks between the fixed-order read and the indexed
        // loop below.
        boolean decodeSequentially = input.decodeSequentially();
        List sticker = null;
        int seenFlags;
        if (decodeSequentially) {
          // In fixed-order mode nothing was read before, so null is passed as the previous value.
          sticker = (List)input.decodeSerializableElement(desc, 0, new ArrayListSerializer(SerializedSticker.SerializedStickerSerializer.INSTANCE), null);
          // All bits are set, so the constructor's presence check passes.
          seenFlags = Integer.MAX_VALUE;
        } else {
          seenFlags = 0;

          while(true) {
            int index = input.decodeElementIndex(desc);
            if (index == -1) {
              break;
            }

            // Only index 0 exists. Any other index besides -1 ends decoding with
            // UnknownFieldException.
            if (index != 0) {
              throw new UnknownFieldException(index);
            }

            // The list read so far is passed as the previous value, so a repeated stickers key
            // reaches the decoder together with the earlier result.
            sticker = (List)input.decodeSerializableElement(desc, 0, new ArrayListSerializer(SerializedSticker.SerializedStickerSerializer.INSTANCE), sticker);
            seenFlags |= 1;
          }
        }

        // The structure is closed in both modes before the constructor checks the mask.
        input.endStructure(desc);
        return new AvatarList(seenFlags, sticker);
      }

      /**
       * @param encoder encoder for an object to {@link AvatarList}
       */
      @Override public void serialize(Encoder encoder, AvatarList value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        Intrinsics.checkNotNullParameter(value, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(desc, "serialDesc");
        // The list is written every time, with no default check, because the element is required.
        output.encodeSerializableElement(desc, 0, new ArrayListSerializer(SerializedSticker.SerializedStickerSerializer.INSTANCE), value.stickers);
        output.endStructure(desc);
      }

      /**
       * @return an empty array, as this type has no type parameters
       */
      @Override
      public KSerializer<?>[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      /**
       * Return an array of serializers for this object.
       *
       * @return the serializers of component parts of this object
       */
      @Override public KSerializer<?>[] childSerializers() {
        // A new list serializer is built on each call. It wraps the same sticker serializer that
        // deserialize and serialize use, so the reported child matches what is actually read and
        // written.
        return new KSerializer[]{(new ArrayListSerializer(SerializedSticker.SerializedStickerSerializer.INSTANCE))};
      }

      static {
        // The element count 1 matches the single addElement call below it.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.AvatarListParser.SerializadAvatarList", INSTANCE, 1);
        serialDesc.addElement("stickers", false);
        descriptor = serialDesc;
      }
    }

  }

}
