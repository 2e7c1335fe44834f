/*
 * Configures a DiffListAdapter so its views come from a ShimmerFeedItemFactory made from this
 * binder; the factory only needs the context it reaches through parent.
 */
package app.feed.ui;

import app.recycler.DiffListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShimmerFeedItemBinder extends Lambda implements Function1 {
   public final ShimmerFeedItemLazy parent;

   public ShimmerFeedItemBinder(ShimmerFeedItemLazy parent) {
      super(1);
      this.parent = parent;
   }

   @Override
   public Object invoke(Object receiver) {
      DiffListAdapter adapter = (DiffListAdapter)receiver;
      w.z.c.k.e(adapter, "$receiver");
      adapter.viewFactory = new ShimmerFeedItemFactory(this);
      return Unit.INSTANCE;
   }
}
