package app.avatar.choose;

import w1.u.t;

/**
 * Builds the adapter for the avatar grid, handing it a configurer for its cell factory.
 */
public final class AvatarAdapterFactory extends w.z.c.l implements w.z.b.a {
    public final ChooseAvatarView owner;

    public AvatarAdapterFactory(ChooseAvatarView chooseAvatarView) {
        super(0);
        this.owner = chooseAvatarView;
    }

    @Override
    public Object d() {
        return t.u0(new AvatarAdapterConfigurer(this));
    }
}
