/*
 * Creates each placeholder row: a fresh RelativeLayout in the SubscribersView's context, passed
 * with R.layout.shimmer_search_item to w1.u.t.N0 and returned as the row view.
 */
package app.subscribers;

import android.widget.RelativeLayout;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShimmerItemFactory extends Lambda implements Function0 {
   public final ShimmerAdapterConfigurer owner;

   @Override
   public final Object invoke() {
      RelativeLayout layout = new RelativeLayout(this.owner.owner.view.getContext());
      w1.u.t.N0(layout, R.layout.shimmer_search_item);
      return layout;
   }

   public ShimmerItemFactory(ShimmerAdapterConfigurer owner) {
      super(0);
      this.owner = owner;
   }
}
