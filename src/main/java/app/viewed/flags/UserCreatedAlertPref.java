/*
 * Keeps a per-user Boolean flag in a KeyValueStore. The get method reads it through
 * PreferenceUtils, and set and clear write and remove it on the store. All three rebuild the key
 * on every call from the user id the query reports.
 */
package app.viewed.flags;

import app.prefs.store.KeyValueStore;
import e.a.a.b.a.g.filters.PostingUserQuery;
import core.util.PreferenceUtils;

public final class UserCreatedAlertPref implements UserCreatedAlertFlag {
   public final KeyValueStore preferences;
   public final PostingUserQuery query;

   public UserCreatedAlertPref(KeyValueStore preferences, PostingUserQuery query) {
      super();
      this.preferences = preferences;
      this.query = query;
   }

   /**
    * Appends the current user id to the prefix; user id 42 gives user-created-alert-viewed-42.
    */
   public final String buildKey() {
      StringBuilder builder = new StringBuilder("user-created-alert-viewed-");
      builder.append(this.query.getCurrentUserIdOrEmpty());
      return builder.toString();
   }

   @Override
   public Boolean get() {
      return PreferenceUtils.getBooleanDefault(this.preferences, this.buildKey(), false, 2, (Object)null);
   }

   @Override
   public void set(Boolean value) {
      this.preferences.putBoolean(this.buildKey(), value);
   }

   @Override
   public void clear() {
      this.preferences.remove(this.buildKey());
   }
}
