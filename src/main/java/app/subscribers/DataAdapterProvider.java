/*
 * Produces the subscriber row adapter by passing an AdapterConfigurer, bound to this provider, to
 * w1.u.t.u0. SubscribersView keeps the result as its dataAdapter.
 */
package app.subscribers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DataAdapterProvider extends Lambda implements Function0 {
   public final SubscribersView view;

   @Override
   public final Object invoke() {
      return w1.u.t.u0(new AdapterConfigurer(this));
   }

   public DataAdapterProvider(SubscribersView view) {
      super(0);
      this.view = view;
   }
}
