/*
 * Looks up the profile's RecyclerView by id and gives it a default item animator and a vertical
 * LinearLayoutManager; ProfileView resolves this in its constructor to attach the adapter group.
 */
package app.profile.screen;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;

public final class PostedVideosRecyclerFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ProfileView profileView;

    public PostedVideosRecyclerFactory(ProfileView profileView) {
        super(0);
        this.profileView = profileView;
    }

    @Override
    public Object invoke() {
        // If the id is absent, findViewById returns null and the next line throws
        // NullPointerException.
        RecyclerView view = (RecyclerView) profileView.findViewById(R.id.profile_posted_videos_recycler_view);
        view.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        view.setLayoutManager(new LinearLayoutManager(profileView.getContext()));
        return view;
    }
}
