/*
 * Finds a row's root LinearLayout by R.id.subscriber_item_layout inside a SubscriberItemView. The
 * result may be null, and bind then skips the row click listener.
 */
package app.subscribers;

import android.widget.LinearLayout;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubscriberItemLayoutProvider extends Lambda implements Function0 {
   public final SubscriberItemView view;

   @Override
   public final Object invoke() {
      return (LinearLayout)this.view.findViewById(R.id.subscriber_item_layout);
   }

   public SubscriberItemLayoutProvider(SubscriberItemView view) {
      super(0);
      this.view = view;
   }
}
