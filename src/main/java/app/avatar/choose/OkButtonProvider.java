/*
 * Finds the OK button by id inside ChooseAvatarView for okButtonHolder. bind sets its visibility
 * and a fresh OkButtonClick listener, so the lookup must find the view.
 */
package app.avatar.choose;

import androidx.appcompat.widget.AppCompatButton;

import com.evnofen.video.app.R;

public final class OkButtonProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ChooseAvatarView owner;

    public OkButtonProvider(ChooseAvatarView chooseAvatarView) {
        super(0);
        this.owner = chooseAvatarView;
    }

    @Override
    public Object invoke() {
        return (AppCompatButton) this.owner.findViewById(R.id.ok_button);
    }
}
