/*
 * Callback stored in the data adapter's onLastItemBound field. It walks from configurer to
 * provider to SubscribersView and calls onRetry on the screen's interactor, skipping the call when
 * none is set.
 */
package app.subscribers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RetryAction extends Lambda implements Function0 {
   public final AdapterConfigurer owner;

   @Override
   public final Object invoke() {
      SubscribersView.SubscribersInteractor interactor = this.owner.owner.view.getInteractor();
      if(interactor != null) {
         interactor.onRetry();
      }

      return Unit.INSTANCE;
   }

   public RetryAction(AdapterConfigurer owner) {
      super(0);
      this.owner = owner;
   }
}
