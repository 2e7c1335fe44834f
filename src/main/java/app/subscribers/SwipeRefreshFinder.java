/*
 * Looks up the SwipeRefreshLayout by R.id.swipe_refresh in the SubscribersView on the first read
 * of swipeRefresh. bind rejects a null result, then sets the spinner and the refresh listener.
 */
package app.subscribers;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SwipeRefreshFinder extends Lambda implements Function0 {
   public final SubscribersView view;

   @Override
   public final Object invoke() {
      return (SwipeRefreshLayout)this.view.findViewById(R.id.swipe_refresh);
   }

   public SwipeRefreshFinder(SubscribersView view) {
      super(0);
      this.view = view;
   }
}
