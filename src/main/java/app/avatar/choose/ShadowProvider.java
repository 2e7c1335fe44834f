package app.avatar.choose;

import android.widget.ImageView;

import com.evnofen.video.app.R;

/**
 * Looks up the shadow image by id; the result is null if the layout lacks it.
 */
public final class ShadowProvider extends w.z.c.l implements w.z.b.a {
    public final ChooseAvatarView owner;

    public ShadowProvider(ChooseAvatarView chooseAvatarView) {
        super(0);
        this.owner = chooseAvatarView;
    }

    @Override
    public Object d() {
        return (ImageView) this.owner.findViewById(R.id.shadow);
    }
}
