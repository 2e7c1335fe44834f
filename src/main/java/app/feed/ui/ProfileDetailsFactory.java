/*
 * Creates one ProfileDetailsView per call with the context from ProfileDetailsLazy, fills it with
 * the profile details skin layout, then gives it the fragment's interactor.
 */
package app.feed.ui;

import android.util.AttributeSet;
import android.view.ViewGroup;
import app.profile.views.ProfileDetailsView;
import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfileDetailsFactory extends Lambda implements Function0 {
   public final ProfileDetailsBinder parent;

   public ProfileDetailsFactory(ProfileDetailsBinder parent) {
      super(0);
      this.parent = parent;
   }

   @Override
   public Object invoke() {
      final ProfileDetailsBinder binder = this.parent;
      ProfileDetailsView view = new ProfileDetailsView(binder.parent.context, (AttributeSet)null, 2);
      // inflate the skin layout into the new view
      w1.u.t.N0((ViewGroup)view, R.layout.skin_profile_details);
      // The interactor is fetched per created view, so views made later get whatever getInteractor
      // returns at that moment.
      view.setInteractor(binder.parent.fragment.getInteractor());
      return view;
   }
}
