/*
 * Builds the list's CompositeAdapter from the screen's two DiffListAdapters, with the shimmer
 * placeholders first and the subscriber rows second, in that array order.
 */
package app.subscribers;

import app.recycler.CompositeAdapter;
import app.recycler.DiffListAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdapterFactory extends Lambda implements Function0 {
   public final SubscribersView view;

   @Override
   public final Object invoke() {
      return new CompositeAdapter(h.a.a.p.c.k2(new DiffListAdapter[]{SubscribersView.shimmerAdapterOf(this.view), SubscribersView.dataAdapterOf(this.view)}), null, 2);
   }

   public AdapterFactory(SubscribersView view) {
      super(0);
      this.view = view;
   }
}
