package app.profile.screen;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnofen.video.app.R;

import w.z.b.a;

/**
 * Finds the recycler in the inflated layout and sets it up on first access.
 */
public final class PostedVideosRecyclerFactory extends w.z.c.l implements a {
    public final ProfileView profileView;

    public PostedVideosRecyclerFactory(ProfileView profileView) {
        super(0);
        this.profileView = profileView;
    }

    @Override
    public Object d() {
        // Throws if the layout lacks this id or it is not a RecyclerView; valid only after
        // inflation.
        RecyclerView view = (RecyclerView) profileView.findViewById(R.id.profile_posted_videos_recycler_view);
        view.setItemAnimator(new w1.r.d.k());
        // A vertical linear list; all sections scroll together in one column.
        view.setLayoutManager(new LinearLayoutManager(profileView.getContext()));
        return view;
    }
}
