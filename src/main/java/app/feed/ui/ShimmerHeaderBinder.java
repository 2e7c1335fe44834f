/*
 * Configures a DiffListAdapter so its views come from a ShimmerHeaderFactory made from this
 * binder; the factory only needs the context it reaches through parent.
 */
package app.feed.ui;

import app.recycler.DiffListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShimmerHeaderBinder extends Lambda implements Function1 {
   public final ShimmerHeaderLazy parent;

   public ShimmerHeaderBinder(ShimmerHeaderLazy parent) {
      super(1);
      this.parent = parent;
   }

   @Override
   public Object invoke(Object receiver) {
      DiffListAdapter adapter = (DiffListAdapter)receiver;
      w.z.c.k.e(adapter, "$receiver");
      adapter.viewFactory = new ShimmerHeaderFactory(this);
      return Unit.INSTANCE;
   }
}
