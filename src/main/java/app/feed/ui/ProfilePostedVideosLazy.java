/*
 * Finds the posted videos RecyclerView in the fragment and, on every invoke, sets a new
 * DefaultItemAnimator and a vertical LinearLayoutManager on it before returning it.
 */
package app.feed.ui;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.evnofen.video.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfilePostedVideosLazy extends Lambda implements Function0 {
   public final ProfileView fragment;

   public ProfilePostedVideosLazy(ProfileView fragment) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      RecyclerView view = (RecyclerView)this.fragment.findViewById(R.id.profile_posted_videos_recycler_view);
      // A second invoke installs new instances, replacing the earlier animator and layout manager.
      view.setItemAnimator(new DefaultItemAnimator());
      view.setLayoutManager(new LinearLayoutManager(this.fragment.getContext()));
      return view;
   }
}
