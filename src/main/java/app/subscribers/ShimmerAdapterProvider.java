/*
 * Produces the placeholder adapter by passing a ShimmerAdapterConfigurer, bound to this provider,
 * to w1.u.t.u0. SubscribersView keeps the result as its shimmerAdapter.
 */
package app.subscribers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShimmerAdapterProvider extends Lambda implements Function0 {
   public final SubscribersView view;

   @Override
   public final Object invoke() {
      return w1.u.t.u0(new ShimmerAdapterConfigurer(this));
   }

   public ShimmerAdapterProvider(SubscribersView view) {
      super(0);
      this.view = view;
   }
}
