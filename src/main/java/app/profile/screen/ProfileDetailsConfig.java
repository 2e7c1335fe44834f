/*
 * Setup lambda for the profile details adapter that sets its viewFactory to
 * ProfileDetailsRowFactory; ProfileView binds this adapter with ProfileViewState.items in
 * renderProfileState.
 */
package app.profile.screen;

import app.recycler.DiffListAdapter;

public final class ProfileDetailsConfig extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final ProfileDetailsAdapterFactory factory;

    public ProfileDetailsConfig(ProfileDetailsAdapterFactory factory) {
        super(1);
        this.factory = factory;
    }

    @Override
    public Object invoke(Object obj) {
        DiffListAdapter diffListAdapter = (DiffListAdapter) obj;
        diffListAdapter.viewFactory = new ProfileDetailsRowFactory(this);
        return kotlin.Unit.INSTANCE;
    }
}
