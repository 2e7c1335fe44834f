/*
 * Holds nine boolean flags plus an optional AppVersions value, and converts that model to and from
 * kotlinx.serialization structures through a serializer singleton. The parser's constructor hands
 * this singleton to JsonDecoder, so decoding input through the parser yields a
 * LocalFeatureFlagsModel. When decoding, the serializer reads the descriptor's ten optional
 * elements in whatever order the decoder reports them and records each one seen as a bit in a
 * mask. It then passes that mask to the model's mask constructor, so any element left out of the
 * input ends up false, or null for versions. When encoding, it leaves out each false flag unless
 * the encoder asks for default values.
 */
package app.featureflags.parser;

import app.featureflags.features.Feature;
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

public final class LocalFeatureFlagsModelParser
    extends JsonDecoder<LocalFeatureFlagsModelParser.LocalFeatureFlagsModel> {

  /**
   * Passes the shared serializer singleton to JsonDecoder; the descriptor and the element indices
   * that singleton relies on are fixed once, in its static block.
   */
  public LocalFeatureFlagsModelParser() {
    super(LocalFeatureFlagsModel.LocalFeatureFlagsModelSerializer.INSTANCE);
  }

  /**
   * Value object with final fields; the nine boolean getters satisfy Feature.BackingModel, and the
   * serializer below builds instances only through the mask constructor.
   */
  public static final class LocalFeatureFlagsModel implements Feature.BackingModel {

    /**
     * Descriptor element 9, presence bit 512; null when the element was missing from input or the
     * bit was clear.
     */
    public final AppVersions versions;
    /**
     * This flag and the eight after it match descriptor elements 0 through 8 in declaration order,
     * and each flag's presence bit is 1 shifted left by its index, so awesomeAds uses 1 and
     * onboardingReward uses 256.
     */
    public final boolean awesomeAds;
    public final boolean whatsNewSurvey;
    public final boolean watchedVideoSurvey;
    public final boolean reactedVideoSurvey;
    public final boolean pushNotifications;
    public final boolean stickersKeyboard;
    public final boolean cameraRoll;
    public final boolean dragDropSquads;
    public final boolean onboardingReward;

    /**
     * Produces the same state as decoding an input with no elements: every flag false and versions
     * null.
     */
    public LocalFeatureFlagsModel() {
      this.awesomeAds = false;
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
    public LocalFeatureFlagsModel(int mask, boolean awesomeAds, boolean whatsNewSurvey,
        boolean watchedVideoSurvey, boolean reactedVideoSurvey, boolean pushNotifications,
        boolean stickersKeyboard, boolean cameraRoll, boolean dragDropSquads,
        boolean onboardingReward, AppVersions appVersions) {
      // Worked example: mask 513 (bits 1 and 512) keeps the awesomeAds and appVersions arguments
      // and forces the other eight flags to false whatever values were passed. The sequential
      // decode path passes Integer.MAX_VALUE, so every argument is kept.
      if ((mask & 1) != 0) {
        this.awesomeAds = awesomeAds;
      } else {
        this.awesomeAds = false;
      }
      if ((mask & 2) != 0) {
        this.whatsNewSurvey = whatsNewSurvey;
      } else {
        this.whatsNewSurvey = false;
      }
      if ((mask & 4) != 0) {
        this.watchedVideoSurvey = watchedVideoSurvey;
      } else {
        this.watchedVideoSurvey = false;
      }
      if ((mask & 8) != 0) {
        this.reactedVideoSurvey = reactedVideoSurvey;
      } else {
        this.reactedVideoSurvey = false;
      }
      if ((mask & 16) != 0) {
        this.pushNotifications = pushNotifications;
      } else {
        this.pushNotifications = false;
      }
      if ((mask & 32) != 0) {
        this.stickersKeyboard = stickersKeyboard;
      } else {
        this.stickersKeyboard = false;
      }
      if ((mask & 64) != 0) {
        this.cameraRoll = cameraRoll;
      } else {
        this.cameraRoll = false;
      }
      if ((mask & 128) != 0) {
        this.dragDropSquads = dragDropSquads;
      } else {
        this.dragDropSquads = false;
      }
      if ((mask & 256) != 0) {
        this.onboardingReward = onboardingReward;
      } else {
        this.onboardingReward = false;
      }
      // A clear bit 512 drops any appVersions argument and stores null, even when a non-null value
      // was passed.
      if ((mask & 512) != 0) {
        this.versions = appVersions;
      } else {
        this.versions = null;
      }
    }

    /**
     * The getters return the stored fields unchanged, so a flag that was missing from the decoded
     * input reads as false here.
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

    @Override
    public boolean getAwesomeAds() {
      return this.awesomeAds;
    }

    @Override
    public boolean equals(Object o) {
      // Identity returns true at once. Otherwise the other object must be a LocalFeatureFlagsModel
      // whose nine flags are equal and whose versions passes the k.a check against this one's.
      if (this != o) {
        if (o instanceof LocalFeatureFlagsModel) {
          LocalFeatureFlagsModel other = (LocalFeatureFlagsModel) o;
          if (awesomeAds == other.awesomeAds && whatsNewSurvey == other.whatsNewSurvey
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
      // Folds the flags in field order as 0 or 1, multiplying by 31 after each, then adds the
      // versions hash, or 0 for null. With only onboardingReward true and versions null the result
      // is 31; with every flag false and versions null it is 0. Large totals wrap around in int
      // arithmetic.
      int result = (this.awesomeAds ? 1 : 0) * 31;
      result = (result + (this.whatsNewSurvey ? 1 : 0)) * 31;
      result = (result + (this.watchedVideoSurvey ? 1 : 0)) * 31;
      result = (result + (this.reactedVideoSurvey ? 1 : 0)) * 31;
      result = (result + (this.pushNotifications ? 1 : 0)) * 31;
      result = (result + (this.stickersKeyboard ? 1 : 0)) * 31;
      result = (result + (this.cameraRoll ? 1 : 0)) * 31;
      result = (result + (this.dragDropSquads ? 1 : 0)) * 31;
      result = (result + (this.onboardingReward ? 1 : 0)) * 31;
      AppVersions appVersions = this.versions;
      return result + (appVersions != null ? appVersions.hashCode() : 0);
    }

    @Override
    public String toString() {
      // Prints every field in descriptor order, and a null versions appears as the text null.
      StringBuilder s = new StringBuilder("SerialisedBackingModel(awesomeAds=");
      s.append(this.awesomeAds);
      s.append(", whatsNewSurvey=");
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
     * Converts the model to and from the ten-element descriptor. The indices used in
     * childSerializers, serialize and deserialize must all agree with the order of the addElement
     * calls, or values land in the wrong fields.
     */
    public static final class LocalFeatureFlagsModelSerializer implements GeneratedSerializer {

      /**
       * Declared before the static block, so INSTANCE already exists when the block passes it to
       * the descriptor constructor.
       */
      public static final LocalFeatureFlagsModelSerializer INSTANCE =
          new LocalFeatureFlagsModelSerializer();
      public static final SerialDescriptor descriptor;

      static {
        // The element count of 10 must equal the number of addElement calls that follow and the
        // length of the childSerializers array.
        PluginGeneratedSerialDescriptor qVar = new PluginGeneratedSerialDescriptor(
            "com.mivolor.audacity.common.adaptors.parsers.features.LocalFeatureFlagsModelParser.SerialisedBackingModel",
            INSTANCE, 10);
        // The true argument marks each element optional, so an input that leaves it out decodes
        // without error and the model falls back to false or null.
        qVar.addElement("awesomeAds", true);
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
        // Array slots follow descriptor indices: slots 0 to 8 hold the boolean serializer, and
        // slot 9 holds the AppVersions serializer after it has been passed through g1.
        KSerializer[] serializers = new KSerializer[10];
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        serializers[0] = booleanSerializer;
        serializers[1] = booleanSerializer;
        serializers[2] = booleanSerializer;
        serializers[3] = booleanSerializer;
        serializers[4] = booleanSerializer;
        serializers[5] = booleanSerializer;
        serializers[6] = booleanSerializer;
        serializers[7] = booleanSerializer;
        serializers[8] = booleanSerializer;
        serializers[9] = w.a.a.a.w0.k.f.g1(AppVersions.AppVersionsSerializer.INSTANCE);
        return serializers;
      }

      @Override
      public KSerializer<?>[] typeParametersSerializers() {
        // The model declares no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
      }

      @Override
      public void serialize(Encoder encoder, Object o) {
        // The cast throws ClassCastException for any object of another type; each k.e call
        // receives an argument together with its parameter name.
        LocalFeatureFlagsModel t = (LocalFeatureFlagsModel) o;
        k.e(encoder, "encoder");
        k.e(t, "value");
        SerialDescriptor serialDesc = descriptor;
        // Every element must be written between this beginStructure and the endStructure call at
        // the end of the method.
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        k.e(t, "self");
        k.e(output, "output");
        k.e(serialDesc, "serialDesc");
        // Writes a flag when it is true or when the encoder asks for defaults; otherwise the false
        // flag is left out, and deserialize later restores it as false because its mask bit stays
        // clear.
        if (t.awesomeAds || output.shouldEncodeElementDefault(serialDesc, 0)) {
          output.encodeBooleanElement(serialDesc, 0, t.awesomeAds);
        }
        if (t.whatsNewSurvey || output.shouldEncodeElementDefault(serialDesc, 1)) {
          output.encodeBooleanElement(serialDesc, 1, t.whatsNewSurvey);
        }
        if (t.watchedVideoSurvey || output.shouldEncodeElementDefault(serialDesc, 2)) {
          output.encodeBooleanElement(serialDesc, 2, t.watchedVideoSurvey);
        }
        if (t.reactedVideoSurvey || output.shouldEncodeElementDefault(serialDesc, 3)) {
          output.encodeBooleanElement(serialDesc, 3, t.reactedVideoSurvey);
        }
        if (t.pushNotifications || output.shouldEncodeElementDefault(serialDesc, 4)) {
          output.encodeBooleanElement(serialDesc, 4, t.pushNotifications);
        }
        if (t.stickersKeyboard || output.shouldEncodeElementDefault(serialDesc, 5)) {
          output.encodeBooleanElement(serialDesc, 5, t.stickersKeyboard);
        }
        if (t.cameraRoll || output.shouldEncodeElementDefault(serialDesc, 6)) {
          output.encodeBooleanElement(serialDesc, 6, t.cameraRoll);
        }
        if (t.dragDropSquads || output.shouldEncodeElementDefault(serialDesc, 7)) {
          output.encodeBooleanElement(serialDesc, 7, t.dragDropSquads);
        }
        if (t.onboardingReward || output.shouldEncodeElementDefault(serialDesc, 8)) {
          output.encodeBooleanElement(serialDesc, 8, t.onboardingReward);
        }
        // Writes element 9 when the k.a check against null fails or when the encoder asks for
        // defaults; the nullable element call accepts a null versions in the latter case.
        if ((!k.a(t.versions, null)) || output.shouldEncodeElementDefault(serialDesc, 9)) {
          output.encodeNullableSerializableElement(serialDesc, 9, AppVersions.AppVersionsSerializer.INSTANCE, t.versions);
        }
        output.endStructure(serialDesc);
      }

      @Override
      public Object deserialize(Decoder decoder) {
        boolean awesomeAds;
        boolean whatsNewSurvey;
        boolean watchedVideoSurvey;
        boolean reactedVideoSurvey;
        boolean pushNotifications;
        boolean stickersKeyboard;
        boolean cameraRoll;
        boolean dragDropSquads;
        boolean onboardingReward;
        AppVersions appVersions;
        // Bit n set means element n was read. The model constructor uses the mask to decide which
        // locals to keep and which to replace with defaults.
        int mask = 0;
        k.e(decoder, "decoder");
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // The decoder chooses the path; the two branches differ in how they learn which elements
        // are present.
        if (input.decodeSequentially()) {
          // Sequential decoding: every element arrives in declaration order.
          awesomeAds = input.decodeBooleanElement(serialDesc, 0);
          whatsNewSurvey = input.decodeBooleanElement(serialDesc, 1);
          watchedVideoSurvey = input.decodeBooleanElement(serialDesc, 2);
          reactedVideoSurvey = input.decodeBooleanElement(serialDesc, 3);
          pushNotifications = input.decodeBooleanElement(serialDesc, 4);
          stickersKeyboard = input.decodeBooleanElement(serialDesc, 5);
          cameraRoll = input.decodeBooleanElement(serialDesc, 6);
          dragDropSquads = input.decodeBooleanElement(serialDesc, 7);
          onboardingReward = input.decodeBooleanElement(serialDesc, 8);
          appVersions = input.decodeNullableSerializableElement(serialDesc, 9, AppVersions.AppVersionsSerializer.INSTANCE, null);
          // Every bit is set, so the constructor keeps all ten decoded values, including a null
          // versions.
          mask = Integer.MAX_VALUE;
        } else {
          // These defaults stay in place until their element is read, and they match what the
          // constructor stores for any clear bit.
          appVersions = null;
          awesomeAds = false;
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
            // An index of -1 ends the loop. Any index outside 0 to 9 reaches the default case and
            // throws UnknownFieldException, which aborts the decode before endStructure runs.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
              case -1:
                break readLoop;
              // If an element appears twice, the later value overwrites the earlier one and its
              // bit is simply set again.
              case 0:
                awesomeAds = input.decodeBooleanElement(serialDesc, 0);
                mask |= 1;
                break;
              case 1:
                whatsNewSurvey = input.decodeBooleanElement(serialDesc, 1);
                mask |= 2;
                break;
              case 2:
                watchedVideoSurvey = input.decodeBooleanElement(serialDesc, 2);
                mask |= 4;
                break;
              case 3:
                reactedVideoSurvey = input.decodeBooleanElement(serialDesc, 3);
                mask |= 8;
                break;
              case 4:
                pushNotifications = input.decodeBooleanElement(serialDesc, 4);
                mask |= 16;
                break;
              case 5:
                stickersKeyboard = input.decodeBooleanElement(serialDesc, 5);
                mask |= 32;
                break;
              case 6:
                cameraRoll = input.decodeBooleanElement(serialDesc, 6);
                mask |= 64;
                break;
              case 7:
                dragDropSquads = input.decodeBooleanElement(serialDesc, 7);
                mask |= 128;
                break;
              case 8:
                onboardingReward = input.decodeBooleanElement(serialDesc, 8);
                mask |= 256;
                break;
              case 9:
                // Passes the versions value decoded so far as the old value, so a repeated element
                // sees the earlier result; on the first read that value is null.
                appVersions = input.decodeNullableSerializableElement(serialDesc, 9, AppVersions.AppVersionsSerializer.INSTANCE,
                    appVersions);
                mask |= 512;
                break;
              default:
                throw new UnknownFieldException(index);
            }
          }
        }
        // Runs only after the loop ends normally; the model is then built from the locals and the
        // accumulated mask.
        input.endStructure(serialDesc);
        return new LocalFeatureFlagsModel(mask, awesomeAds, whatsNewSurvey, watchedVideoSurvey,
            reactedVideoSurvey, pushNotifications, stickersKeyboard, cameraRoll, dragDropSquads,
            onboardingReward, appVersions);
      }
    }
  }
}
