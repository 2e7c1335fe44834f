/*
 * Holds the fragment and context read by FeedThumbnailFactory and FeedLoadMoreAction through
 * FeedItemBinder's parent link; each invoke passes a new FeedItemBinder to w1.u.t.u0 and returns
 * the result.
 */
package app.feed.ui;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeedItemLazy extends Lambda implements Function0 {
   public final Context context;
   public final ProfileView fragment;

   public FeedItemLazy(ProfileView fragment, Context context) {
      super(0);
      this.fragment = fragment;
      this.context = context;
   }

   @Override
   public Object invoke() {
      // builds the adapter set up by the binder
      return w1.u.t.u0(new FeedItemBinder(this));
   }
}
