/*
 * Holds only a context and on each invoke passes a new ShimmerConfigurer built on itself to
 * w1.u.t.u0, returning that result as Object.
 */
package app.feed.ui;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeedListLazy extends Lambda implements Function0 {
   public final Context context;

   public FeedListLazy(Context context) {
      super(0);
      this.context = context;
   }

   @Override
   public Object invoke() {
      // builds the adapter set up by the configurer
      return w1.u.t.u0(new ShimmerConfigurer(this));
   }
}
