/*
 * Applied to the data DiffListAdapter, it installs SubscriberItemViewFactory as the source of item
 * views and a RetryAction as the onLastItemBound callback.
 */
package app.subscribers;

import app.recycler.DiffListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdapterConfigurer extends Lambda implements Function1 {
   /**
    * Chain back to the SubscribersView: the item factory and RetryAction both read owner.view.
    */
   public final DataAdapterProvider owner;

   @Override
   public Object invoke(Object receiver) {
      DiffListAdapter adapter = (DiffListAdapter)receiver;
      Intrinsics.checkParameterIsNotNull(adapter, "$receiver");
      adapter.viewFactory = new SubscriberItemViewFactory(this);
      adapter.onLastItemBound = new RetryAction(this);
      return Unit.INSTANCE;
   }

   public AdapterConfigurer(DataAdapterProvider owner) {
      super(1);
      this.owner = owner;
   }
}
