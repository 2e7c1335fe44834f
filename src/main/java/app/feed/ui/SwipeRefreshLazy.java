/*
 * Finds the swipe_refresh layout in the fragment and attaches a SwipeRefreshListener bound to this
 * lazy before returning it; each invoke attaches a new listener, replacing the previous one.
 */
package app.feed.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SwipeRefreshLazy extends Lambda implements Function0 {
   public final ProfileView fragment;

   public SwipeRefreshLazy(ProfileView fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      SwipeRefreshLayout layout = (SwipeRefreshLayout)this.fragment.findViewById(R.id.swipe_refresh);
      layout.setOnRefreshListener(new SwipeRefreshListener(this));
      return layout;
   }
}
