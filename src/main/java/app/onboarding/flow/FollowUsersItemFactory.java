/*
 * Creates one SubscriberItemView per featured user row for the view factory installed by
 * AdapterConfigurator. It follows the path configurator, shimmerFactory, view to reach the follow
 * users view, then uses that view's context and interactor.
 */
package app.onboarding.flow;

import android.content.Context;

import com.evnofen.video.app.R;

import app.subscribers.SubscriberItemView;

import com.mivolor.audacity.views.extensions.ViewExtensions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Creates a subscriber item view for a featured user.
 */
public final class FollowUsersItemFactory extends Lambda<SubscriberItemView> implements Function0<SubscriberItemView> {

    public FollowUsersItemFactory(
            final AdapterConfigurator configurator
    ) {
        super(0);
        this.configurator = configurator;
    }

    public final AdapterConfigurator configurator;

    @Override
    public final SubscriberItemView invoke() {
        final Context context =
                configurator.shimmerFactory.view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "this@OnboardingFollowUsersView.context");
        final SubscriberItemView subscriberItemView = new SubscriberItemView(context, null, 2);
        // The interactor is read when the item is created, so items made before setInteractor is
        // called keep whatever value it held then, possibly null.
        subscriberItemView.setInteractor(configurator.shimmerFactory.view.getInteractor());
        ViewExtensions.skin(subscriberItemView, R.layout.skin_subscriber_item);
        return subscriberItemView;
    }
}
