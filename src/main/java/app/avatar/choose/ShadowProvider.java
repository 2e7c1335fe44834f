/*
 * Finds the shadow image by id inside ChooseAvatarView for shadowHolder; bind gives it the same
 * confirmVisibility as the OK button.
 */
package app.avatar.choose;

import android.widget.ImageView;

import com.evnofen.video.app.R;

public final class ShadowProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ChooseAvatarView owner;

    public ShadowProvider(ChooseAvatarView chooseAvatarView) {
        super(0);
        this.owner = chooseAvatarView;
    }

    @Override
    public Object invoke() {
        return (ImageView) this.owner.findViewById(R.id.shadow);
    }
}
