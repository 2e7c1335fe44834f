/*
 * Finds the like count label inside a ProfileDetailsView, which keeps this provider in a Lazy so
 * the lookup runs once, on the first getLikeCountLabel call.
 */
package app.profile.views;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LikeCountLabelProvider extends Lambda implements Function0 {
    public final ProfileDetailsView profileView;

    public LikeCountLabelProvider(ProfileDetailsView profileView) {
        super(0);
        this.profileView = profileView;
    }

    @Override
    public Object invoke() {
        return this.profileView.findViewById(R.id.profile_like_count);
    }
}
