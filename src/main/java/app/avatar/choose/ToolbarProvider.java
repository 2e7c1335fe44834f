/*
 * Finds the toolbar inside ChooseAvatarView and passes it, with the back-button layout, to t.N0
 * before returning it. bind then sets its title, left-button visibility and back action.
 */
package app.avatar.choose;

import com.mivolor.audacity.views.toolbars.RukkazToolbar;
import com.evnofen.video.app.R;

import w1.u.t;

public final class ToolbarProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ChooseAvatarView owner;

    public ToolbarProvider(ChooseAvatarView chooseAvatarView) {
        super(0);
        this.owner = chooseAvatarView;
    }

    @Override
    public Object invoke() {
        RukkazToolbar rukkazToolbar = (RukkazToolbar) this.owner.findViewById(R.id.toolbar);
        t.N0(rukkazToolbar, R.layout.skin_audacity_toolbar_back_button);
        return rukkazToolbar;
    }
}
