/*
 * Looks up the progress bar by id inside ChooseAvatarView for progressBarHolder; bind shows or
 * hides it from the state's placeholderVisibility.
 */
package app.avatar.choose;

import android.widget.ProgressBar;

import com.evnofen.video.app.R;

public final class ProgressBarProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ChooseAvatarView owner;

    public ProgressBarProvider(ChooseAvatarView chooseAvatarView) {
        super(0);
        this.owner = chooseAvatarView;
    }

    @Override
    public Object invoke() {
        return (ProgressBar) this.owner.findViewById(R.id.progress_bar);
    }
}
