package app.featureflags.parser;

import app.featureflags.model.remote.FeatureFlags;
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
 * Parser for the remote flag set. It has no awesomeAds, so its indices are shifted down by one
 * compared with the local model: nine elements, eight booleans and then versions.
 */
public final class RemoteFeatureFlagsModelParser
    extends JsonDecoder<RemoteFeatureFlagsModelParser.RemoteFeatureFlagsModel> {

  public RemoteFeatureFlagsModelParser() {
    super(RemoteFeatureFlagsModel.RemoteFeatureFlagsModelSerializer.INSTANCE);
  }

  /**
   * Immutable value type exposing versions through getVersions(). Absent elements default to
   * false, and versions defaults to null.
   */
  public static final class RemoteFeatureFlagsModel implements FeatureFlags {

    public final AppVersions versions;
    public final boolean whatsNewSurvey;
    public final boolean watchedVideoSurvey;
    public final boolean reactedVideoSurvey;
    public final boolean pushNotifications;
    public final boolean stickersKeyboard;
    public final boolean cameraRoll;
    public final boolean dragDropSquads;
    public final boolean onboardingReward;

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
      // Bit 256 (index 8) guards versions. When it is clear, versions is null even if an
      // AppVersions argument was passed.
      if ((mask & 256) != 0) {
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

    /**
     * May return null when the source had no versions element.
     */
    @Override
    public AppVersions getVersions() {
      return this.versions;
    }

    /**
     * Compares all nine elements, including versions, which may be null on either side.
     */
    @Override
    public boolean equals(Object o) {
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

    /**
     * With only onboardingReward true and versions null, this returns 31. With all flags false and
     * versions null, it returns 0.
     */
    @Override
    public int hashCode() {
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
     * Element indices 0 to 8 must match across the descriptor, b(), e() and d(). They do not line
     * up with the local serializer's indices.
     */
    public static final class RemoteFeatureFlagsModelSerializer implements h_2 {

      public static final RemoteFeatureFlagsModelSerializer INSTANCE =
          new RemoteFeatureFlagsModelSerializer();
      public static final c descriptor;

      static {
        // The count 9 must equal the number of elements registered below and the array length in
        // b(). The name string is this model's serial name.
        q qVar = new q(
            "com.mivolor.audacity.common.adaptors.parsers.features.RemoteFeatureFlagsModelParser.SerialisedBackingModel",
            INSTANCE, 9);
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
        // Slot 8 holds the AppVersions serializer wrapper, and all other slots use the boolean
        // serializer.
        h1.b.b[] serializers = new h1.b.b[9];
        h1.b.i.e_2 booleanSerializer = h1.b.i.e_2.b_4;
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
      public h1.b.b<?>[] c() {
        return r.a;
      }

      @Override
      public void e(h1.b.h.e_2 encoder, Object o) {
        RemoteFeatureFlagsModel t = (RemoteFeatureFlagsModel) o;
        k.e(encoder, "encoder");
        k.e(t, "value");
        c serialDesc = descriptor;
        h1.b.h.c output = encoder.a(serialDesc);
        k.e(t, "self");
        k.e(output, "output");
        k.e(serialDesc, "serialDesc");
        // True flags are always written. False ones are written only when the output's check at
        // that index returns true. Skipped flags decode back to false.
        if (t.whatsNewSurvey || output.k(serialDesc, 0)) {
          output.s(serialDesc, 0, t.whatsNewSurvey);
        }
        if (t.watchedVideoSurvey || output.k(serialDesc, 1)) {
          output.s(serialDesc, 1, t.watchedVideoSurvey);
        }
        if (t.reactedVideoSurvey || output.k(serialDesc, 2)) {
          output.s(serialDesc, 2, t.reactedVideoSurvey);
        }
        if (t.pushNotifications || output.k(serialDesc, 3)) {
          output.s(serialDesc, 3, t.pushNotifications);
        }
        if (t.stickersKeyboard || output.k(serialDesc, 4)) {
          output.s(serialDesc, 4, t.stickersKeyboard);
        }
        if (t.cameraRoll || output.k(serialDesc, 5)) {
          output.s(serialDesc, 5, t.cameraRoll);
        }
        if (t.dragDropSquads || output.k(serialDesc, 6)) {
          output.s(serialDesc, 6, t.dragDropSquads);
        }
        if (t.onboardingReward || output.k(serialDesc, 7)) {
          output.s(serialDesc, 7, t.onboardingReward);
        }
        // A null versions is omitted unless the output's check at index 8 returns true. d() then
        // restores null.
        if ((!k.a(t.versions, null)) || output.k(serialDesc, 8)) {
          output.h(serialDesc, 8, AppVersions.AppVersionsSerializer.INSTANCE, t.versions);
        }
        output.b(serialDesc);
      }

      @Override
      public Object d(d decoder) {
        boolean whatsNewSurvey;
        boolean watchedVideoSurvey;
        boolean reactedVideoSurvey;
        boolean pushNotifications;
        boolean stickersKeyboard;
        boolean cameraRoll;
        boolean dragDropSquads;
        boolean onboardingReward;
        AppVersions appVersions;
        int mask = 0;
        k.e(decoder, "decoder");
        c serialDesc = descriptor;
        h1.b.h.b input = decoder.a(serialDesc);
        if (input.m()) {
          // Sequential decoding: every element arrives in declaration order.
          whatsNewSurvey = input.f(serialDesc, 0);
          watchedVideoSurvey = input.f(serialDesc, 1);
          reactedVideoSurvey = input.f(serialDesc, 2);
          pushNotifications = input.f(serialDesc, 3);
          stickersKeyboard = input.f(serialDesc, 4);
          cameraRoll = input.f(serialDesc, 5);
          dragDropSquads = input.f(serialDesc, 6);
          onboardingReward = input.f(serialDesc, 7);
          appVersions = input.j(serialDesc, 8, AppVersions.AppVersionsSerializer.INSTANCE, null);
          // Setting every bit makes the constructor take all nine decoded values as read.
          mask = Integer.MAX_VALUE;
        } else {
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
            // Elements may come in any order or repeat, and the last occurrence wins.
            int index = input.l(serialDesc);
            switch (index) {
              // An index of -1 ends input. Unseen elements keep their defaults, because their mask
              // bits stay clear.
              case -1:
                break readLoop;
              case 0:
                whatsNewSurvey = input.f(serialDesc, 0);
                mask |= 1;
                break;
              case 1:
                watchedVideoSurvey = input.f(serialDesc, 1);
                mask |= 2;
                break;
              case 2:
                reactedVideoSurvey = input.f(serialDesc, 2);
                mask |= 4;
                break;
              case 3:
                pushNotifications = input.f(serialDesc, 3);
                mask |= 8;
                break;
              case 4:
                stickersKeyboard = input.f(serialDesc, 4);
                mask |= 16;
                break;
              case 5:
                cameraRoll = input.f(serialDesc, 5);
                mask |= 32;
                break;
              case 6:
                dragDropSquads = input.f(serialDesc, 6);
                mask |= 64;
                break;
              case 7:
                onboardingReward = input.f(serialDesc, 7);
                mask |= 128;
                break;
              case 8:
                appVersions = input.j(serialDesc, 8, AppVersions.AppVersionsSerializer.INSTANCE,
                    appVersions);
                mask |= 256;
                break;
              // An index above 8 aborts decoding with an exception.
              default:
                throw new f(index);
            }
          }
        }
        // Must run in both branches before construction, to close the structure opened with this
        // descriptor.
        input.b(serialDesc);
        return new RemoteFeatureFlagsModel(mask, whatsNewSurvey, watchedVideoSurvey,
            reactedVideoSurvey, pushNotifications, stickersKeyboard, cameraRoll, dragDropSquads,
            onboardingReward, appVersions);
      }
    }
  }
}
