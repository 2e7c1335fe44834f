/*
 * Click handler that resets the comment input on the activity held by ActivityHolder and then
 * hides the input view. The clicked view itself is not used.
 */
package app.feed.shimmer;

import com.mivolor.audacity.views.extensions.ViewExtensions;
import android.view.View;

import com.mivolor.audacity.screens.play.PlayActivity;

public final class ShareClickListener implements View.OnClickListener {
    public final ActivityHolder host;

    public ShareClickListener(ActivityHolder activityHolder) {
        this.host = activityHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PlayActivity.resetCommentInput(this.host.activity);
        ViewExtensions.hide(this.host.activity.getCommentInput());
    }
}
