/*
 * Holds a user id and session token as an Identity and converts both through its nested
 * serializer. Both elements are required. The decoder collects them in any order into a bit mask,
 * and the mask constructor throws MissingFieldException for the first one missing, checking userId
 * before sessionToken. Encoding always writes both, and equals and hashCode compare both fields.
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

import app.model.Identity;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;


public final class SerializedLoggedUser implements Identity {
  @NotNull public final String userId;
  @NotNull public final String sessionToken;

  // Bit n of mask is set when element n was present in the decoded input.
  public SerializedLoggedUser(int mask, String id, String token) {
    // For example, input holding only userId gives mask 1, so this check passes and the bit-2
    // check throws for sessionToken.
    if ((mask & 1) == 0) {
      throw new MissingFieldException("userId");
    }
    else {
      this.userId = id;
    }

    if ((mask & 2) == 0) {
      throw new MissingFieldException("sessionToken");
    }
    else {
      this.sessionToken = token;
    }
  }

  /**
   * Builds a user directly from both values, with no presence checks.
   */
  public SerializedLoggedUser(@NotNull String id, @NotNull String token) {
    this.userId = id;
    this.sessionToken = token;
  }

  @Override
  @NotNull
  public String getDisplayName() {
    return this.userId;
  }

  /**
   * The Identity username slot carries the session token, and the display name carries the user
   * id.
   */
  @Override
  @NotNull
  public String getUsername() {
    return this.sessionToken;
  }

  /**
   * Stateless singleton. Its descriptor is set once in the static block below.
   */
  public static final class SerializedLoggedUserSerializer implements GeneratedSerializer {
    public static final SerializedLoggedUserSerializer INSTANCE =
            new SerializedLoggedUserSerializer();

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
      // One string serializer serves both indices, in descriptor order: userId, then sessionToken.
      KSerializer stringSerializer = StringSerializer.INSTANCE;
      return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    @NotNull
    public Object deserialize(@NotNull Decoder decoder) {
      String token;
      String id;
      int mask;
      CompositeDecoder input = decoder.beginStructure(descriptor);
      // If the format decodes sequentially, both elements are read in order. Otherwise indices are
      // requested until -1 ends the structure.
      if (!input.decodeSequentially()) {
        token = null;
        id = null;
        mask = 0;
        readLoop:
        while (true) {
          // A repeated element overwrites the earlier value, and its bit stays set.
          int index = input.decodeElementIndex(descriptor);
          switch (index) {
            case -1:
              break readLoop;
            case 0:
              id = input.decodeStringElement(descriptor, 0);
              mask |= 1;
              break;
            case 1:
              token = input.decodeStringElement(descriptor, 1);
              mask |= 2;
              break;
            default:
              // Any index other than 0 or 1 aborts decoding.
              throw new UnknownFieldException(index);
          }
        }
      }
      else {
        id = input.decodeStringElement(descriptor, 0);
        token = input.decodeStringElement(descriptor, 1);
        // Every element was read, so all presence bits are set.
        mask = Integer.MAX_VALUE;
      }
      // Closes the structure before construction, so a missing element throws after the input is
      // consumed.
      input.endStructure(descriptor);

      return new SerializedLoggedUser(mask, id, token);
    }

    @Override
    public void serialize(@NotNull Encoder encoder, @NotNull Object o) {
      SerializedLoggedUser value = (SerializedLoggedUser) o;
      SerialDescriptor desc = descriptor;
      CompositeEncoder output = encoder.beginStructure(desc);
      // Both elements are written unconditionally, since neither has a default to skip.
      output.encodeStringElement(desc, 0, value.userId);
      output.encodeStringElement(desc, 1, value.sessionToken);
      output.endStructure(desc);
    }

    @Override
    @NotNull
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    private SerializedLoggedUserSerializer() {
    }

    static {
      // Passing false marks each element as required, which agrees with the mask constructor's
      // checks.
      PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.mivolor.audacity.common.adaptors.models.SerializedLoggedUser", INSTANCE, 2);
      desc.addElement("userId", false);
      desc.addElement("sessionToken", false);
      descriptor = desc;
    }
  }

  @Override
  @NotNull
  public String toString() {
    return "SerializedLoggedUser(id=" + this.userId + ", token=" + this.sessionToken + ")";
  }

  @Override
  public int hashCode() {
    // Folds userId then sessionToken with multiplier 31, using the same two fields that equals
    // compares.
    return ((this.userId != null ? this.userId.hashCode() : 0) * 31
            + (this.sessionToken != null ? this.sessionToken.hashCode() : 0));
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this != other) {
      if (other instanceof SerializedLoggedUser) {
        SerializedLoggedUser user = (SerializedLoggedUser)other;
        if (Intrinsics.areEqual(this.userId, user.userId) && Intrinsics.areEqual(this.sessionToken,
                user.sessionToken)) {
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
