/*
 * Plays a named clip for user interactions. Like toggles and comment toggles, added comments,
 * follows of users or hashtags, and three carousel interactions each map to a clip name sent to
 * the player. Likes, comments and follows pick a numbered variant at random.
 */
package app.business.middleware;

import app.device.util.SoundPlayer;
import app.feed.action.CarouselState;
import app.feed.action.CommentAction;
import app.feed.action.FeedItemAction;
import app.feed.action.FollowAction;
import app.feed.state.MainState;
import e.a.a.b.e.store.Action;
import middleware.Middleware;

import w.z.c.k;

public final class SoundEffect implements Middleware<MainState> {
    public final SoundPlayer soundUtils;

    public SoundEffect(SoundPlayer soundPlayer) {
        k.e(soundPlayer, "soundUtils");
        this.soundUtils = soundPlayer;
    }

    @Override // Middleware
    public void dispatch(MainState mainState, Action action) {
        k.e(mainState, "state");
        k.e(action, "action");
        // Only the first matching branch runs, so an action plays at most one clip.
        if ((action instanceof FeedItemAction.Marking.Toggle) || (action instanceof CommentAction.ToggleComment.Toggle)) {
            playLikeSound();
        } else if (action instanceof CommentAction.AddCommentAction.AddComment) {
            // nextInt excludes its upper bound, so d is 1, 2 or 3 and the clip is comment_1 to
            // comment_3.
            int d = kotlin.random.Random.Default.nextInt(1, 4);

            this.soundUtils.play("comment_" + d);
        } else if ((action instanceof FollowAction.PreFollowUser) || (action instanceof FollowAction.PreFollowHashtag)) {
            playSubscribeSound();
        } else if (action instanceof CarouselState.Interaction.Closed) {

            this.soundUtils.play("raccoon_snore");
        } else if (action instanceof CarouselState.Interaction.Tapped) {

            this.soundUtils.play("raccoon_awake");
        } else if (action instanceof CarouselState.Interaction.Swiped) {

            this.soundUtils.play("raccoon_collect");
        }
    }

    public final void playLikeSound() {
        // Draws 1 to 8, giving like_1 through like_8.
        int d = kotlin.random.Random.Default.nextInt(1, 9);

        this.soundUtils.play("like_" + d);
    }

    public final void playSubscribeSound() {
        // Draws 1 or 2, giving subscribe_1 or subscribe_2.
        int d = kotlin.random.Random.Default.nextInt(1, 3);

        this.soundUtils.play("subscribe_" + d);
    }
}
