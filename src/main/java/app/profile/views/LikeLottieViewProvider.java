/*
 * Finds the like icon in a ProfileDetailsView, and getLikeLottieView casts the result to
 * LottieAnimationView, so the view under this id must be one.
 */
package app.profile.views;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LikeLottieViewProvider extends Lambda implements Function0 {
    public final ProfileDetailsView profileView;

    public LikeLottieViewProvider(ProfileDetailsView profileView) {
        super(0);
        this.profileView = profileView;
    }

    @Override
    public Object invoke() {
        return this.profileView.findViewById(R.id.profile_like_icon);
    }
}
