/*
 * Creates each subscriber row for the data adapter in the SubscribersView's context. It copies the
 * screen's current interactor into the row, then passes the row with R.layout.skin_subscriber_item
 * to w1.u.t.N0.
 */
package app.subscribers;

import android.content.Context;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubscriberItemViewFactory extends Lambda implements Function0 {
   public final AdapterConfigurer owner;

   @Override
   public final Object invoke() {
      Context context = this.owner.owner.view.getContext();
      Intrinsics.checkExpressionValueIsNotNull(context, "this@SubscribersView.context");
      SubscriberItemView subscriberItemView = new SubscriberItemView(context, null, 2);
      // Copied once, here. A later setInteractor on the SubscribersView does not reach rows that
      // already exist.
      subscriberItemView.setInteractor(this.owner.owner.view.getInteractor());
      w1.u.t.N0(subscriberItemView, R.layout.skin_subscriber_item);
      return subscriberItemView;
   }

   public SubscriberItemViewFactory(AdapterConfigurer owner) {
      super(0);
      this.owner = owner;
   }
}
