/*
 * Builds one avatar cell for the adapter, taking the context and interactor from the
 * ChooseAvatarView it reaches through its owner links.
 */
package app.avatar.choose;

import android.content.Context;

import com.evnofen.video.app.R;

import w.z.c.k;

import w1.u.t;

public final class AvatarCellFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final AvatarAdapterConfigurer owner;

    public AvatarCellFactory(AvatarAdapterConfigurer avatarAdapterConfigurer) {
        super(0);
        this.owner = avatarAdapterConfigurer;
    }

    @Override
    public Object invoke() {
        // owner.owner.owner walks from AvatarAdapterConfigurer to AvatarAdapterFactory to
        // ChooseAvatarView.
        Context context = this.owner.owner.owner.getContext();
        k.d(context, "this@ChooseAvatarView.context");
        AvatarCellView avatarCellView = new AvatarCellView(context, null, 2);
        t.N0(avatarCellView, R.layout.skin_audacity_new_avatars_cell);
        // The cell copies the view's interactor as it is at creation, so a later setInteractor on
        // ChooseAvatarView does not reach cells already built.
        avatarCellView.setInteractor(this.owner.owner.owner.getInteractor());
        return avatarCellView;
    }
}
