package app.avatar.choose;

import android.widget.ProgressBar;

import com.evnofen.video.app.R;

/**
 * Looks up the loading progress bar by id; the result is null if it is missing.
 */
public final class ProgressBarProvider extends w.z.c.l implements w.z.b.a {
    public final ChooseAvatarView owner;

    public ProgressBarProvider(ChooseAvatarView chooseAvatarView) {
        super(0);
        this.owner = chooseAvatarView;
    }

    @Override
    public Object d() {
        return (ProgressBar) this.owner.findViewById(R.id.progress_bar);
    }
}
