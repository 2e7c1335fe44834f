/*
 * Applied to the placeholder DiffListAdapter, it sets only the item view source,
 * ShimmerItemFactory. Unlike the data adapter, this one gets no onLastItemBound callback.
 */
package app.subscribers;

import app.recycler.DiffListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShimmerAdapterConfigurer extends Lambda implements Function1 {
   /**
    * Chain to the SubscribersView whose context ShimmerItemFactory uses.
    */
   public final ShimmerAdapterProvider owner;

   @Override
   public Object invoke(Object receiver) {
      DiffListAdapter adapter = (DiffListAdapter)receiver;
      Intrinsics.checkParameterIsNotNull(adapter, "$receiver");
      adapter.viewFactory = new ShimmerItemFactory(this);
      return Unit.INSTANCE;
   }

   public ShimmerAdapterConfigurer(ShimmerAdapterProvider owner) {
      super(1);
      this.owner = owner;
   }
}
