/*
 * Keeps one Boolean flag, not tied to any user id, under a fixed key in a KeyValueStore. The get
 * method reads it through PreferenceUtils, while set and clear write and remove it on the store.
 */
package app.viewed.flags;

import app.prefs.store.KeyValueStore;
import core.util.PreferenceUtils;

public final class AgeGateViewedPref implements AgeGateViewedFlag {
   public final KeyValueStore preferences;

   public AgeGateViewedPref(KeyValueStore preferences) {
      super();
      this.preferences = preferences;
   }

   @Override
   public Boolean get() {
      return PreferenceUtils.getBooleanDefault(this.preferences, "onboarding-age-gate-viewed", false, 2, (Object)null);
   }

   /**
    * This literal must match the one used in get and clear, or they would miss this entry.
    */
   @Override
   public void set(Boolean value) {
      this.preferences.putBoolean("onboarding-age-gate-viewed", value);
   }

   @Override
   public void clear() {
      this.preferences.remove("onboarding-age-gate-viewed");
   }
}
