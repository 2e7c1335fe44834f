/*
 * Creates one BrabeNiaView per call, using the context held by BrabeNiaLazy two links up, fills it
 * with the banner skin layout, then hands it the fragment's current interactor.
 */
package app.feed.ui;

import android.util.AttributeSet;
import android.view.ViewGroup;
import brabenia.ui.BrabeNiaView;
import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BrabeNiaFactory extends Lambda implements Function0 {
   public final BrabeNiaBinder parent;

   public BrabeNiaFactory(BrabeNiaBinder parent) {
      super(0);
      this.parent = parent;
   }

   @Override
   public Object invoke() {
      final BrabeNiaBinder binder = this.parent;
      BrabeNiaView view = new BrabeNiaView(binder.parent.context, (AttributeSet)null, 2);
      // inflate the skin layout into the new view
      w1.u.t.N0((ViewGroup)view, R.layout.skin_gwm_banner);
      // The interactor is read each time a view is created, not when the binder runs.
      view.setInteractor(binder.parent.fragment.getInteractor());
      return view;
   }
}
