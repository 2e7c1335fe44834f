/*
 * Creates a plain RelativeLayout per call with the context from ShimmerProfileLazy and fills it
 * with the profile placeholder layout; no interactor is attached, and the lazy holds no fragment
 * to get one from.
 */
package app.feed.ui;

import android.view.ViewGroup;
import android.widget.RelativeLayout;
import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShimmerProfileFactory extends Lambda implements Function0 {
   public final ShimmerProfileBinder parent;

   public ShimmerProfileFactory(ShimmerProfileBinder parent) {
      super(0);
      this.parent = parent;
   }

   @Override
   public Object invoke() {
      final ShimmerProfileBinder binder = this.parent;
      RelativeLayout layout = new RelativeLayout(binder.parent.context);
      // inflate the placeholder layout into the new view
      w1.u.t.N0((ViewGroup)layout, R.layout.shimmer_profile);
      return layout;
   }
}
