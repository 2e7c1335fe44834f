/*
 * Finds the view with id ok_button_container inside ChooseAvatarView for okButtonContainerHolder;
 * bind sets its visibility from selectedVisibility.
 */
package app.avatar.choose;

import android.view.ViewGroup;

import com.evnofen.video.app.R;

public final class OkButtonContainerProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ChooseAvatarView owner;

    public OkButtonContainerProvider(ChooseAvatarView chooseAvatarView) {
        super(0);
        this.owner = chooseAvatarView;
    }

    @Override
    public Object invoke() {
        return (ViewGroup) this.owner.findViewById(R.id.ok_button_container);
    }
}
