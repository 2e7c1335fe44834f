/*
 * Supplies the avatar grid adapter that ChooseAvatarView holds in adapterHolder, built by passing
 * an AvatarAdapterConfigurer to t.u0.
 */
package app.avatar.choose;

import w1.u.t;

public final class AvatarAdapterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ChooseAvatarView owner;

    public AvatarAdapterFactory(ChooseAvatarView chooseAvatarView) {
        super(0);
        this.owner = chooseAvatarView;
    }

    @Override
    public Object invoke() {
        return t.u0(new AvatarAdapterConfigurer(this));
    }
}
