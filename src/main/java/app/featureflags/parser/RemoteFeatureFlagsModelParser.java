/*
 * Holds eight boolean flags plus an optional AppVersions value, and converts that model to and
 * from kotlinx.serialization structures. The model implements CommonFeature.BackingModel,
 * including a getter for versions. The parser's constructor gives JsonDecoder the serializer
 * singleton, whose nine-element descriptor fixes the index of every field. Decoding collects
 * present elements into a bit mask that the mask constructor uses to keep the values read and
 * reset the rest to false or null. Encoding omits false flags unless the encoder asks for
 * defaults.
 */
package app.featureflags.parser;

import app.featureflags.features.CommonFeature;
import app.parsers.AppVersions;
import app.serial.json.JsonDecoder;

import kotlinx.serialization.KSerializer;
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

import w.z.c.k;

public final class RemoteFeatureFlagsModelParser
    extends JsonDecoder<RemoteFeatureFlagsModelParser.RemoteFeatureFlagsModel> {

  /**
   * Supplies JsonDecoder with the serializer singleton, so decoded results are
   * RemoteFeatureFlagsModel instances.
   */
  public RemoteFeatureFlagsModelParser() {
    super(RemoteFeatureFlagsModel.RemoteFeatureFlagsModelSerializer.INSTANCE);
  }

  /**
   * Value object with final fields; the getters fulfil CommonFeature.BackingModel, and the
   * serializer creates instances only through the mask constructor.
   */
  public static final class RemoteFeatureFlagsModel implements CommonFeature.BackingModel {

    /**
     * Descriptor element 8, presence bit 256; stays null if that element was not decoded.
     */
    public final AppVersions versions;
    /**
     * This flag and the seven after it follow descriptor elements 0 to 7 in order, so the presence
     * bits run from 1 for whatsNewSurvey to 128 for onboardingReward.
     */
    public final boolean whatsNewSurvey;
    public final boolean watchedVideoSurvey;
    public final boolean reactedVideoSurvey;
    public final boolean pushNotifications;
    public final boolean stickersKeyboard;
    public final boolean cameraRoll;
    public final boolean dragDropSquads;
    public final boolean onboardingReward;

    /**
     * Gives the same state that decoding an input with no elements yields.
     */
    public RemoteFeatureFlagsModel() {
      this.whatsNewSurvey = false;
      this.watchedVideoSurvey = false;
      this.reactedVideoSurvey = false;
      this.pushNotifications = false;
      this.stickersKeyboard = false;
      this.cameraRoll = false;
      this.dragDropSquads = false;
      this.onboardingReward = false;
      this.versions = null;
    }

    // Bit n of mask marks element n as present; absent elements keep their defaults.
    public RemoteFeatureFlagsModel(int mask, boolean whatsNewSurvey, boolean watchedVideoSurvey,
        boolean reactedVideoSurvey, boolean pushNotifications, boolean stickersKeyboard,
        boolean cameraRoll, boolean dragDropSquads, boolean onboardingReward,
        AppVersions appVersions) {
      // Worked example: mask 257 (bits 1 and 256) keeps whatsNewSurvey and appVersions and sets
      // the other seven flags to false. Sequential decoding passes Integer.MAX_VALUE, so every
      // argument is kept.
      if ((mask & 1) != 0) {
        this.whatsNewSurvey = whatsNewSurvey;
      } else {
        this.whatsNewSurvey = false;
      }
      if ((mask & 2) != 0) {
        this.watchedVideoSurvey = watchedVideoSurvey;
      } else {
        this.watchedVideoSurvey = false;
      }
      if ((mask & 4) != 0) {
        this.reactedVideoSurvey = reactedVideoSurvey;
      } else {
        this.reactedVideoSurvey = false;
      }
      if ((mask & 8) != 0) {
        this.pushNotifications = pushNotifications;
      } else {
        this.pushNotifications = false;
      }
      if ((mask & 16) != 0) {
        this.stickersKeyboard = stickersKeyboard;
      } else {
        this.stickersKeyboard = false;
      }
      if ((mask & 32) != 0) {
        this.cameraRoll = cameraRoll;
      } else {
        this.cameraRoll = false;
      }
      if ((mask & 64) != 0) {
        this.dragDropSquads = dragDropSquads;
      } else {
        this.dragDropSquads = false;
      }
      if ((mask & 128) != 0) {
        this.onboardingReward = onboardingReward;
      } else {
        this.onboardingReward = false;
      }
      // Without bit 256, any appVersions argument is discarded and versions becomes null.
      if ((mask & 256) != 0) {
        this.versions = appVersions;
      } else {
        this.versions = null;
      }
    }

    /**
     * Each getter returns its field as stored; a flag missing from the input reads as false.
     */
    @Override
    public boolean getWhatsNewSurvey() {
      return this.whatsNewSurvey;
    }

    @Override
    public boolean getWatchedVideoSurvey() {
      return this.watchedVideoSurvey;
    }

    @Override
    public boolean getReactedVideoSurvey() {
      return this.reactedVideoSurvey;
    }

    @Override
    public boolean getPushNotifications() {
      return this.pushNotifications;
    }

    @Override
    public boolean getStickersKeyboard() {
      return this.stickersKeyboard;
    }

    @Override
    public boolean getCameraRoll() {
      return this.cameraRoll;
    }

    @Override
    public boolean getDragDropSquads() {
      return this.dragDropSquads;
    }

    @Override
    public boolean getOnboardingReward() {
      return this.onboardingReward;
    }

    /**
     * Returns null when versions was absent or explicitly null in the input.
     */
    @Override
    public AppVersions getVersions() {
      return this.versions;
    }

    @Override
    public boolean equals(Object o) {
      // The same object is equal at once. Otherwise equality needs the same class, matching flags
      // and a passing k.a check on versions.
      if (this != o) {
        if (o instanceof RemoteFeatureFlagsModel) {
          RemoteFeatureFlagsModel other = (RemoteFeatureFlagsModel) o;
          if (whatsNewSurvey == other.whatsNewSurvey
              && watchedVideoSurvey == other.watchedVideoSurvey
              && reactedVideoSurvey == other.reactedVideoSurvey
              && pushNotifications == other.pushNotifications
              && stickersKeyboard == other.stickersKeyboard && cameraRoll == other.cameraRoll
              && dragDropSquads == other.dragDropSquads
              && onboardingReward == other.onboardingReward && k.a(versions, other.versions)) {
            return true;
          }
        }
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Combines the flags in field order as 0 or 1, multiplying by 31 after each, then adds the
      // versions hash, or 0 for null; only onboardingReward true with versions null yields 31.
      int result = (this.whatsNewSurvey ? 1 : 0) * 31;
      result = (result + (this.watchedVideoSurvey ? 1 : 0)) * 31;
      result = (result + (this.reactedVideoSurvey ? 1 : 0)) * 31;
      result = (result + (this.pushNotifications ? 1 : 0)) * 31;
      result = (result + (this.stickersKeyboard ? 1 : 0)) * 31;
      result = (result + (this.cameraRoll ? 1 : 0)) * 31;
      result = (result + (this.dragDropSquads ? 1 : 0)) * 31;
      result = (result + (this.onboardingReward ? 1 : 0)) * 31;
      AppVersions appVersions = this.versions;
      result += appVersions != null ? appVersions.hashCode() : 0;
      return result;
    }

    @Override
    public String toString() {
      // Lists the fields in descriptor order; a null versions prints as null.
      StringBuilder s = new StringBuilder("SerialisedBackingModel(whatsNewSurvey=");
      s.append(this.whatsNewSurvey);
      s.append(", watchedVideoSurvey=");
      s.append(this.watchedVideoSurvey);
      s.append(", reactedVideoSurvey=");
      s.append(this.reactedVideoSurvey);
      s.append(", pushNotifications=");
      s.append(this.pushNotifications);
      s.append(", stickersKeyboard=");
      s.append(this.stickersKeyboard);
      s.append(", cameraRoll=");
      s.append(this.cameraRoll);
      s.append(", dragDropSquads=");
      s.append(this.dragDropSquads);
      s.append(", onboardingReward=");
      s.append(this.onboardingReward);
      s.append(", versions=");
      s.append(this.versions);
      s.append(")");
      return s.toString();
    }

    /**
     * Converts the model to and from the nine-element descriptor; indices 0 to 8 in
     * childSerializers, serialize and deserialize must match the order of the addElement calls.
     */
    public static final class RemoteFeatureFlagsModelSerializer implements GeneratedSerializer {

      /**
       * Initialised before the static block, so the descriptor constructor receives the existing
       * instance.
       */
      public static final RemoteFeatureFlagsModelSerializer INSTANCE =
          new RemoteFeatureFlagsModelSerializer();
      public static final SerialDescriptor descriptor;

      static {
        // The count of 9 matches the nine addElement calls and the nine slots of childSerializers.
        PluginGeneratedSerialDescriptor qVar = new PluginGeneratedSerialDescriptor(
            "com.mivolor.audacity.common.adaptors.parsers.features.RemoteFeatureFlagsModelParser.SerialisedBackingModel",
            INSTANCE, 9);
        // Each element is registered as optional, so decoding an input that omits it does not fail
        // and the field takes its default.
        qVar.addElement("whatsNewSurvey", true);
        qVar.addElement("watchedVideoSurvey", true);
        qVar.addElement("reactedVideoSurvey", true);
        qVar.addElement("pushNotifications", true);
        qVar.addElement("stickersKeyboard", true);
        qVar.addElement("cameraRoll", true);
        qVar.addElement("dragDropSquads", true);
        qVar.addElement("onboardingReward", true);
        qVar.addElement("versions", true);
        descriptor = qVar;
      }

      @Override
      public SerialDescriptor getDescriptor() {
        return descriptor;
      }

      @Override
      public KSerializer<?>[] childSerializers() {
        // Slots 0 to 7 hold the boolean serializer and slot 8 holds the AppVersions serializer
        // after it has been passed through g1, following descriptor order.
        KSerializer[] serializers = new KSerializer[9];
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        serializers[0] = booleanSerializer;
        serializers[1] = booleanSerializer;
        serializers[2] = booleanSerializer;
        serializers[3] = booleanSerializer;
        serializers[4] = booleanSerializer;
        serializers[5] = booleanSerializer;
        serializers[6] = booleanSerializer;
        serializers[7] = booleanSerializer;
        serializers[8] = w.a.a.a.w0.k.f.g1(AppVersions.AppVersionsSerializer.INSTANCE);
        return serializers;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object o) {
        // A non-RemoteFeatureFlagsModel argument fails the cast with ClassCastException.
        RemoteFeatureFlagsModel t = (RemoteFeatureFlagsModel) o;
        k.e(encoder, "encoder");
        k.e(t, "value");
        SerialDescriptor serialDesc = descriptor;
        // All elements are written inside this structure, which endStructure closes at the end of
        // the method.
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        k.e(t, "self");
        k.e(output, "output");
        k.e(serialDesc, "serialDesc");
        // A true flag is always written; a false one is written only when the encoder asks for
        // defaults, and otherwise decoding restores it as false.
        if (t.whatsNewSurvey || output.shouldEncodeElementDefault(serialDesc, 0)) {
          output.encodeBooleanElement(serialDesc, 0, t.whatsNewSurvey);
        }
        if (t.watchedVideoSurvey || output.shouldEncodeElementDefault(serialDesc, 1)) {
          output.encodeBooleanElement(serialDesc, 1, t.watchedVideoSurvey);
        }
        if (t.reactedVideoSurvey || output.shouldEncodeElementDefault(serialDesc, 2)) {
          output.encodeBooleanElement(serialDesc, 2, t.reactedVideoSurvey);
        }
        if (t.pushNotifications || output.shouldEncodeElementDefault(serialDesc, 3)) {
          output.encodeBooleanElement(serialDesc, 3, t.pushNotifications);
        }
        if (t.stickersKeyboard || output.shouldEncodeElementDefault(serialDesc, 4)) {
          output.encodeBooleanElement(serialDesc, 4, t.stickersKeyboard);
        }
        if (t.cameraRoll || output.shouldEncodeElementDefault(serialDesc, 5)) {
          output.encodeBooleanElement(serialDesc, 5, t.cameraRoll);
        }
        if (t.dragDropSquads || output.shouldEncodeElementDefault(serialDesc, 6)) {
          output.encodeBooleanElement(serialDesc, 6, t.dragDropSquads);
        }
        if (t.onboardingReward || output.shouldEncodeElementDefault(serialDesc, 7)) {
          output.encodeBooleanElement(serialDesc, 7, t.onboardingReward);
        }
        // Element 8 is written when the k.a check of versions against null fails or when defaults
        // are requested; the nullable call allows a null value through.
        if ((!k.a(t.versions, null)) || output.shouldEncodeElementDefault(serialDesc, 8)) {
          output.encodeNullableSerializableElement(serialDesc, 8, AppVersions.AppVersionsSerializer.INSTANCE, t.versions);
        }
        output.endStructure(serialDesc);
      }

      @Override
      public Object deserialize(Decoder decoder) {
        boolean whatsNewSurvey;
        boolean watchedVideoSurvey;
        boolean reactedVideoSurvey;
        boolean pushNotifications;
        boolean stickersKeyboard;
        boolean cameraRoll;
        boolean dragDropSquads;
        boolean onboardingReward;
        AppVersions appVersions;
        // Collects the bit of each element read; the constructor keeps only the locals whose bits
        // are set.
        int mask = 0;
        k.e(decoder, "decoder");
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // The decoder decides between in-order reading and index-driven reading.
        if (input.decodeSequentially()) {
          // Sequential decoding: every element arrives in declaration order.
          whatsNewSurvey = input.decodeBooleanElement(serialDesc, 0);
          watchedVideoSurvey = input.decodeBooleanElement(serialDesc, 1);
          reactedVideoSurvey = input.decodeBooleanElement(serialDesc, 2);
          pushNotifications = input.decodeBooleanElement(serialDesc, 3);
          stickersKeyboard = input.decodeBooleanElement(serialDesc, 4);
          cameraRoll = input.decodeBooleanElement(serialDesc, 5);
          dragDropSquads = input.decodeBooleanElement(serialDesc, 6);
          onboardingReward = input.decodeBooleanElement(serialDesc, 7);
          appVersions = input.decodeNullableSerializableElement(serialDesc, 8, AppVersions.AppVersionsSerializer.INSTANCE, null);
          // Setting all bits keeps every value just read, including a null versions.
          mask = Integer.MAX_VALUE;
        } else {
          // These placeholders survive for elements never seen, and the constructor would store
          // the same defaults anyway.
          appVersions = null;
          whatsNewSurvey = false;
          watchedVideoSurvey = false;
          reactedVideoSurvey = false;
          pushNotifications = false;
          stickersKeyboard = false;
          cameraRoll = false;
          dragDropSquads = false;
          onboardingReward = false;
          readLoop:
          while (true) {
            // An index of -1 ends decoding; an index outside 0 to 8 throws UnknownFieldException
            // in the default case and abandons the structure.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
              case -1:
                break readLoop;
              // A duplicate element replaces the earlier value, and setting its bit again changes
              // nothing.
              case 0:
                whatsNewSurvey = input.decodeBooleanElement(serialDesc, 0);
                mask |= 1;
                break;
              case 1:
                watchedVideoSurvey = input.decodeBooleanElement(serialDesc, 1);
                mask |= 2;
                break;
              case 2:
                reactedVideoSurvey = input.decodeBooleanElement(serialDesc, 2);
                mask |= 4;
                break;
              case 3:
                pushNotifications = input.decodeBooleanElement(serialDesc, 3);
                mask |= 8;
                break;
              case 4:
                stickersKeyboard = input.decodeBooleanElement(serialDesc, 4);
                mask |= 16;
                break;
              case 5:
                cameraRoll = input.decodeBooleanElement(serialDesc, 5);
                mask |= 32;
                break;
              case 6:
                dragDropSquads = input.decodeBooleanElement(serialDesc, 6);
                mask |= 64;
                break;
              case 7:
                onboardingReward = input.decodeBooleanElement(serialDesc, 7);
                mask |= 128;
                break;
              case 8:
                // The previously decoded versions, null on the first read, is passed as the old
                // value for a repeated element.
                appVersions = input.decodeNullableSerializableElement(serialDesc, 8, AppVersions.AppVersionsSerializer.INSTANCE,
                    appVersions);
                mask |= 256;
                break;
              default:
                throw new UnknownFieldException(index);
            }
          }
        }
        // Reached only after a normal loop exit; the model is then assembled from the locals and
        // the mask.
        input.endStructure(serialDesc);
        return new RemoteFeatureFlagsModel(mask, whatsNewSurvey, watchedVideoSurvey,
            reactedVideoSurvey, pushNotifications, stickersKeyboard, cameraRoll, dragDropSquads,
            onboardingReward, appVersions);
      }
    }
  }
}
