/*
 * Finds the like animation view inside a CommentActionsView by id, on the first access of its lazy
 * field; it returns null if the id is absent.
 */
package app.comments.view;

import com.airbnb.lottie.LottieAnimationView;
import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;

public final class LikeIconLookup implements Function0<LottieAnimationView> {
    public final CommentActionsView actions;

    public LikeIconLookup(CommentActionsView actions) {
        this.actions = actions;
    }

    @Override
    public LottieAnimationView invoke() {
        return (LottieAnimationView) actions.findViewById(R.id.video_action_like_icon);
    }
}
