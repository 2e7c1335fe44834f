package app.feed.ui;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Holds only the context, with no fragment, so views made through ShimmerFeedItemBinder get no
 * interactor; each invoke passes a new binder to w1.u.t.u0.
 */
public final class ShimmerFeedItemLazy extends Lambda implements Function0 {
   public final Context context;

   public ShimmerFeedItemLazy(Context context) {
      super(0);
      this.context = context;
   }

   @Override
   public Object invoke() {
      // builds the adapter set up by the binder
      return w1.u.t.u0(new ShimmerFeedItemBinder(this));
   }
}
