/*
 * Creates one SubscribersView per call with the context from ProfileSubscribersLazy, fills it with
 * the profile subscribers skin layout, then gives it the fragment's interactor.
 */
package app.feed.ui;

import android.util.AttributeSet;
import android.view.ViewGroup;
import app.profile.views.SubscribersView;
import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileSubscribersFactory extends Lambda implements Function0 {
   public final ProfileSubscribersBinder parent;

   public ProfileSubscribersFactory(ProfileSubscribersBinder parent) {
      super(0);
      this.parent = parent;
   }

   @Override
   public Object invoke() {
      final ProfileSubscribersBinder binder = this.parent;
      SubscribersView view = new SubscribersView(binder.parent.context, (AttributeSet)null, 2);
      // inflate the skin layout into the new view
      w1.u.t.N0((ViewGroup)view, R.layout.skin_profile_subscribers);
      // The interactor is fetched per created view, so views made later get whatever getInteractor
      // returns at that moment.
      view.setInteractor(binder.parent.fragment.getInteractor());
      return view;
   }
}
