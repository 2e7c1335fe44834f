/*
 * Builds a SubscribersMinimumView in the context held by ProfileBlockLazy. It applies the
 * subscribers skin layout and wires the view to the profile view's interactor.
 */
package app.profile.screen;

import app.profile.views.SubscribersMinimumView;

import kotlin.jvm.functions.Function0;

public final class SubscribersViewFactory extends kotlin.jvm.internal.Lambda implements Function0 {
    public final ProfileBlockBuilder builder;

    public SubscribersViewFactory(ProfileBlockBuilder builder) {
        super(0);
        this.builder = builder;
    }

    @Override
    public Object invoke() {
        SubscribersMinimumView view = new SubscribersMinimumView(this.builder.parent.context, null, 2);
        w1.u.t.N0(view, com.evnofen.video.app.R.layout.skin_profile_subscribers_minimum);
        // The path runs builder, then ProfileBlockLazy, then ProfileView. The interactor is the
        // one set on the profile view when this factory runs.
        view.setInteractor(this.builder.parent.parent.getInteractor());
        return view;
    }
}
