/*
 * Holds two version strings read from structured input by kotlinx.serialization and can write them
 * back out. The nested serializer reads the elements either in fixed order or by index. It records
 * each element it sees as one bit of an int mask and passes that mask to the constructor. The
 * constructor throws MissingFieldException when either element is absent. Element indices 0 and 1
 * in the serializer, bits 1 and 2 in the constructor, and the order of addElement calls in the
 * descriptor must all stay aligned.
 */
package app.parsers;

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

public final class AppVersions {

  public final String suggestedVersion;

  public final String mandatoryVersion;

  // Each bit of seenFlags marks an element that was present in the input.
  public AppVersions(int seenFlags, String suggestedVersion, String mandatoryVersion) {
    // Bit 1 stands for element 0. For example, input carrying only mandatoryVersion gives
    // seenFlags 2, and 2 & 1 is 0, so construction fails here before any field is set.
    if ((seenFlags & 1) == 0) {
      throw new MissingFieldException("suggestedVersion");
    }
    this.suggestedVersion = suggestedVersion;
    // Bit 2 stands for element 1. With both elements present the mask is 1 | 2 = 3, which passes
    // both checks.
    if ((seenFlags & 2) == 0) {
      throw new MissingFieldException("mandatoryVersion");
    }
    this.mandatoryVersion = mandatoryVersion;
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof AppVersions) {
        AppVersions that = (AppVersions) other;
        if (Intrinsics.areEqual(this.suggestedVersion, that.suggestedVersion) && Intrinsics.areEqual(this.mandatoryVersion, that.mandatoryVersion)) {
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
    // A null field hashes as 0, so an instance whose fields are both null still gets a hash.
    String field = this.suggestedVersion;
    int suggestedHash;
    if (field != null) {
      suggestedHash = field.hashCode();
    } else {
      suggestedHash = 0;
    }

    field = this.mandatoryVersion;
    int mandatoryHash;
    if (field != null) {
      mandatoryHash = field.hashCode();
    } else {
      mandatoryHash = 0;
    }

    // The two hashes combine with multiplier 31. For example, hashes 5 and 7 give 5 * 31 + 7 =
    // 162.
    return suggestedHash * 31 + mandatoryHash;
  }

  @Override
  public String toString() {
    return "SerializedAppVersions(suggestedVersion=" + this.suggestedVersion + ", mandatoryVersion=" + this.mandatoryVersion + ")";
  }

  public static final class AppVersionsSerializer implements GeneratedSerializer<AppVersions> {

    /**
     * One shared instance is used, and the static block below fills the descriptor once when the
     * class loads.
     */
    public static final AppVersionsSerializer INSTANCE = new AppVersionsSerializer();

    public static final SerialDescriptor descriptor;

    /**
     * @return serializable type descriptor
     */
    @Override public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    /**
     * @param decoder decoder for an object from {@link AppVersions}
     * @return the decoded {@link AppVersions}
     */
    @Override
    public AppVersions deserialize(Decoder decoder) {
      Intrinsics.checkNotNullParameter(decoder, "decoder");
      SerialDescriptor desc = getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      String suggestedVersion;
      String mandatoryVersion;
      int seenFlags;
      // When the decoder does not promise fixed order, elements arrive by index until -1 ends the
      // structure. They may therefore come in any order, and either may be missing.
      if (!input.decodeSequentially()) {
        suggestedVersion = null;
        mandatoryVersion = null;
        seenFlags = 0;
        elements:
        while(true) {
          // -1 ends the loop, and any index outside 0..1 fails with UnknownFieldException.
          int index = input.decodeElementIndex(desc);
          switch(index) {
            case -1:
              break elements;
            case 0:
              suggestedVersion = input.decodeStringElement(desc, 0);
              // The bit is set only after the string was read, so a failed read leaves the mask
              // unchanged.
              seenFlags |= 1;
              break;
            case 1:
              mandatoryVersion = input.decodeStringElement(desc, 1);
              seenFlags |= 2;
              break;
            default:
              throw new UnknownFieldException(index);
          }
        }
      } else {
        // Sequential mode reads both elements in descriptor order with no index lookup.
        suggestedVersion = input.decodeStringElement(desc, 0);
        mandatoryVersion = input.decodeStringElement(desc, 1);
        // All bits are set, so both presence checks in the constructor pass.
        seenFlags = Integer.MAX_VALUE;
      }

      // The structure is closed after the last element and before the object is built. A missing
      // element is therefore reported only after the input for this object has been consumed.
      input.endStructure(desc);
      return new AppVersions(seenFlags, suggestedVersion, mandatoryVersion);
    }

    /**
     * @param encoder encoder for an object to {@link AppVersions}
     */
    @Override
    public void serialize(Encoder encoder, AppVersions value) {
      Intrinsics.checkNotNullParameter(encoder, "encoder");
      Intrinsics.checkNotNullParameter(value, "value");
      SerialDescriptor desc = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      Intrinsics.checkNotNullParameter(value, "self");
      Intrinsics.checkNotNullParameter(output, "output");
      Intrinsics.checkNotNullParameter(desc, "serialDesc");
      // Both strings are written every time, in descriptor order, because neither element is
      // optional.
      output.encodeStringElement(desc, 0, value.suggestedVersion);
      output.encodeStringElement(desc, 1, value.mandatoryVersion);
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
      // The order matches the descriptor's element indices 0 and 1.
      return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    static {
      // The third argument is the element count, and it must equal the number of addElement calls
      // that follow.
      PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.parsers.AppVersionsParser.SerializedAppVersions", INSTANCE, 2);
      // false marks the element as not optional, which is why the constructor demands its bit.
      serialDesc.addElement("suggestedVersion", false);
      serialDesc.addElement("mandatoryVersion", false);
      descriptor = serialDesc;
    }
  }

}
