package app.featureflags.parser;

import app.featureflags.model.local.LocalFeatureFlags;
import app.parsers.AppVersions;
import app.serial.json.JsonDecoder;

import h1.b.f;
import h1.b.g.c;
import h1.b.h.d;
import h1.b.i.h_2;
import h1.b.i.q;
import h1.b.i.r;

import w.z.c.k;

/**
 * Parser for the local flag set: the ten elements, in order, are nine booleans and then versions.
 */
public final class LocalFeatureFlagsModelParser
    extends JsonDecoder<LocalFeatureFlagsModelParser.LocalFeatureFlagsModel> {

  public LocalFeatureFlagsModelParser() {
    super(LocalFeatureFlagsModel.LocalFeatureFlagsModelSerializer.INSTANCE);
  }

  /**
   * Immutable value type. Every flag defaults to false and versions defaults to null, both here
   * and when decoded input leaves an element out.
   */
  public static final class LocalFeatureFlagsModel implements LocalFeatureFlags {

    public final AppVersions versions;
    public final boolean awesomeAds;
    public final boolean whatsNewSurvey;
    public final boolean watchedVideoSurvey;
    public final boolean reactedVideoSurvey;
    public final boolean pushNotifications;
    public final boolean stickersKeyboard;
    public final boolean cameraRoll;
    public final boolean dragDropSquads;
    public final boolean onboardingReward;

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
      // Bit 512 (index 9) guards versions. Without it, the appVersions argument is dropped and
      // versions stays null.
      if ((mask & 512) != 0) {
        this.versions = appVersions;
      } else {
        this.versions = null;
      }
    }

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

    /**
     * Compares all ten elements. versions is compared as an object reference that may be null, so
     * two models that both lack versions can still be equal.
     */
    @Override
    public boolean equals(Object o) {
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

    /**
     * Folds each flag in as 0 or 1 with multiplier 31, in field order, and adds the versions hash,
     * or 0 when versions is null. With only onboardingReward true and versions null, the result is
     * 31. Keep this consistent with equals() whenever a field is added.
     */
    @Override
    public int hashCode() {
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
      // The label printed here is the serial-model name, not this class name. Log readers should
      // search for that label.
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
     * Keep the element indices 0 to 9 identical across the descriptor, b(), e() and d(). Any
     * mismatch will read or write values into the wrong fields.
     */
    public static final class LocalFeatureFlagsModelSerializer implements h_2 {

      public static final LocalFeatureFlagsModelSerializer INSTANCE =
          new LocalFeatureFlagsModelSerializer();
      public static final c descriptor;

      static {
        // The count 10 must equal the number of elements registered below and the length of the
        // array built in b(). The name string is this model's serial name, so it must stay stable
        // for data already stored under it.
        q qVar = new q(
            "com.mivolor.audacity.common.adaptors.parsers.features.LocalFeatureFlagsModelParser.SerialisedBackingModel",
            INSTANCE, 10);
        // Each element is registered with true as its second argument, and registration order
        // defines the element index.
        qVar.g("awesomeAds", true);
        qVar.g("whatsNewSurvey", true);
        qVar.g("watchedVideoSurvey", true);
        qVar.g("reactedVideoSurvey", true);
        qVar.g("pushNotifications", true);
        qVar.g("stickersKeyboard", true);
        qVar.g("cameraRoll", true);
        qVar.g("dragDropSquads", true);
        qVar.g("onboardingReward", true);
        qVar.g("versions", true);
        descriptor = qVar;
      }

      @Override
      public c a() {
        return descriptor;
      }

      @Override
      public h1.b.b<?>[] b() {
        // Slot 9 wraps the AppVersions serializer, unlike the plain boolean serializer in slots 0
        // to 8. That matches versions being nullable in the model.
        h1.b.b[] serializers = new h1.b.b[10];
        h1.b.i.e_2 booleanSerializer = h1.b.i.e_2.b_4;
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
      public h1.b.b<?>[] c() {
        return r.a;
      }

      @Override
      public void e(h1.b.h.e_2 encoder, Object o) {
        LocalFeatureFlagsModel t = (LocalFeatureFlagsModel) o;
        k.e(encoder, "encoder");
        k.e(t, "value");
        c serialDesc = descriptor;
        h1.b.h.c output = encoder.a(serialDesc);
        k.e(t, "self");
        k.e(output, "output");
        k.e(serialDesc, "serialDesc");
        // A true flag is always written. A false one is written only when the output's check at
        // that index returns true. When a false flag is skipped, decoding restores the false
        // default, so the value survives a round trip.
        if (t.awesomeAds || output.k(serialDesc, 0)) {
          output.s(serialDesc, 0, t.awesomeAds);
        }
        if (t.whatsNewSurvey || output.k(serialDesc, 1)) {
          output.s(serialDesc, 1, t.whatsNewSurvey);
        }
        if (t.watchedVideoSurvey || output.k(serialDesc, 2)) {
          output.s(serialDesc, 2, t.watchedVideoSurvey);
        }
        if (t.reactedVideoSurvey || output.k(serialDesc, 3)) {
          output.s(serialDesc, 3, t.reactedVideoSurvey);
        }
        if (t.pushNotifications || output.k(serialDesc, 4)) {
          output.s(serialDesc, 4, t.pushNotifications);
        }
        if (t.stickersKeyboard || output.k(serialDesc, 5)) {
          output.s(serialDesc, 5, t.stickersKeyboard);
        }
        if (t.cameraRoll || output.k(serialDesc, 6)) {
          output.s(serialDesc, 6, t.cameraRoll);
        }
        if (t.dragDropSquads || output.k(serialDesc, 7)) {
          output.s(serialDesc, 7, t.dragDropSquads);
        }
        if (t.onboardingReward || output.k(serialDesc, 8)) {
          output.s(serialDesc, 8, t.onboardingReward);
        }
        // A null versions is written only if the output's check at index 9 returns true. Otherwise
        // it is omitted and d() falls back to null.
        if ((!k.a(t.versions, null)) || output.k(serialDesc, 9)) {
          output.h(serialDesc, 9, AppVersions.AppVersionsSerializer.INSTANCE, t.versions);
        }
        // Ends the structure opened above with the same descriptor. It must run after every
        // element is written.
        output.b(serialDesc);
      }

      @Override
      public Object d(d decoder) {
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
        // Starts at 0 so that only elements actually read get their bit set before construction.
        int mask = 0;
        k.e(decoder, "decoder");
        c serialDesc = descriptor;
        h1.b.h.b input = decoder.a(serialDesc);
        if (input.m()) {
          // Sequential decoding: every element arrives in declaration order.
          awesomeAds = input.f(serialDesc, 0);
          whatsNewSurvey = input.f(serialDesc, 1);
          watchedVideoSurvey = input.f(serialDesc, 2);
          reactedVideoSurvey = input.f(serialDesc, 3);
          pushNotifications = input.f(serialDesc, 4);
          stickersKeyboard = input.f(serialDesc, 5);
          cameraRoll = input.f(serialDesc, 6);
          dragDropSquads = input.f(serialDesc, 7);
          onboardingReward = input.f(serialDesc, 8);
          appVersions = input.j(serialDesc, 9, AppVersions.AppVersionsSerializer.INSTANCE, null);
          // All bits are set, so the constructor accepts every decoded value, including a null
          // versions read at index 9.
          mask = Integer.MAX_VALUE;
        } else {
          // Preset defaults. They only reach the model when the mask bit stays clear, but they
          // must be assigned to satisfy definite assignment.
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
            // Indices can arrive in any order and may repeat. A repeated element overwrites the
            // earlier value, and its mask bit is simply set again.
            int index = input.l(serialDesc);
            switch (index) {
              // An index of -1 ends the loop. Elements never seen keep their false or null
              // defaults.
              case -1:
                break readLoop;
              case 0:
                awesomeAds = input.f(serialDesc, 0);
                mask |= 1;
                break;
              case 1:
                whatsNewSurvey = input.f(serialDesc, 1);
                mask |= 2;
                break;
              case 2:
                watchedVideoSurvey = input.f(serialDesc, 2);
                mask |= 4;
                break;
              case 3:
                reactedVideoSurvey = input.f(serialDesc, 3);
                mask |= 8;
                break;
              case 4:
                pushNotifications = input.f(serialDesc, 4);
                mask |= 16;
                break;
              case 5:
                stickersKeyboard = input.f(serialDesc, 5);
                mask |= 32;
                break;
              case 6:
                cameraRoll = input.f(serialDesc, 6);
                mask |= 64;
                break;
              case 7:
                dragDropSquads = input.f(serialDesc, 7);
                mask |= 128;
                break;
              case 8:
                onboardingReward = input.f(serialDesc, 8);
                mask |= 256;
                break;
              case 9:
                // The previous appVersions is passed in, so a repeated versions element is decoded
                // with the earlier value available.
                appVersions = input.j(serialDesc, 9, AppVersions.AppVersionsSerializer.INSTANCE,
                    appVersions);
                mask |= 512;
                break;
              // Any index outside 0 to 9 aborts decoding with an exception, and no model is built.
              default:
                throw new f(index);
            }
          }
        }
        // Closes the structure in both branches before the model is constructed.
        input.b(serialDesc);
        return new LocalFeatureFlagsModel(mask, awesomeAds, whatsNewSurvey, watchedVideoSurvey,
            reactedVideoSurvey, pushNotifications, stickersKeyboard, cameraRoll, dragDropSquads,
            onboardingReward, appVersions);
      }
    }
  }
}
