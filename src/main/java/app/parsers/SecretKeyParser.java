/*
 * Decodes a payload with one required string element named key into a SecretKey, which is exposed
 * as a Keyed.Valued whose value is that string. The parser passes the nested serializer to its
 * JsonDecoder superclass. The serializer reads the element by index or in fixed order, marks it in
 * a one-bit mask, and hands the mask to the constructor. The constructor throws
 * MissingFieldException when the mask lacks that bit. Encoding writes the string back as the only
 * element.
 */
package app.parsers;

import app.device.util.Keyed;
import app.serial.json.JsonDecoder;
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

public final class SecretKeyParser extends JsonDecoder<SecretKeyParser.SecretKey> {

  public SecretKeyParser() {
    // The superclass receives the shared serializer instance.
    super(SecretKey.SecretKeySerializer.INSTANCE);
  }

  public static final class SecretKey implements Keyed.Valued {

    public final String key;

    // Each bit of seenFlags marks an element that was present in the input.
    public SecretKey(int seenFlags, String key) {
      // Bit 1 stands for element 0. A payload without key leaves the mask at 0 and fails here
      // before the field is assigned.
      if ((seenFlags & 1) == 0) {
        throw new MissingFieldException("key");
      }
      this.key = key;
    }

    @Override
    public String getValue() {
      // Returns the stored key string directly.
      return this.key;
    }

    @Override
    public boolean equals(Object other) {
      if (this != other) {
        if (other instanceof SecretKey) {
          final SecretKey that = (SecretKey) other;
          if (Intrinsics.areEqual(this.key, that.key)) {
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
      String key = this.key;
      // A null key hashes as 0, matching equals, which treats two null keys as equal.
      return key != null ? key.hashCode() : 0;
    }

    @Override
    public String toString() {
      return "SecretKey(value=" + this.key + ")";
    }

    public static final class SecretKeySerializer implements GeneratedSerializer<SecretKey> {

      public static final SecretKeySerializer INSTANCE = new SecretKeySerializer();

      public static final SerialDescriptor descriptor;

      /**
       * @return serializable type descriptor
       */
      @Override
      public SerialDescriptor getDescriptor() {
        return descriptor;
      }

      /**
       * @param decoder decoder for an object from {@link SecretKey}
       * @return the decoded {@link SecretKey}
       */
      @Override
      public SecretKey deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(desc);
        String s;
        int seenFlags;
        // Without a fixed-order guarantee, elements are read by index until -1.
        if (!input.decodeSequentially()) {
          s = null;
          seenFlags = 0;

          elements:
          while(true) {
            int index = input.decodeElementIndex(desc);
            switch(index) {
              case -1:
                break elements;
              case 0:
                // Read as a plain string element, and the bit is set only after the read succeeds.
                s = input.decodeStringElement(desc, 0);
                seenFlags |= 1;
                break;
              // Only index 0 is defined. Any other index besides -1 fails with
              // UnknownFieldException.
              default:
                throw new UnknownFieldException(index);
            }
          }
        } else {
          // Fixed-order mode reads the one element without asking for its index.
          s = input.decodeStringElement(desc, 0);
          // All bits are set, so the constructor's presence check passes.
          seenFlags = Integer.MAX_VALUE;
        }

        // The structure is closed before the constructor checks the mask.
        input.endStructure(desc);
        return new SecretKey(seenFlags, s);
      }

      /**
       * @param encoder encoder for an object to {@link SecretKey}
       */
      @Override
      public void serialize(Encoder encoder, SecretKey value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor desc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(desc);
        Intrinsics.checkNotNullParameter(value, "self");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(desc, "serialDesc");
        // Written every time, because the element is not optional.
        output.encodeStringElement(desc, 0, value.key);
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
      @Override
      public KSerializer<?>[] childSerializers() {
        // A single string serializer, matching element 0 in the descriptor.
        return new KSerializer[]{StringSerializer.INSTANCE};
      }

      static {
        // The element count 1 matches the single addElement call below it.
        PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.SecretKeyParser.SecretKey", INSTANCE, 1);
        // false marks key as required, which is why the constructor demands bit 1.
        serialDesc.addElement("key", false);
        descriptor = serialDesc;
      }
    }

  }

}
