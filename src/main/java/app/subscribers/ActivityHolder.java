package app.subscribers;

import android.app.Activity;

/**
 * The fans screen as its toolbar's back button sees it: the activity that button finishes.
 */
public final class ActivityHolder {
   /**
    * Set once at construction, so the holder keeps this activity for as long as it lives.
    */
   public final Activity activity;

   public ActivityHolder(Activity activity) {
      this.activity = activity;
   }
}
